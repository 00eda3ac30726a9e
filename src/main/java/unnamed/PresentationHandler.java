package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.UserMessagingPlatform;

import java.io.IOException;
import java.io.OutputStream;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumOptionsActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumSwitchActivity;

/**
 * Base of the app's content screens: copy to clipboard, save an image to the gallery, open the
 * upgrade screen, and fill the banner container (adsLayout) for free users.
 */
public abstract class PresentationHandler extends HostActivity {
    // One banner is shared by every screen and reused until it is 15 minutes old.
    public static AdView bannerView;
    public static long bannerLoadTime;

    // The banner container; screens without one leave it null.
    public View adsLayout;

    // The bitmap waiting for the storage permission (below API 29 only).
    public Bitmap pendingBitmap;

    // Registered while the activity is constructed, as the result API requires.
    public final ActivityResultLauncher permissionRequest = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                Bitmap bitmap = this.pendingBitmap;
                this.pendingBitmap = null;
                if (Boolean.TRUE.equals(granted) && bitmap != null) {
                    saveToGallery(bitmap);
                }
            });

    // Copies the text and confirms with a toast.
    public final void handleText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
        logEvent("zz_copy_text");
    }

    // A design type of 1 opens the options screen, 2 (the default) the switch screen; any other
    // value opens the single upgrade screen.
    public final void showUpgradeScreen() {
        Intent intent;
        long designType = AppRemoteConfig.pool.getInstance().upgradeDesignType;
        if (designType == 1L) {
            intent = new Intent(this, UpgradePremiumOptionsActivity.class);
        } else if (designType == 2L) {
            intent = new Intent(this, UpgradePremiumSwitchActivity.class);
        } else {
            intent = new Intent(this, UpgradePremiumActivity.class);
        }
        startActivity(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ApiCompatHelper.overrideEnterTransition(this, getColor(R.color.colorTransparent));
        } else {
            overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }
    }

    // Below API 29 writing to shared storage needs WRITE_EXTERNAL_STORAGE: ask first and keep the
    // bitmap until the answer arrives.
    public final void saveBitmapToGallery(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            this.pendingBitmap = bitmap;
            permissionRequest.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            return;
        }
        saveToGallery(bitmap);
    }

    public final void saveToGallery(Bitmap bitmap) {
        ContentResolver resolver = getContentResolver();
        ContentValues values = new ContentValues();
        values.put("mime_type", "image/jpeg");
        values.put("date_added", System.currentTimeMillis());
        values.put("datetaken", System.currentTimeMillis());
        // relative_path exists from API 29; it places the file under Pictures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put("relative_path", Environment.DIRECTORY_PICTURES);
        }
        try {
            Uri uri = resolver.insert(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? MediaStore.Images.Media.getContentUri("external_primary")
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out != null && bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
            // Clears is_pending so the item is not left hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.clear();
                values.put("is_pending", 0);
                resolver.update(uri, values, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Toast.makeText(getApplicationContext(), getString(R.string.saved_into_gallery), Toast.LENGTH_SHORT).show();
        logEvent("zz_saved_into_gallery");
    }

    // Fills adsLayout with the shared banner for free users who allow ad requests; premium users
    // and screens without a container are left as they are.
    public final void loadAds() {
        View container = this.adsLayout;
        if (!(container instanceof ViewGroup) || MapUtil.isTrue(Permissions.premiumState)) {
            return;
        }
        ViewGroup adContainer = (ViewGroup) container;
        AdView adView = null;
        if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            if (System.currentTimeMillis() - bannerLoadTime > 900000L) {
                bannerView = null;
            }
            if (bannerView == null) {
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                int widthDp = (int) (metrics.widthPixels / metrics.density);
                AdView banner = new AdView(this);
                banner.setAdUnitId(getString(R.string.banner_ad_unit_id));
                banner.setVisibility(View.GONE);
                banner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, widthDp));
                banner.loadAd(new AdRequest.Builder().build());
                bannerView = banner;
                bannerLoadTime = System.currentTimeMillis();
            }
            adView = bannerView;
        }
        if (adView != null) {
            // A view has one parent: detach the shared banner from the previous screen first.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adContainer.removeAllViews();
            adContainer.addView(adView);
            adContainer.setVisibility(View.VISIBLE);
            adView.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    // Event names are cut to Firebase's 40-character limit.
    private static void logEvent(String name) {
        String trimmed = name.substring(0, Math.min(40, name.length()));
        AnalyticsProvider.getInstance().firebaseAnalytics.delegate.logEvent(new Bundle(), null, trimmed, false);
    }
}
