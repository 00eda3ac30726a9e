/*
 * Shows a two-column grid of feature entries, filtered by what the active AI model supports, and
 * sends picked images and text handed to onRecognizedText or onUnsupportedLanguage on to the chat
 * screen. Each input path builds a ChatInputData and passes it to navigateToChat, which puts it in
 * a bundle and navigates from this screen to the chat destination. Copy and navigation failures
 * are caught and printed. Each path also logs one analytics event through the shared
 * FirebaseAnalytics instance; for text this happens only when the text is not empty.
 */
package solmenia.app.chatgpt.ui.fragments.newfeature;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.ChatInputData;
import solmenia.app.chatgpt.model.InputType;
import solmenia.app.chatgpt.model.NewFeature;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import unnamed.AIModelCatalog;
import unnamed.AllNewFeaturesViewModel;
import unnamed.AnalyticsProvider;
import kotlin.collections.CollectionsKt;
import app.util.FeatureCatalog;
import unnamed.FileUtils;
import unnamed.FragmentAllNewFeaturesBinding;
import unnamed.FragmentSupplier;
import unnamed.GridSpacingItemDecoration;
import unnamed.LambdaHandler;
import unnamed.NewFeatureAdapter;
import unnamed.PreferencesHolder;

public final class AllNewFeaturesFragment extends BaseImportImageTextFragment<FragmentAllNewFeaturesBinding, AllNewFeaturesViewModel> {

    public NewFeatureAdapter newFeatureAdapter;

    public AllNewFeaturesFragment() {
        super();

        final FragmentSupplier ownerProducer = new FragmentSupplier(this, 0);
        final FragmentSupplier storeProducer = new FragmentSupplier(ownerProducer, 1);
        LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                storeProducer
        );
        Reflection.getOrCreateKotlinClass(AllNewFeaturesViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_all_new_features;
    }

    @Override
    public final void onImageSelected(Uri uri) {
        final String[] fileUris = new String[1];
        // The picked image is copied to a temp file, and that file's absolute path, not a URI
        // string, becomes the single entry of the image list sent to chat.
        final File imageFile = FileUtils.createTempFile("temp");
        try {
            FileUtils.copyUriToFile(uri, imageFile);
            fileUris[0] = imageFile.getAbsolutePath();
            final ArrayList imagePaths = CollectionsKt.arrayListOf(fileUris);
            // Navigation happens only if the copy succeeded; a failed copy skips it, but the event
            // below is still logged.
            navigateToChat(new ChatInputData(InputType.KEYBOARD, null, imagePaths, null, null, null, null));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Event names are capped at 40 characters.
        final String eventName = "zz_added_image_vision".substring(0, Math.min(40, 21));
        final Bundle bundle = new Bundle();
        final FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
        // A missing analytics instance throws UninitializedPropertyAccessException instead of
        // skipping the event.
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.delegate.logEvent(bundle, null, eventName, false);
    }

    @Override
    public final void onRecognizedText(String text) {
        // Empty text does nothing at all: no navigation and no event.
        if (text.length() > 0) {
            // Recognized text goes to chat as KEYBOARD input with no images.
            navigateToChat(new ChatInputData(InputType.KEYBOARD, text, null, null, null, null, null));
            final String eventName = "zz_received_text_from_scan".substring(0, Math.min(40, 26));
            final Bundle bundle = new Bundle();
            final FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.delegate.logEvent(bundle, null, eventName, false);
        }
    }

    @Override
    public final void onUnsupportedLanguage(String text) {
        if (text.length() > 0) {
            try {
                // Creates the shared preferences holder on first use; later calls reuse that
                // instance.
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                final PreferencesHolder preferences = PreferencesHolder.instance;
                final ChatInputData inputData;
                // With auto-send on, the text is passed as PROMPT input, otherwise as KEYBOARD
                // input; the text itself is the same either way.
                if (preferences.isAutoSendTextSpeechEnabled()) {
                    inputData = new ChatInputData(InputType.PROMPT, text, null, null, null, null, null);
                } else {
                    inputData = new ChatInputData(InputType.KEYBOARD, text, null, null, null, null, null);
                }
                navigateToChat(inputData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // min(40, 28) is 28, so the whole name is kept. This logging sits outside the try, so
            // a missing analytics instance throws here even though navigation failures were
            // caught.
            final String eventName = "zz_received_text_from_speech".substring(0, Math.min(40, 28));
            final Bundle bundle = new Bundle();
            final FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.delegate.logEvent(bundle, null, eventName, false);
        }
    }

    @Override
    public final void onBindViews() {
        final Context context = getContext();
        if (context != null) {
            // The active model's image support decides both which features are listed and whether
            // the first item's icon is changed.
            final boolean isImageSupported = AIModelCatalog.getActiveModel().isImageSupported();
            final ArrayList features = FeatureCatalog.getFeatures();
            final ArrayList newFeatures = new ArrayList();
            for (Object item : features) {
                final NewFeature newFeature = (NewFeature) item;
                boolean isListed = true;
                // IMAGE_RECOGNITION is kept only when images are supported, IMAGE_GENERATOR is
                // always dropped, and every other type is kept. Example: for IMAGE_RECOGNITION,
                // IMAGE_GENERATOR and one feature of another type, with a model without image
                // support, only the third remains.
                switch (newFeature.getType()) {
                    case IMAGE_RECOGNITION:
                        isListed = isImageSupported;
                        break;
                    case IMAGE_GENERATOR:
                        isListed = false;
                        break;
                    default:
                        break;
                }
                if (isListed) {
                    newFeatures.add(item);
                }
            }
            final ArrayList newFeatureList = new ArrayList(newFeatures);
            // The vertical recognition icon is set on index 0 whatever that feature's type is; an
            // empty list skips this step.
            if (!newFeatureList.isEmpty() && isImageSupported) {
                ((NewFeature) newFeatureList.get(0)).setResourceId(R.drawable.ic_feature_image_recognition_vertical);
            }
            newFeatureAdapter = new NewFeatureAdapter(new LambdaHandler(this, 1), newFeatureList, false);
            final GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
            getBinding().recyclerViewNewFeatures.setLayoutManager(layoutManager);
            if (getBinding().recyclerViewNewFeatures.getItemDecorationCount() == 0) {
                // 12 dp in pixels, e.g. 24 px at densityDpi 320. The spacing is added only when
                // the list has no decoration yet, so binding again does not stack it.
                final int offset = (int) (context.getResources().getDisplayMetrics().densityDpi / 160.0f * 12.0f);
                final GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(offset, 0);
                getBinding().recyclerViewNewFeatures.addItemDecoration(gridSpacingItemDecoration);
            }
            RecyclerView recyclerView = getBinding().recyclerViewNewFeatures;
            NewFeatureAdapter adapter = newFeatureAdapter;
            // The adapter was assigned just above, so the else branch is not reached on this path.
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newFeatureAdapter");
                throw null;
            }
        }
    }

    /**
     * Stores data under the key inputData, as a Parcelable if ChatInputData implements Parcelable,
     * else as a Serializable; if it is neither, the bundle is sent empty. Exceptions from
     * navigation, such as an action not known from the current destination, are caught and
     * printed.
     */
    public final void navigateToChat(ChatInputData data) {
        try {
            final NavController navController = NavHostFragment.findNavController(this);
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(ChatInputData.class)) {
                bundle.putParcelable("inputData", (Parcelable) (Object) data);
            } else if (Serializable.class.isAssignableFrom(ChatInputData.class)) {
                bundle.putSerializable("inputData", (Serializable) (Object) data);
            }
            navController.navigate(R.id.action_nav_all_features_to_nav_chat, bundle, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
