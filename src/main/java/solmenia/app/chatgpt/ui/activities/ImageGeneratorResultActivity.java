/*
 * Shows one generated image with its art style, prompt and action buttons, backed by an
 * ImageViewModel that ViewModelLazy creates on the first getViewModel call. onCreate reads the
 * generator, show type and selected image URI from the intent, swaps in the repository copy of the
 * generator when one exists, and puts it on the view model. It then loads the picture from base64
 * data, a Coil disk cache file, a remote URL through Glide, or a mipmap name, and installs the
 * toolbar, menu, click listeners and six LiveData observers. saveImage and shareImage both turn
 * the drawable currently in the image view into a bitmap. saveImage hands it to
 * saveBitmapToGallery, while shareImage writes it to a cache JPEG and opens a share chooser.
 */
package solmenia.app.chatgpt.ui.activities;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import coil.Coil;
import coil.disk.DiskCache;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.ImageGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Locale;

import unnamed.AnalyticsProvider;
import unnamed.ChatInputHelper;
import unnamed.ChatTextWatcher;
import unnamed.FutureHolder;
import unnamed.GenerationMode;
import unnamed.ImageObserverCallback;
import unnamed.ImageRepository;
import unnamed.ImageResultBinding;
import unnamed.ImageResultClickListener;
import unnamed.ImageViewModel;
import unnamed.ActivityViewModelSupplier;
import unnamed.MenuHandler;
import unnamed.ObserverWrapper;
import unnamed.PackageFlags;
import unnamed.PresentationHandler;
import unnamed.StyleHelper;

public final class ImageGeneratorResultActivity extends PresentationHandler {
    public static final int DEFAULT_INT;
    /**
     * Null until onCreate inflates the layout. The long chain of throws at the end of onCreate
     * covers each point where it is read and found null.
     */
    public ImageResultBinding binding;
    public FutureHolder resultDialog;
    /**
     * ViewModelLazy takes the store, factory and extras producers in that order, so suppliers 1, 0
     * and 2 fill those roles. It creates the model on the first getValue and returns the same
     * instance afterwards.
     */
    public final ViewModelLazy viewModelDelegate;
    public final int maxLength;

    static {
        DEFAULT_INT = 0;
    }

    public ImageGeneratorResultActivity() {
        ActivityViewModelSupplier factory = new ActivityViewModelSupplier(this, 0);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImageViewModel.class), new ActivityViewModelSupplier(this, 1), factory, new ActivityViewModelSupplier(this, 2));
        this.maxLength = 500;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ImageGenerator generator;
        GenerationMode showType;
        super.onCreate(bundle);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // The keyboard controller wraps the decor view and is handed to whichever insets
        // controller implementation is chosen below.
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        // The first matching threshold wins. API 35 and up uses Impl35, 30 to 34 uses Impl30, 26 to
        // 29 uses Impl26, and older versions use Impl20. Keep the checks in descending order.
        int sdkInt = Build.VERSION.SDK_INT;
        // Bar appearance follows the night mode setting.
        (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new WindowInsetsControllerCompat.Impl35(window, keyboardController)
                : sdkInt >= Build.VERSION_CODES.R ? new WindowInsetsControllerCompat.Impl30(window, keyboardController)
                : sdkInt >= Build.VERSION_CODES.O ? new WindowInsetsControllerCompat.Impl26(window, keyboardController) : new WindowInsetsControllerCompat.Impl20(window, keyboardController)).setAppearanceLightStatusBars(!ChatInputHelper.isNightMode(this));
        ImageResultBinding inflated = ImageResultBinding.inflate(getLayoutInflater());
        inflated.getClass();
        this.binding = inflated;
        setContentView(inflated.getRoot());
        ViewDataBinding dataBinding = this.binding;
        if (dataBinding != null) {
            // With the activity as lifecycle owner, LiveData used by the layout's binding
            // expressions updates the views while the activity is active. setViewModel then gives
            // those expressions their source.
            dataBinding.setLifecycleOwner(this);
            ImageResultBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.setViewModel(getViewModel());
                // Everything that reads intent extras is skipped when there is no intent, but the
                // toolbar, listeners and observers below are set up either way.
                if (getIntent() != null) {
                    GenerationMode showTypeExtra = null;
                    // The "imageGeneratorGpt" extra takes priority over "imageGenerator". From API
                    // 33 the PackageFlags helpers read the value. Below that, getSerializableExtra
                    // is used, and the instanceof test turns a missing or differently typed extra
                    // into null rather than a ClassCastException.
                    if (getIntent().hasExtra("imageGeneratorGpt")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            generator = (ImageGenerator) PackageFlags.getParcelableGpt(getIntent());
                        } else {
                            Serializable serializableExtra = getIntent().getSerializableExtra("imageGeneratorGpt");
                            generator = (ImageGenerator) (serializableExtra instanceof ImageGenerator ? serializableExtra : null);
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        generator = (ImageGenerator) PackageFlags.getParcelable(getIntent());
                    } else {
                        Serializable serializableExtra = getIntent().getSerializableExtra("imageGenerator");
                        generator = (ImageGenerator) (serializableExtra instanceof ImageGenerator ? serializableExtra : null);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        GenerationMode intentShowType = (GenerationMode) PackageFlags.getShowType(getIntent());
                        // A missing show type defaults to GenerationMode.Result, and the same
                        // default applies on both API branches.
                        showType = intentShowType != null ? intentShowType : GenerationMode.Result;
                    } else {
                        Serializable serializableExtra = getIntent().getSerializableExtra("showType");
                        if (serializableExtra instanceof GenerationMode) {
                            showTypeExtra = (GenerationMode) serializableExtra;
                        }
                        showType = showTypeExtra != null ? showTypeExtra : GenerationMode.Result;
                    }
                    getViewModel().generationMode = showType;
                    String selectedImageUri = getIntent().getStringExtra("selectedImageUri");
                    // The URI string is passed on as given, including null when the extra is
                    // absent.
                    getViewModel().selectedImageUri.setValue(selectedImageUri);
                    if (generator != null) {
                        // A stored generator with the same id replaces the one from the intent.
                        // When it exists, the style, favorite state, base64 data and URL below all
                        // come from the repository copy.
                        ImageGenerator storedGenerator = ImageRepository.findById(generator.getId());
                        if (storedGenerator != null) {
                            generator = storedGenerator;
                        }
                        // From here generator and getViewModel().generator are the same object,
                        // which the later reads through the view model rely on.
                        getViewModel().generator = generator;
                        // Locale.ROOT keeps lowercasing independent of the device language, so
                        // resource names do not change with the locale.
                        String lowerCaseStyle = generator.getStyle().toLowerCase(Locale.ROOT);
                        // Spaces and hyphens become underscores to form a resource name. For
                        // example, "Oil Painting" becomes "oil painting", then
                        // "ic_art_style_oil_painting", and "Sci-Fi" becomes "ic_art_style_sci_fi".
                        int identifier = getResources().getIdentifier("ic_art_style_" + StringsKt.replace(StringsKt.replace(lowerCaseStyle, " ", "_", false), "-", "_", false), "mipmap", getPackageName());
                        // getIdentifier returns 0 when no mipmap matches, and the style icon then
                        // falls back to ic_art_style_none.
                        getViewModel().imageStyleRes.setValue(Integer.valueOf(identifier == 0 ? R.mipmap.ic_art_style_none : identifier));
                        boolean isFavorite = generator.isFavorite();
                        getViewModel().isFavorite.setValue(Boolean.valueOf(isFavorite));
                        // Writes the favorite flag back onto the same generator object, so the
                        // LiveData value and the model field start out equal.
                        getViewModel().generator.setFavorite(isFavorite);
                        // Sources are tried in this order: base64 data when present, then an http
                        // URL, then the URL taken as a mipmap name. For an http URL, the Coil disk
                        // cache file is used if one exists, and Glide's network load otherwise.
                        if (generator.getB64Json().length() > 0) {
                            byte[] bs = Base64.decode(generator.getB64Json(), 0);
                            // decodeByteArray returns null for bytes that are not an image.
                            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);
                            ImageResultBinding binding3 = this.binding;
                            if (binding3 != null) {
                                binding3.imageview.setImageBitmap(decodedBitmap);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else if (StringsKt.startsWith(getViewModel().generator.getUrl(), "http", false)) {
                            // Use the cached file when the image is already in the disk cache.
                            DiskCache diskCache = Coil.imageLoader(this).getDiskCache();
                            // Coil's disk cache is keyed here by the image URL. A loader without a
                            // disk cache, or a URL not yet cached, gives a null snapshot and the
                            // network branch.
                            DiskCache.Snapshot snapshot = diskCache != null ? diskCache.openSnapshot(getViewModel().generator.getUrl()) : null;
                            if (snapshot != null) {
                                // On success, close is called after the try. On failure, the
                                // throwable is rethrown after closeFinally receives the snapshot, and
                                // that close call is not reached.
                                try {
                                    // getData throws IllegalStateException("snapshot is closed")
                                    // once the snapshot is closed.
                                    File file = snapshot.getData().toFile();
                                    // Glide reads the cached file from local storage, so no
                                    // download is needed for an image Coil has already fetched.
                                    RequestManager requestManager = Glide.with(this);
                                    requestManager.getClass();
                                    RequestBuilder request = requestManager.load(file);
                                    ImageResultBinding binding4 = this.binding;
                                    if (binding4 != null) {
                                        request.into(binding4.imageview);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(snapshot, th);
                                    }
                                }
                                // Reached only when the try block finished without throwing.
                                snapshot.close();
                            } else {
                                // Loading spinner shown while the remote image downloads.
                                CircularProgressDrawable progressDrawable = new CircularProgressDrawable(this);
                                // Stroke width 5px, arc radius 30px.
                                progressDrawable.setStrokeWidth(5.0f);
                                progressDrawable.setCenterRadius(30.0f);
                                // start begins the spinner's animation. Without it the placeholder
                                // would be drawn still.
                                progressDrawable.start();
                                RequestManager requestManager2 = Glide.with(this);
                                String url = getViewModel().generator.getUrl();
                                requestManager2.getClass();
                                // DiskCacheStrategy.ALL keeps the downloaded data in Glide's disk
                                // cache, and Priority.HIGH puts this request ahead of
                                // normal-priority ones. The spinner shows until the image arrives.
                                RequestBuilder request2 = requestManager2.load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(progressDrawable).priority(Priority.HIGH);
                                ImageResultBinding binding5 = this.binding;
                                if (binding5 != null) {
                                    request2.into(binding5.imageview);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            ImageResultBinding binding6 = this.binding;
                            if (binding6 != null) {
                                // A URL that does not start with "http" is taken as the name of a
                                // bundled mipmap image, and getIdentifier returns 0 when none
                                // matches.
                                binding6.imageview.setImageResource(getResources().getIdentifier(getViewModel().generator.getUrl(), "mipmap", getPackageName()));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                    // Reads the view model's generator, which is the one set above whenever the
                    // intent carried a generator.
                    String style = getViewModel().generator.getStyle();
                    // Preset styles replace the prompt with a fixed description, so only other
                    // styles show the prompt rows.
                    if (!StyleHelper.isPresetStyle(style)) {
                        // The flag is only ever set to TRUE here, so for preset styles it keeps
                        // whatever value the view model already holds.
                        getViewModel().isShowPrompt.setValue(Boolean.TRUE);
                    }
                }
                ImageResultBinding binding7 = this.binding;
                if (binding7 != null) {
                    // The toolbar becomes the support action bar before getSupportActionBar is
                    // read, so the title applies to it.
                    setSupportActionBar(binding7.toolbar);
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setTitle("Image Generator");
                    }
                    // With this activity as owner and State.STARTED, the menu provider's items are
                    // present only while the activity is at least started. They are removed when
                    // it drops below that state.
                    addMenuProvider(new MenuHandler(this, 9), this, Lifecycle.State.STARTED);
                    ImageResultBinding binding8 = this.binding;
                    if (binding8 != null) {
                        // Each button gets an ImageResultClickListener holding this activity and
                        // its own code from 0 to 10, each code used once. Regenerate uses 1 and is
                        // registered last.
                        binding8.btnClose.setOnClickListener(new ImageResultClickListener(this, 0));
                        ImageResultBinding binding9 = this.binding;
                        if (binding9 != null) {
                            binding9.btnFavorite.setOnClickListener(new ImageResultClickListener(this, 2));
                            ImageResultBinding binding10 = this.binding;
                            if (binding10 != null) {
                                binding10.layoutContainer.setOnClickListener(new ImageResultClickListener(this, 3));
                                ImageResultBinding binding11 = this.binding;
                                if (binding11 != null) {
                                    binding11.imageview.setOnClickListener(new ImageResultClickListener(this, 4));
                                    ImageResultBinding binding12 = this.binding;
                                    if (binding12 != null) {
                                        // The prompt field's watcher is a ChatTextWatcher with
                                        // code 5, a different class from the click listeners even
                                        // though btnSave also uses code 5.
                                        binding12.edittextInput.addTextChangedListener(new ChatTextWatcher(this, 5));
                                        ImageResultBinding binding13 = this.binding;
                                        if (binding13 != null) {
                                            binding13.btnSave.setOnClickListener(new ImageResultClickListener(this, 5));
                                            ImageResultBinding binding14 = this.binding;
                                            if (binding14 != null) {
                                                binding14.btnSaveHistory.setOnClickListener(new ImageResultClickListener(this, 6));
                                                ImageResultBinding binding15 = this.binding;
                                                if (binding15 != null) {
                                                    binding15.btnSaveExample.setOnClickListener(new ImageResultClickListener(this, 7));
                                                    ImageResultBinding binding16 = this.binding;
                                                    if (binding16 != null) {
                                                        binding16.btnShareExample.setOnClickListener(new ImageResultClickListener(this, 8));
                                                        ImageResultBinding binding17 = this.binding;
                                                        if (binding17 != null) {
                                                            binding17.btnCopy.setOnClickListener(new ImageResultClickListener(this, 9));
                                                            ImageResultBinding binding18 = this.binding;
                                                            if (binding18 != null) {
                                                                binding18.btnTryPrompt.setOnClickListener(new ImageResultClickListener(this, 10));
                                                                ImageResultBinding binding19 = this.binding;
                                                                if (binding19 != null) {
                                                                    binding19.btnRegenerate.setOnClickListener(new ImageResultClickListener(this, 1));
                                                                    // Each of the six view model LiveData fields is
                                                                    // observed with this activity as owner. Its callback
                                                                    // runs only while the activity is started and is
                                                                    // dropped when the activity is destroyed. The
                                                                    // ImageObserverCallback codes 0 to 5 follow the
                                                                    // registration order.
                                                                    MutableLiveData loadingData = getViewModel().isLoading;
                                                                    ImageObserverCallback loadingCallback = new ImageObserverCallback(this, 0);
                                                                    loadingData.observe(this, new ObserverWrapper(loadingCallback, 12));
                                                                    MutableLiveData generatingData = getViewModel().isGenerating;
                                                                    ImageObserverCallback generatingCallback = new ImageObserverCallback(this, 1);
                                                                    generatingData.observe(this, new ObserverWrapper(generatingCallback, 12));
                                                                    MutableLiveData errorData = getViewModel().errorMessage;
                                                                    ImageObserverCallback errorCallback = new ImageObserverCallback(this, 2);
                                                                    errorData.observe(this, new ObserverWrapper(errorCallback, 12));
                                                                    MutableLiveData bitmapData = getViewModel().resultBitmap;
                                                                    ImageObserverCallback bitmapCallback = new ImageObserverCallback(this, 3);
                                                                    bitmapData.observe(this, new ObserverWrapper(bitmapCallback, 12));
                                                                    MutableLiveData sourceData = getViewModel().sourceBitmap;
                                                                    ImageObserverCallback sourceCallback = new ImageObserverCallback(this, 4);
                                                                    sourceData.observe(this, new ObserverWrapper(sourceCallback, 12));
                                                                    MutableLiveData generatedData = getViewModel().generatedImage;
                                                                    ImageObserverCallback generatedCallback = new ImageObserverCallback(this, 5);
                                                                    generatedData.observe(this, new ObserverWrapper(generatedCallback, 12));
                                                                    // The throws below run only if binding is null at
                                                                    // one of the reads above, each matching one nesting
                                                                    // level.
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The first call creates the ImageViewModel through viewModelDelegate, and later calls return
     * the cached instance.
     */
    public final ImageViewModel getViewModel() {
        return (ImageViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Does nothing when the image view has no drawable or the drawable reports a non-positive
     * intrinsic size, as drawables without a natural size report -1.
     */
    public final void saveImage() {
        ImageResultBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawable = binding.imageview.getDrawable();
        // For a BitmapDrawable whose bitmap already has this size, toBitmap with a null config
        // returns that bitmap itself. Other drawables are drawn into a new bitmap, for example
        // 1024 by 1024 for a 1024-pixel square image.
        Bitmap bitmap = drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 ? DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null) : null;
        if (bitmap != null) {
            saveBitmapToGallery(bitmap);
        }
    }

    public final void shareImage() {
        ImageResultBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawable = binding.imageview.getDrawable();
        // Follows the same rasterizing rule as saveImage: no drawable, or a non-positive intrinsic
        // size, means nothing is shared.
        Bitmap bitmap = drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 ? DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null) : null;
        if (bitmap != null) {
            File file = null;
            try {
                // The cache directory comes from AnalyticsProvider's singleton rather than from
                // this activity.
                File cacheDir = AnalyticsProvider.getSingleton().getCacheDir();
                // Because the name is fixed, each share overwrites the previous file.
                File file2 = new File(cacheDir, "shared_image.jpg");
                // try-with-resources closes the stream even when compress or flush throws.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                    // JPEG at quality 100 keeps the most detail JPEG allows, but the format has no
                    // alpha channel, so transparency is not preserved.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                }
                // file is set only after the write completes, so an IOException leaves it null and
                // skips sharing.
                file = file2;
            } catch (IOException e) {
                e.getMessage();
            }
            if (file != null) {
                try {
                    // The authority string must match a FileProvider declared for this app, and
                    // the file must sit in a path that provider exposes. Otherwise getUriForFile
                    // throws IllegalArgumentException, which is caught below.
                    Uri uriForFile = FileProvider.getUriForFile(this, "solmenia.ai.chatbot.chatgpt.provider", file);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.SUBJECT", "");
                    intent.putExtra("android.intent.extra.TEXT", "Share image");
                    // The content URI goes in EXTRA_STREAM so the receiving app gets the JPEG
                    // itself rather than only the text.
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    startActivity(Intent.createChooser(intent, "Share image"));
                    // Analytics event names are capped at 40 characters here. "zz_share_image" has
                    // 14, so the whole name is kept.
                    String s = "zz_share_image".substring(0, Math.min(40, 14));
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics analytics = AnalyticsProvider.getSingleton().firebaseAnalytics;
                    if (analytics != null) {
                        // The event is logged with an empty parameter bundle after the chooser has
                        // already been started.
                        analytics.delegate.logEvent(bundle, null, s, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception e2) {
                    // Failures from building the URI, starting the chooser or logging are printed
                    // and otherwise ignored, so the user sees no error.
                    e2.printStackTrace();
                }
            }
        }
    }
}
