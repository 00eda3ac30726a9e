/*
 * Routes one Function1 invoke to one of many callbacks chosen by kind: feature, subcategory and
 * history taps that navigate, camera or gallery import, equality predicates, IOException flags,
 * preference cleanup, data store migrations and language switching. The handler holds only kind
 * and target, both fixed at construction, so one instance always runs the same branch. The state
 * it changes lives outside it, in the target, the argument or static helpers such as
 * AnalyticsProvider and LanguageUtil. The return type depends on kind: a String, a Boolean, a list
 * or another function where the branch builds one.
 */
package unnamed;

import kotlin.Pair;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavigatorState;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.canhub.cropper.CropImageActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentReference;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.AIModel;
import solmenia.app.chatgpt.model.CommonQuestionSubCategory;
import solmenia.app.chatgpt.model.Compose;
import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.model.FragmentParent;
import solmenia.app.chatgpt.model.Language;
import solmenia.app.chatgpt.model.Message;
import solmenia.app.chatgpt.model.NewFeature;
import solmenia.app.chatgpt.model.StateInputNewFeature;
import solmenia.app.chatgpt.ui.activities.ChooseModelActivity;
import solmenia.app.chatgpt.ui.activities.IntroActivity;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionCategoryFragment;
import solmenia.app.chatgpt.ui.fragments.compose.HistoryComposeFragment;
import solmenia.app.chatgpt.ui.fragments.newfeature.AllNewFeaturesFragment;
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

/**
 * One callback for many lambdas. kind picks the branch, and target and argument must have the
 * types that branch casts to, or a ClassCastException follows. Most branches return
 * Unit.INSTANCE.
 */
public final class LambdaHandler implements Function1<Object, Object> {

    /**
     * Selects the branch in invoke. Values 0 to 21 have their own cases, and any other value falls
     * to the default language branch.
     */
    public final int kind;
    /**
     * Receiver of the branch, cast to a different type in each case: kind 11 expects a String, and
     * kind 0 expects the collection being printed.
     */
    public final Object target;

    /**
     * Nothing here checks that target suits kind, so a mismatch shows up only on the first invoke.
     */
    public LambdaHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 19 with other as the target, which is the branch that completes it with null.
     */
    public LambdaHandler(CompletionTarget other, CompletionSource source) {
        this.kind = 19;
        this.target = other;
    }

    /**
     * Reads kind and target once into locals. u is the value that most action branches return.
     */
    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        final Unit u = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Printing a placeholder for the collection itself keeps a collection that
                // contains itself from recursing forever while building its string form.
                return argument == (AbstractCollection) target ? "(this Collection)" : String.valueOf(argument);
            }
            case 1: {
                AllNewFeaturesFragment allNewFeaturesFragment = (AllNewFeaturesFragment) target;
                NewFeature feature = (NewFeature) argument;
                // ORC and IMAGE_RECOGNITION features open the image source menu instead of
                // navigating. The flag tells the menu which of the two it serves.
                if (feature.getType() == FeatureType.ORC || feature.getType() == FeatureType.IMAGE_RECOGNITION) {
                    allNewFeaturesFragment.showImageSourceMenu(feature.getType() == FeatureType.IMAGE_RECOGNITION);
                } else {
                    try {
                        // Newlines in the title become spaces and the ends are trimmed, so a title
                        // split over the lines "Web" and "Chat" is passed as "Web Chat".
                        String title = StringsKt.trim((CharSequence) StringsKt.replace(feature.getTitle(), "\n", " ", false)).toString();
                        FeatureType featureType = feature.getType();
                        FragmentParent fragment = FragmentParent.ALL_FEATURES;
                        StateInputNewFeature stateInput = new StateInputNewFeature(featureType, fragment);
                        // findNavController throws when the fragment is not hosted by a
                        // NavHostFragment, and the catch below covers that case too.
                        NavController navController = NavHostFragment.findNavController(allNewFeaturesFragment);
                        Bundle arguments = new Bundle();
                        arguments.putString("title", title);
                        // Picks the Bundle method by the class's runtime type: Parcelable is
                        // preferred and Serializable comes next. If neither applies, stateInput is
                        // left out of the arguments.
                        if (Parcelable.class.isAssignableFrom(StateInputNewFeature.class)) {
                            arguments.putParcelable("stateInput", (Parcelable) (Object) stateInput);
                        } else if (Serializable.class.isAssignableFrom(StateInputNewFeature.class)) {
                            arguments.putSerializable("stateInput", stateInput);
                        }
                        navController.navigate(R.id.action_nav_all_features_to_nav_input_new_feature, arguments, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Each known type logs one analytics event after the tap is handled, whether it
                // navigated or opened the menu. An unknown type is reported through ErrorReporter,
                // and the branch then returns null instead of Unit.
                FeatureType type = feature.getType();
                switch (type) {
                    case ORC: {
                        // The substring caps the event name at 40 characters. Here min(40, 10) is
                        // 10, the name's own length, so the name is kept whole. Events carry an
                        // empty bundle, so only the name is recorded, and the other event cases
                        // follow the same pattern.
                        String substring = "zz_tap_orc".substring(0, Math.min(40, 10));
                        Bundle bundle = new Bundle();
                        solmenia.app.chatgpt.ChatGPTApplication chatGPTApplication = ChatGPTApplication.instance;
                        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.get().firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                            break;
                        } else {
                            // A null firebaseAnalytics means the property was read before being
                            // set. This throws instead of skipping the event.
                            Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                            throw null;
                        }
                    }
                    case IMAGE_RECOGNITION: {
                        String substring2 = "zz_tap_image_recognition".substring(0, Math.min(40, 24));
                        Bundle bundle2 = new Bundle();
                        solmenia.app.chatgpt.ChatGPTApplication chatGPTApplication2 = ChatGPTApplication.instance;
                        FirebaseAnalytics firebaseAnalytics2 = AnalyticsProvider.get().firebaseAnalytics;
                        if (firebaseAnalytics2 != null) {
                            firebaseAnalytics2.delegate.logEvent(bundle2, null, substring2, false);
                            break;
                        } else {
                            Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                            throw null;
                        }
                    }
                    case IMAGE_GENERATOR:
                        String substring3 = "zz_tap_image_generator".substring(0, Math.min(40, 22));
                        Bundle bundle3 = new Bundle();
                        solmenia.app.chatgpt.ChatGPTApplication chatGPTApplication3 = ChatGPTApplication.instance;
                        FirebaseAnalytics firebaseAnalytics3 = AnalyticsProvider.get().firebaseAnalytics;
                        if (firebaseAnalytics3 != null) {
                            firebaseAnalytics3.delegate.logEvent(bundle3, null, substring3, false);
                            break;
                        } else {
                            Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                            throw null;
                        }
                    case LINK_ASK:
                        String substring4 = "zz_tap_link_ask".substring(0, Math.min(40, 15));
                        Bundle bundle4 = new Bundle();
                        solmenia.app.chatgpt.ChatGPTApplication chatGPTApplication4 = ChatGPTApplication.instance;
                        FirebaseAnalytics firebaseAnalytics4 = AnalyticsProvider.get().firebaseAnalytics;
                        if (firebaseAnalytics4 != null) {
                            firebaseAnalytics4.delegate.logEvent(bundle4, null, substring4, false);
                            break;
                        } else {
                            Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                            throw null;
                        }
                    case UPLOAD_ASK:
                        String substring5 = "zz_tap_upload_ask".substring(0, Math.min(40, 17));
                        Bundle bundle5 = new Bundle();
                        solmenia.app.chatgpt.ChatGPTApplication chatGPTApplication5 = ChatGPTApplication.instance;
                        FirebaseAnalytics firebaseAnalytics5 = AnalyticsProvider.get().firebaseAnalytics;
                        if (firebaseAnalytics5 != null) {
                            firebaseAnalytics5.delegate.logEvent(bundle5, null, substring5, false);
                            break;
                        } else {
                            Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                            throw null;
                        }
                    case WEB_CHAT:
                    case PDF_SUMMARY: {
                        // Web chat and PDF summary share one block and choose their name by type,
                        // without the 40-character cap. Both names are shorter than 40 characters,
                        // for example 18 for the PDF one.
                        String eventName = type == FeatureType.WEB_CHAT ? "zz_tap_web_chat" : "zz_tap_pdf_summary";
                        FirebaseAnalytics analytics = AnalyticsProvider.get().firebaseAnalytics;
                        if (analytics != null) {
                            analytics.delegate.logEvent(new Bundle(), null, eventName, false);
                            break;
                        } else {
                            Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                            throw null;
                        }
                    }
                    case WEB_SUMMARY:
                        String substring6 = "zz_tap_web_summary".substring(0, Math.min(40, 18));
                        Bundle bundle6 = new Bundle();
                        solmenia.app.chatgpt.ChatGPTApplication chatGPTApplication6 = ChatGPTApplication.instance;
                        FirebaseAnalytics firebaseAnalytics6 = AnalyticsProvider.get().firebaseAnalytics;
                        if (firebaseAnalytics6 != null) {
                            firebaseAnalytics6.delegate.logEvent(bundle6, null, substring6, false);
                            break;
                        } else {
                            Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                            throw null;
                        }
                    case YOUTUBE_SUMMARY:
                        String substring7 = "zz_tap_youtube_summary".substring(0, Math.min(40, 22));
                        Bundle bundle7 = new Bundle();
                        solmenia.app.chatgpt.ChatGPTApplication chatGPTApplication7 = ChatGPTApplication.instance;
                        FirebaseAnalytics firebaseAnalytics7 = AnalyticsProvider.get().firebaseAnalytics;
                        if (firebaseAnalytics7 != null) {
                            firebaseAnalytics7.delegate.logEvent(bundle7, null, substring7, false);
                            break;
                        } else {
                            Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                            throw null;
                        }
                    default:
                        ErrorReporter.unexpectedBranch();
                        return null;
                }
                return u;
            }
            case 2: {
                BaseImportImageTextFragment baseImportImageTextFragment = (BaseImportImageTextFragment) target;
                // Argument 0 chooses the camera, and any other integer chooses the gallery.
                if (((Integer) argument).intValue() == 0) {
                    Context context = baseImportImageTextFragment.getContext();
                    // A fragment without a context does nothing, and no event is logged.
                    if (context != null) {
                        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // The camera starts only when some app can handle the capture intent.
                        // Otherwise the branch only logs a separate event.
                        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
                            solmenia.app.chatgpt.ChatGPTApplication chatGPTApplication8 = ChatGPTApplication.instance;
                            Context mainCtx = AnalyticsProvider.get();
                            File cacheDir = mainCtx.getCacheDir();
                            File file = new File(cacheDir, "output.jpg");
                            // Deletes any leftover output.jpg in the app cache before the camera
                            // writes to the same path.
                            if (file.exists()) {
                                file.delete();
                            }
                            // The file is shared through the FileProvider authority, so the camera
                            // app receives a content URI rather than a file path.
                            Uri uri = FileProvider.getUriForFile(baseImportImageTextFragment.requireContext(), "solmenia.ai.chatbot.chatgpt.provider", file);
                            takePictureIntent.putExtra("output", uri);
                            // Flags 3 is FLAG_GRANT_READ_URI_PERMISSION plus
                            // FLAG_GRANT_WRITE_URI_PERMISSION (1 + 2), which lets the camera app
                            // write the photo to the URI.
                            takePictureIntent.addFlags(3);
                            // With the output extra set, the camera writes the full image to that
                            // URI.
                            baseImportImageTextFragment.takePictureLauncher.launch(takePictureIntent);
                            String substring8 = "zz_take_photo_from_camera".substring(0, Math.min(40, 25));
                            Bundle bundle8 = new Bundle();
                            FirebaseAnalytics firebaseAnalytics8 = AnalyticsProvider.get().firebaseAnalytics;
                            if (firebaseAnalytics8 != null) {
                                firebaseAnalytics8.delegate.logEvent(bundle8, null, substring8, false);
                            } else {
                                Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                                throw null;
                            }
                        } else {
                            String substring9 = "zz_cannot_open_camera_intent".substring(0, Math.min(40, 28));
                            Bundle bundle9 = new Bundle();
                            solmenia.app.chatgpt.ChatGPTApplication chatGPTApplication10 = ChatGPTApplication.instance;
                            FirebaseAnalytics firebaseAnalytics9 = AnalyticsProvider.get().firebaseAnalytics;
                            if (firebaseAnalytics9 != null) {
                                firebaseAnalytics9.delegate.logEvent(bundle9, null, substring9, false);
                            } else {
                                Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                                throw null;
                            }
                        }
                    }
                } else {
                    ActivityResultLauncher launcher = baseImportImageTextFragment.selectFileLauncher;
                    Context context = baseImportImageTextFragment.getContext();
                    if (context != null) {
                        // From API 33 the gallery needs READ_MEDIA_IMAGES, and below that
                        // READ_EXTERNAL_STORAGE. A granted permission opens the picker at once;
                        // otherwise selectFileLauncher asks for the permission.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                                baseImportImageTextFragment.pickImageFromGallery();
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED) {
                                    baseImportImageTextFragment.pickImageFromGallery();
                                } else {
                                    launcher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"});
                                }
                            } else {
                                // API 33 has no partial-access permission, so only
                                // READ_MEDIA_IMAGES is requested.
                                launcher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES"});
                            }
                        } else if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            baseImportImageTextFragment.pickImageFromGallery();
                        } else {
                            launcher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                        }
                    }
                }
                return u;
            }
            case 3: {
                Message message = (Message) target;
                Message other = (Message) argument;
                // Predicate that is true when the argument has the same message id as the target.
                // areEqual also treats two null ids as equal.
                return Boolean.valueOf(Intrinsics.areEqual(other.getMessageId(), message.getMessageId()));
            }
            case 4: {
                ChatGPTApplication application = (ChatGPTApplication) target;
                Boolean isSmallScreen = (Boolean) argument;
                solmenia.app.chatgpt.ChatGPTApplication chatGPTApplication11 = ChatGPTApplication.instance;
                // Billing setup is retried only when the network is back and the last setup
                // failed.
                if (isSmallScreen.booleanValue() && application.getBillingManager().setupFailed) {
                    application.getBillingManager().connect();
                }
                return u;
            }
            case 5: {
                PresentationHandler activity = (ChooseModelActivity) target;
                AIModel model = (AIModel) argument;
                int defaultValue = ChooseModelActivity.defaultModel;
                // Whatever model was tapped, this branch opens the upgrade screen.
                activity.showUpgradeScreen();
                return u;
            }
            case 6: {
                CommonQuestionCategoryFragment categoryFragment = (CommonQuestionCategoryFragment) target;
                CommonQuestionSubCategory subCategory = (CommonQuestionSubCategory) argument;
                try {
                    // A failure to find or use the nav controller is printed and swallowed,
                    // leaving the user on the category screen.
                    NavController navController = NavHostFragment.findNavController(categoryFragment);
                    String title = subCategory.getTitle();
                    // Questions are copied into an array because the Bundle carries them as a
                    // string array under "questions".
                    String[] questions = subCategory.getQuestions().toArray(new String[0]);
                    Bundle arguments = new Bundle();
                    arguments.putString("title", title);
                    arguments.putStringArray("questions", questions);
                    navController.navigate(R.id.action_nav_common_question_category_to_nav_common_question, arguments, null);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return u;
            }
            case 7: {
                CropImageActivity cropImageActivity = (CropImageActivity) target;
                CropImageActivity.Source event = (CropImageActivity.Source) argument;
                int i = CropImageActivity.n;
                cropImageActivity.q();
                return u;
            }
            case 8: {
                JournalCache journalCache = (JournalCache) target;
                IOException iOException = (IOException) argument;
                TimeZone timeZone = okhttp3.internal.Util.UTC;
                // An IOException passed to the callback is recorded as a flag on the target rather
                // than rethrown. Kind 9 does the same for ConversationSyncer.
                journalCache.hasErrors = true;
                return u;
            }
            case 9: {
                ConversationSyncer syncer = (ConversationSyncer) target;
                IOException exception = (IOException) argument;
                syncer.hasErrors = true;
                return u;
            }
            case 10: {
                NavigatorState navigatorState = (NavigatorState) target;
                NavBackStackEntry entry = (NavBackStackEntry) argument;
                // Returns a further function that carries both the navigator state and the back
                // stack entry.
                return new PairLambda(1, navigatorState, entry);
            }
            case 11: {
                Object t = (String) target;
                Pair argType = (Pair) argument;
                // Predicate for finding a pair whose first element equals the target string.
                // areEqual also accepts a null first element.
                return Boolean.valueOf(Intrinsics.areEqual(argType.getFirst(), t));
            }
            case 12: {
                UsageTracker tracker = (UsageTracker) target;
                PreferencesData preferences = (PreferencesData) argument;
                PreferenceKey countKey = UsageTracker.COUNT_KEY;
                long count = 0L;
                // keeps only today's entry in every date set and counts the sets that still hold it
                for (Map.Entry entry : (Set<Map.Entry>) preferences.asMap().entrySet()) {
                    // Only set-valued entries are date sets. The count key holds a Long, so it is
                    // skipped here and rewritten after the loop.
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    PreferenceKey key = (PreferenceKey) entry.getKey();
                    Set value = (Set) entry.getValue();
                    String today = tracker.formatDay(System.currentTimeMillis());
                    if (!value.contains(today)) {
                        preferences.remove(key);
                        continue;
                    }
                    Object[] elements = {today};
                    HashSet set = new HashSet<>(1);
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    if (!set.add(element)) {
                        ErrorReporter.illegalArgument("duplicate element: " + element);
                        return null;
                    }
                    // Example: sets {d1, today}, {d2} and {today} end as {today}, removed, and
                    // {today}, so count reaches 2.
                    preferences.set(key, Collections.unmodifiableSet(set));
                    count += 1L;
                }
                // When no set still holds today, the count key is removed instead of stored as 0.
                // This branch returns null, not Unit.INSTANCE.
                if (count == 0L) {
                    preferences.remove(countKey);
                } else {
                    preferences.set(countKey, count);
                }
                return null;
            }
            case 13: {
                HistoryComposeFragment historyFragment = (HistoryComposeFragment) target;
                int position = ((Integer) argument).intValue();
                // Example: with 3 composes, position 2 opens the last one, while positions -1 and
                // 3 do nothing.
                if (position >= 0) {
                    ArrayList<Compose> arrayList = historyFragment.composes;
                    // A null composes means the list was read before the fragment set it, and this
                    // throws.
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedProperty("composes");
                        throw null;
                    } else if (position < arrayList.size()) {
                        ArrayList<Compose> arrayList2 = historyFragment.composes;
                        if (arrayList2 == null) {
                            Intrinsics.throwUninitializedProperty("composes");
                            throw null;
                        }
                        Compose compose = arrayList2.get(position);
                        Compose compose2 = compose;
                        try {
                            NavController navController = NavHostFragment.findNavController(historyFragment);
                            String prompt = compose2.getPrompt();
                            String content = compose2.getContent();
                            Bundle arguments = new Bundle();
                            arguments.putString("title", "Presentation");
                            arguments.putString("prompt", prompt);
                            arguments.putString("content", content);
                            navController.navigate(R.id.action_nav_history_compose_to_nav_presentation, arguments, null);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            Bundle arguments = new Bundle();
                            arguments.putString("prompt", compose2.getPrompt());
                            arguments.putString("content", compose2.getContent());
                            NavHostFragment.findNavController(historyFragment).navigate(R.id.nav_presentation, arguments, null);
                        }
                    }
                }
                return u;
            }
            case 14: {
                InputNewFeatureFragment inputNewFeatureFragment = (InputNewFeatureFragment) target;
                Language language = (Language) argument;
                // Stores the localized name, not the raw language object, in languageName and sets
                // languageChanged on the same view model.
                ChatViewModel viewModel = inputNewFeatureFragment.getViewModel();
                String localizedName = language.getLocalizedName();
                viewModel.languageName.setValue(localizedName);
                viewModel.languageChanged = true;
                return u;
            }
            case 15: {
                ChatViewModel chatViewModel = (ChatViewModel) target;
                String language = (String) argument;
                ArrayList languages = LanguageUtil.allLanguages;
                // Kinds 15, 21 and the default share this flow and must stay in step. Save the
                // choice, reset the voice tag to the language's speech tag when the saved tag does
                // not start with the language key (so "en-US" survives "en"), then publish the
                // language name.
                LanguageUtil.saveLanguageKey(language);
                String savedLanguage = LanguageUtil.getSavedLanguageTag();
                String deviceLanguage = LanguageUtil.getLanguageCode();
                boolean equals = StringsKt.startsWith(savedLanguage, deviceLanguage, false);
                if (!equals) {
                    LanguageUtil.applyLocale(LanguageUtil.getTtsCode());
                }
                chatViewModel.languageName.setValue(LanguageUtil.getCurrentLanguageName());
                return u;
            }
            case 16: {
                IntroActivity introActivity = (IntroActivity) target;
                Integer page = (Integer) argument;
                int defaultValue = IntroActivity.DEFAULT_INT;
                // Only pages 0 to 2 update the screen, and the page also indexes the list of
                // drawable ids. For example, page 1 shows the second image and moves the active
                // dot to 1.
                if (page.intValue() <= 2) {
                    IntroBinding indicatordotsIndicator = introActivity.binding;
                    if (indicatordotsIndicator == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ImageView imageView = indicatordotsIndicator.imageview;
                    int imageId = ((Number) ((ArrayList) introActivity.reviewManager.getValue()).get(page.intValue())).intValue();
                    ThreadLocal tempValue = ResourcesHelper.TEMP_VALUE;
                    imageView.setImageDrawable(introActivity.getResources().getDrawable(imageId, null));
                    IntroBinding indicatordotsIndicator2 = introActivity.binding;
                    if (indicatordotsIndicator2 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    indicatordotsIndicator2.dotsIndicator.setActiveDotPosition(page.intValue());
                    // Page 0 is shown without the slide animation, while pages 1 and 2 slide in
                    // from right to left.
                    if (page.intValue() > 0) {
                        Animation animation = AnimationUtils.loadAnimation(introActivity, R.anim.slide_right_to_left);
                        IntroBinding indicatordotsIndicator3 = introActivity.binding;
                        if (indicatordotsIndicator3 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        indicatordotsIndicator3.imageview.startAnimation(animation);
                    }
                }
                return u;
            }
            case 17: {
                DataStoreHolder holder = (DataStoreHolder) target;
                Context context = (Context) argument;
                // The migration targets the store named by the holder's fileName and uses the
                // context the caller passes in.
                String name = holder.fileName;
                LinkedHashSet keys = MigrationDefaults.KEYS;
                // Builds a single migration for the store named holder.fileName, covering the keys in
                // MigrationKeys.ALL.
                MigrationCondition condition = new MigrationCondition(keys, null, 10);
                MigrationAction action = new MigrationAction(3, null);
                LinkedHashSet keysToMigrate = MigrationKeys.ALL;
                // Returns a one-element list, so this callback contributes exactly this one
                // migration.
                return CollectionsKt.listOf(new PreferencesMigration(context, name, keysToMigrate, condition, action));
            }
            case 18: {
                PositionChecker checker = (PositionChecker) target;
                Integer position = (Integer) argument;
                return checker.check(position);
            }
            case 19: {
                CompletionTarget completionTarget = (CompletionTarget) target;
                Throwable error = (Throwable) argument;
                // The error is not inspected: the target is completed with null whether the
                // argument is null or a Throwable.
                completionTarget.complete(null);
                return u;
            }
            case 20: {
                ImageReportSheet dialog = (ImageReportSheet) target;
                DocumentReference result = (DocumentReference) argument;
                // Runs with the written report's reference, confirms with a short toast, and then
                // closes the sheet.
                Toast.makeText(dialog.getContext(), "Report submitted", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                return u;
            }
            case 21: {
                ChatSourceE source = (ChatSourceE) target;
                String language = (String) argument;
                ArrayList languages = LanguageUtil.allLanguages;
                LanguageUtil.saveLanguageKey(language);
                String savedLanguage = LanguageUtil.getSavedLanguageTag();
                String deviceLanguage2 = LanguageUtil.getLanguageCode();
                boolean equals2 = StringsKt.startsWith(savedLanguage, deviceLanguage2, false);
                if (!equals2) {
                    LanguageUtil.applyLocale(LanguageUtil.getTtsCode());
                }
                source.languageName.setValue(LanguageUtil.getCurrentLanguageName());
                return u;
            }
            default: {
                // Any kind not matched above lands here and expects a ChatSourceF target.
                ChatSourceF source = (ChatSourceF) target;
                String language = (String) argument;
                ArrayList languages = LanguageUtil.allLanguages;
                LanguageUtil.saveLanguageKey(language);
                String savedLanguage = LanguageUtil.getSavedLanguageTag();
                String deviceLanguage3 = LanguageUtil.getLanguageCode();
                boolean equals3 = StringsKt.startsWith(savedLanguage, deviceLanguage3, false);
                if (!equals3) {
                    LanguageUtil.applyLocale(LanguageUtil.getTtsCode());
                }
                source.languageName.setValue(LanguageUtil.getCurrentLanguageName());
                return u;
            }
        }
    }

}
