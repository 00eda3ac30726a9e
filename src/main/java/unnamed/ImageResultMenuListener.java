package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.cache.model.ImageGeneratorRealm;
import solmenia.app.chatgpt.model.ImageGenerator;
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity;

/**
 * The "more" popup of the generated-image screen: report opens ImageReportSheet for the image's
 * url, delete asks first and then (invoke) removes the history item and closes the screen.
 * Every item counts as handled.
 */
public final class ImageResultMenuListener implements PopupMenu.OnMenuItemClickListener, Function0<Unit> {
    public final ImageGeneratorResultActivity activity;

    public ImageResultMenuListener(ImageGeneratorResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_report) {
            ImageGenerator generator = activity.getViewModel().generator;
            // The sheet reads the image url from its arguments.
            ImageReportSheet sheet = new ImageReportSheet();
            Bundle arguments = new Bundle();
            arguments.putString("image_url", generator != null ? generator.getUrl() : null);
            sheet.setArguments(arguments);
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
            logEvent("zz_open_report_image_vc");
        } else if (id == R.id.menu_delete) {
            DialogUtils.showAlertDialog(activity, activity.getString(R.string.delete_history_item),
                    activity.getString(R.string.are_you_sure_you_want_to_delete_history),
                    activity.getString(R.string.yes_im_sure), true, this, null, 128);
        }
        return true;
    }

    // The confirmed delete: the history flag is cleared (the row goes when it is no favorite
    // either), then the screen closes so it never shows a removed item.
    @Override
    public final Unit invoke() {
        ImageGenerator generator = activity.getViewModel().generator;
        if (generator != null) {
            try {
                Realm realm = Realm.getDefaultInstance();
                try {
                    ImageGeneratorRealm row = realm.where(ImageGeneratorRealm.class).equalTo("id", generator.getId()).findFirst();
                    if (row != null) {
                        realm.executeTransaction(r -> {
                            row.setHistory(false);
                            if (!row.isFavorite()) {
                                row.deleteFromRealm();
                            }
                        });
                    }
                } finally {
                    realm.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        logEvent("zz_delete_history_item");
        activity.finish();
        return Unit.INSTANCE;
    }

    // Event names are cut to the 40 characters Firebase allows.
    private static void logEvent(String name) {
        String eventName = name.substring(0, Math.min(40, name.length()));
        AnalyticsProvider.getInstance().firebaseAnalytics.delegate.logEvent(new Bundle(), null, eventName, false);
    }
}
