/*
 * Serves as a base for data-bound fragments that take images from the camera or gallery, crop
 * them, read text from them with ML Kit, and start speech input or voice chat. The result
 * launchers are registered when the fragment is constructed, and each one hands its result to a
 * ResultCallback tagged with its own index. isAddImage, pendingIsAddImage and pendingCropUri
 * survive recreation through the saved-state bundle, so a crop that finishes after the fragment is
 * rebuilt still has its source URI and target mode. onCreateView inflates getLayoutId() and then
 * runs the hooks onBindViews, onPrepareViews and onBindingReady, in that order.
 */
package solmenia.app.chatgpt.ui.fragments;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavOptions;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.MenuAction;
import solmenia.app.chatgpt.model.MenuStyle;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import unnamed.AnalyticsProvider;
import unnamed.ErrorReporter;
import unnamed.LambdaHandler;
import unnamed.LanguageUtil;
import unnamed.PermissionCompat;
import unnamed.PopupMenuDialog;
import unnamed.RecognitionCallback;
import unnamed.ResultCallback;
import unnamed.RootPathChecker;
import unnamed.SpeechInputFragment;
import unnamed.SuccessListener;

public abstract class BaseImportImageTextFragment<VBinding extends ViewDataBinding, VModel extends ViewModel> extends BaseFragment {
    /**
     * Holds the inflated binding, assigned in onCreateView; getBinding() returns it cast to
     * VBinding.
     */
    public ViewDataBinding binding;
    /**
     * Records whether the current image flow adds an image; it is set by showImageSourceMenu and
     * saved across recreation.
     */
    public boolean isAddImage;
    /**
     * These two flags are raised before the microphone permission check, so they are already true
     * when the permission request is launched.
     */
    public boolean voiceChatRequested;
    public boolean voiceInputRequested;
    /**
     * Holds the URI and add-image mode captured by startCrop, so both are still known when the
     * crop result comes back.
     */
    public Uri pendingCropUri;
    public boolean pendingIsAddImage;
    /**
     * Launchers are registered in field initializers because AndroidX needs them registered while
     * the fragment is being created, before it starts.
     */
    public final ActivityResultLauncher recordAudioPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 0));
    public final ActivityResultLauncher selectFileLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallback(this, 1));
    public final ActivityResultLauncher speechRecognitionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 2));
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 3));
    public final ActivityResultLauncher pickVisualMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ResultCallback(this, 4));
    public final ActivityResultLauncher takePictureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 5));
    public final ActivityResultLauncher cropImageLauncher = registerForActivityResult(new CropImageContract(), new ResultCallback(this, 6));

    public void onBindingReady() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isAddImage = savedInstanceState.getBoolean("key_is_add_image", false);
            pendingIsAddImage = savedInstanceState.getBoolean("key_pending_is_add_image", false);
            String value = savedInstanceState.getString("key_pending_crop_uri");
            // A missing or blank stored string restores as null; for example, "" yields null
            // instead of an empty Uri.
            pendingCropUri = value != null && !StringsKt.isBlank(value) ? Uri.parse(value) : null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Uri pendingUri;
        bundle.putBoolean("key_is_add_image", isAddImage);
        bundle.putBoolean("key_pending_is_add_image", pendingIsAddImage);
        pendingUri = pendingCropUri;
        // The key is written only for a non-null URI; onCreate reads an absent key as null, so
        // both states round-trip.
        if (pendingUri != null) {
            bundle.putString("key_pending_crop_uri", pendingUri.toString());
        }
        super.onSaveInstanceState(bundle);
    }

    public void onImageSelected(Uri imageUri) {
    }

    public void onUnsupportedLanguage(String languageCode) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The layout comes from getLayoutId(), and the binding is stored before any hook runs, so
        // hooks can call getBinding().
        ViewDataBinding b = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        binding = b;
        // Bind views immediately after binding is created
        onBindViews();
        onPrepareViews();
        onBindingReady();
        // getRoot() here relies on binding, which was assigned a few lines above.
        return getBinding().getRoot();
    }

    public final VBinding getBinding() {
        // This is an unchecked cast that is valid only after onCreateView has run; before that it
        // returns null.
        return (VBinding) binding;
    }

    public void onBindViews() {
    }

    public void onPrepareViews() {
    }

    public abstract int getLayoutId();

    public void onRecognizedText(String text) {
    }

    /**
     * Shows a two-item picker, camera then gallery, and stores isAdd for the chosen flow. With no
     * context it returns before isAddImage changes.
     */
    public final void showImageSourceMenu(boolean isAdd) {
        final Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        Resources resources = ctx.getResources();
        int dimen = resources.getDisplayMetrics().densityDpi;
        // Converts 40 dp to pixels: at 480 dpi this gives 480 / 160 * 40 = 120 px.
        float iconWidth = dimen / 160.0f * 40.0f;
        MenuAction actionCamera = new MenuAction(getString(R.string.camera), R.mipmap.ic_camera, iconWidth, MenuStyle.DEFAULT);
        MenuAction actionGallery = new MenuAction(getString(R.string.gallery), R.mipmap.ic_gallery, iconWidth, MenuStyle.DEFAULT);
        ArrayList menuItems = CollectionsKt.arrayListOf(new MenuAction[]{actionCamera, actionGallery});

        isAddImage = isAdd;
        final ArrayList menuList = new ArrayList(menuItems);
        
        LambdaHandler menuListener = new LambdaHandler(this, 2);
        
        PopupMenuDialog dialog = new PopupMenuDialog(menuListener, menuList, false);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * From Android 12 on it launches the system photo picker; older versions use an ACTION_PICK
     * intent on external images. The analytics event is logged on both paths, even when launching
     * the intent threw.
     */
    public final void pickImageFromGallery() {
        PickVisualMediaRequest request;
        int sdkInt = Build.VERSION.SDK_INT;
        // The check is on SDK_INT 31 (S); anything below falls back to the intent path.
        if (sdkInt >= Build.VERSION_CODES.S) {
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU || sdkInt >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                MediaStore.getPickImagesMaxLimit();
            }
            // The photo picker is asked for images only.
            request = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
            pickVisualMediaLauncher.launch(request);
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                pickImageLauncher.launch(intent);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        // Firebase event logging with truncated event name
        String eventName = "zz_select_photo_from_gallery";
        // At 28 characters the name is under the 40 limit, so the substring keeps it whole.
        String truncatedName = eventName.substring(0, Math.min(40, 28));
        Bundle bundle = new Bundle();
        ChatGPTApplication application = ChatGPTApplication.instance;
        AnalyticsProvider provider = AnalyticsProvider.getInstance();
        FirebaseAnalytics firebaseAnalytics = provider.firebaseAnalytics;
        firebaseAnalytics.delegate.logEvent(bundle, null, truncatedName, false);
    }

    /**
     * Saves the source URI and a snapshot of isAddImage before launching the cropper, so the
     * result can be handled even if isAddImage changes or the fragment is recreated meanwhile.
     */
    public final void startCrop(Uri uri) {
        pendingCropUri = uri;
        pendingIsAddImage = this.isAddImage;
        // Default crop options, with the guidelines always shown.
        CropImageOptions cropOptions = new CropImageOptions();
        cropOptions.guidelines = CropImageView.Guidelines.ON;
        CropImageContractOptions cropRequest = new CropImageContractOptions(uri, cropOptions);
        cropImageLauncher.launch(cropRequest);
    }

    /**
     * A null language uses the Latin model. Otherwise the model is chosen from the prefix of
     * LanguageUtil.getLanguageCode(), and language is only passed on to the callbacks. For
     * example, "zh-CN" picks the Chinese model, while "fr" calls onUnsupportedLanguage and no
     * recognition runs.
     */
    public final void recognizeText(Uri uri, final String language) {
        TextRecognizer recognizer = null;
        final Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        try {
            if (language == null) {
                recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
            } else if (StringsKt.startsWith(LanguageUtil.getLanguageCode(), "ja", false)) {
                recognizer = TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder().build());
            } else if (StringsKt.startsWith(LanguageUtil.getLanguageCode(), "zh", false)) {
                recognizer = TextRecognition.getClient(new ChineseTextRecognizerOptions.Builder().build());
            } else if (StringsKt.startsWith(LanguageUtil.getLanguageCode(), "ko", false)) {
                recognizer = TextRecognition.getClient(new KoreanTextRecognizerOptions.Builder().build());
            } else if (StringsKt.startsWith(LanguageUtil.getLanguageCode(), "hi", false)) {
                recognizer = TextRecognition.getClient(new DevanagariTextRecognizerOptions.Builder().build());
            } else {
                onUnsupportedLanguage(language);
                return;
            }
            // Reading the image can throw, for example on an unreadable URI; the catch below then
            // closes the recognizer that was already created.
            InputImage inputImage = InputImage.fromFilePath(ctx, uri);
            Task task = recognizer.process(inputImage);
            SuccessListener successListener = new SuccessListener(new RecognitionCallback(language, this, uri, 0), 5);
            // All three listeners run on the main thread, so the success callback can touch views.
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, successListener);
            task.addOnFailureListener(executor, new ErrorReporter(9));
            final TextRecognizer client = recognizer;
            // Completion fires after both success and failure, so the recognizer is closed exactly
            // once on every path that reaches process().
            task.addOnCompleteListener(executor, new OnCompleteListener() {
                @Override
                public void onComplete(Task completedTask) {
                    client.close();
                }
            });
        } catch (Exception exc) {
            exc.printStackTrace();
            if (recognizer != null) {
                recognizer.close();
            }
        }
    }

    /**
     * Requests the microphone permission if it is not held; otherwise it starts free-form
     * recognition in the device language.
     */
    public final void startSpeechRecognition() {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }

        int permissionResult = PermissionCompat.checkPermission(ctx, "android.permission.RECORD_AUDIO");
        // Any result but PERMISSION_GRANTED asks for the microphone permission instead of starting
        // recognition.
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            recordAudioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
        } else {
            try {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageUtil.getLanguageCode());
                speechRecognitionLauncher.launch(intent);
            } catch (ActivityNotFoundException ignored) {
                try {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.googlequicksearchbox"));
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException ignored2) {
                    try {
                        Intent playIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox"));
                        startActivity(playIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens voice chat when the microphone permission is held, and otherwise requests the
     * permission instead.
     */
    public final void startVoiceChat() {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }

        voiceChatRequested = true;

        int permissionResult = PermissionCompat.checkPermission(ctx, "android.permission.RECORD_AUDIO");
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            try {
                // The transitions are slide_up on enter, fade_out on exit, fade_in on pop enter
                // and slide_down on pop exit.
                NavOptions navOptions = new NavOptions(false, false, -1, false, false, R.anim.slide_up, android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_down);
                NavController navController = NavHostFragment.findNavController(this);
                Bundle args = new Bundle();
                args.putString("conversationId", null);
                // Passes a null conversationId in the arguments.
                navController.navigate(R.id.action_nav_home_to_nav_voice_chat, args, navOptions);
            } catch (Exception e) {
                e.printStackTrace();
                NavOptions navOptions = new NavOptions(false, false, -1, false, false, R.anim.slide_up, android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_down);
                NavController navController = NavHostFragment.findNavController(this);
                navController.navigate(R.id.nav_voice_chat, (Bundle) null, navOptions);
            }
        } else {
            recordAudioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
        }
    }

    /**
     * Shows the speech-input dialog as a child fragment when the microphone permission is held,
     * and otherwise requests the permission instead.
     */
    public final void startVoiceInput() {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }

        voiceInputRequested = true;

        int permissionResult = PermissionCompat.checkPermission(ctx, "android.permission.RECORD_AUDIO");
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            SpeechInputFragment dialog = new SpeechInputFragment();
            dialog.voiceLanguageStore = new RootPathChecker(this, 3);
            dialog.show(getChildFragmentManager(), dialog.getTag());
        } else {
            recordAudioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
        }
    }
}
