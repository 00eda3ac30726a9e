/*
 * A single Function1 whose invoke runs one of fifteen behaviors, chosen by kind. It combines the
 * target and argument captured at construction with the value passed to invoke. Three kinds
 * recolor a row of text chips to show the selected one. Three kinds handle a tap on a feature
 * list: they open an image menu or navigate, and the chat and common-question variants also log an
 * analytics event. The rest set a view model's selected text, update the language, mark an
 * exchange failed under its connection's lock, or cancel a posted task. Others write a name into
 * preferences, adjust navigation options, rebuild a back stack entry, select an image style, or
 * launch an assistant API call.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavDestination;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.AIModel;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.model.FragmentParent;
import solmenia.app.chatgpt.model.ImageStyle;
import solmenia.app.chatgpt.model.NewFeature;
import solmenia.app.chatgpt.model.StateInputNewFeature;
import solmenia.app.chatgpt.ui.fragments.assistants.BusinessFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.SocialMediaFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.WritingInputFragment;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewActionHandler implements Function1<Object, Object> {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must have the types that the branch for kind casts them to; a mismatch
     * only surfaces as a ClassCastException when invoke runs.
     */
    public ViewActionHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.kind) {
            case 0: {
                // Colors each TextView child with default_tint when its text equals selected and
                // with label otherwise, skipping other views. For example, with chips "Email" and
                // "Ad" and selected "Ad", only the second gets default_tint.
                LinearLayout container = (LinearLayout) this.target;
                BusinessFragment fragment = (BusinessFragment) this.argument;
                String selected = (String) arg1;
                int childIndex = 0;
                while (childIndex < container.getChildCount()) {
                    int nextIndex = childIndex + 1;
                    View child = container.getChildAt(childIndex);
                    // A null child inside the counted range is raised as
                    // IndexOutOfBoundsException, which ends the whole pass.
                    if (child == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (child instanceof TextView) {
                        TextView textView = (TextView) child;
                        if (Intrinsics.areEqual(textView.getText().toString(), selected)) {
                            textView.setTextColor(fragment.requireContext().getColor(R.color.default_tint));
                        } else {
                            textView.setTextColor(fragment.requireContext().getColor(R.color.label));
                        }
                    }
                    childIndex = nextIndex;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChatConversationFragment fragment = (ChatConversationFragment) this.target;
                ArrayList<NewFeature> features = (ArrayList) this.argument;
                int position = ((Integer) arg1).intValue();
                // -1 means no feature was tapped; the fragment only refreshes its input state,
                // with no navigation or event.
                if (position == -1) {
                    fragment.updateInputState();
                    return Unit.INSTANCE;
                }
                // The first three adapter positions are not features
                NewFeature feature = features.get(position - 3);
                // ORC and IMAGE_RECOGNITION open an image source menu instead of navigating, and
                // the flag tells the menu which of the two was tapped. For example, position 5
                // selects features[2].
                if (feature.getType() == FeatureType.ORC || feature.getType() == FeatureType.IMAGE_RECOGNITION) {
                    fragment.showImageSourceMenu(feature.getType() == FeatureType.IMAGE_RECOGNITION);
                } else {
                    // Newlines in the title become spaces and the result is trimmed, so
                    // "Web\nSummary " is passed as "Web Summary".
                    String title = StringsKt.trim((CharSequence) StringsKt.replace(feature.getTitle(), "\n", " ", false)).toString();
                    StateInputNewFeature stateInput = new StateInputNewFeature(feature.getType(), FragmentParent.CHAT);
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    // The input state is stored under "stateInput" as a Parcelable if the class
                    // implements it, or else as a Serializable; if neither holds, the bundle
                    // carries only the title.
                    if (Parcelable.class.isAssignableFrom(StateInputNewFeature.class)) {
                        bundle.putParcelable("stateInput", (Parcelable) (Object) stateInput);
                    } else if (Serializable.class.isAssignableFrom(StateInputNewFeature.class)) {
                        bundle.putSerializable("stateInput", (Serializable) (Object) stateInput);
                    }
                    navController.navigate(R.id.action_nav_chat_to_nav_input_new_feature, bundle, null);
                }
                String eventName;
                // Each feature type maps to its own event name; the cap of 40 characters leaves
                // all of these names unchanged, the longest being 24.
                switch (feature.getType()) {
                    case IMAGE_RECOGNITION:
                        eventName = "zz_tap_image_recognition".substring(0, Math.min(40, "zz_tap_image_recognition".length()));
                        break;
                    case IMAGE_GENERATOR:
                        eventName = "zz_tap_image_generator".substring(0, Math.min(40, "zz_tap_image_generator".length()));
                        break;
                    case ORC:
                        eventName = "zz_tap_orc".substring(0, Math.min(40, "zz_tap_orc".length()));
                        break;
                    case WEB_SUMMARY:
                        eventName = "zz_tap_web_summary".substring(0, Math.min(40, "zz_tap_web_summary".length()));
                        break;
                    case YOUTUBE_SUMMARY:
                        eventName = "zz_tap_youtube_summary".substring(0, Math.min(40, "zz_tap_youtube_summary".length()));
                        break;
                    case LINK_ASK:
                        eventName = "zz_tap_link_ask".substring(0, Math.min(40, "zz_tap_link_ask".length()));
                        break;
                    case UPLOAD_ASK:
                        eventName = "zz_tap_upload_ask".substring(0, Math.min(40, "zz_tap_upload_ask".length()));
                        break;
                    case WEB_CHAT:
                        eventName = "zz_tap_web_chat".substring(0, Math.min(40, "zz_tap_web_chat".length()));
                        break;
                    case PDF_SUMMARY:
                        eventName = "zz_tap_pdf_summary".substring(0, Math.min(40, "zz_tap_pdf_summary".length()));
                        break;
                    // Any other type goes to noWhenBranchMatched. If that returns, invoke returns
                    // null with no event logged, after the menu or navigation above has already
                    // run.
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
                // The event is logged with an empty parameter bundle.
                Bundle params = new Bundle();
                FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                // Without a FirebaseAnalytics instance the call goes to
                // throwUninitializedProperty, and the throw null after it raises a
                // NullPointerException if that call ever returns.
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.delegate.logEvent(params, null, eventName, false);
                return Unit.INSTANCE;
            }
            case 2: {
                ChatViewModel chatViewModel = (ChatViewModel) this.target;
                Function0 scrollListener = (Function0) this.argument;
                // The selected text is stored before the callback runs, so the callback sees the
                // new value.
                chatViewModel.selectedText = (String) arg1;
                scrollListener.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                // Same flow as kind 1 but from the common question screen. Here -1 refreshes the
                // input flags, the parent is EXAMPLE, and a different navigation action is used.
                CommonQuestionFragment commonQuestionFragment = (CommonQuestionFragment) this.target;
                ArrayList<NewFeature> features2 = (ArrayList) this.argument;
                int position2 = ((Integer) arg1).intValue();
                if (position2 == -1) {
                    commonQuestionFragment.refreshInputFlags();
                    return Unit.INSTANCE;
                }
                // The first three adapter positions are not features
                NewFeature feature2 = features2.get(position2 - 3);
                if (feature2.getType() == FeatureType.ORC || feature2.getType() == FeatureType.IMAGE_RECOGNITION) {
                    commonQuestionFragment.showImageSourceMenu(feature2.getType() == FeatureType.IMAGE_RECOGNITION);
                } else {
                    try {
                        String title2 = StringsKt.trim((CharSequence) StringsKt.replace(feature2.getTitle(), "\n", " ", false)).toString();
                        StateInputNewFeature stateInput2 = new StateInputNewFeature(feature2.getType(), FragmentParent.EXAMPLE);
                        NavController navController2 = NavHostFragment.findNavController(commonQuestionFragment);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("title", title2);
                        if (Parcelable.class.isAssignableFrom(StateInputNewFeature.class)) {
                            bundle2.putParcelable("stateInput", (Parcelable) (Object) stateInput2);
                        } else if (Serializable.class.isAssignableFrom(StateInputNewFeature.class)) {
                            bundle2.putSerializable("stateInput", (Serializable) (Object) stateInput2);
                        }
                        navController2.navigate(R.id.action_nav_common_question_to_nav_input_new_feature, bundle2, null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                String eventName2;
                switch (feature2.getType()) {
                    case IMAGE_RECOGNITION:
                        eventName2 = "zz_tap_image_recognition".substring(0, Math.min(40, "zz_tap_image_recognition".length()));
                        break;
                    case IMAGE_GENERATOR:
                        eventName2 = "zz_tap_image_generator".substring(0, Math.min(40, "zz_tap_image_generator".length()));
                        break;
                    case ORC:
                        eventName2 = "zz_tap_orc".substring(0, Math.min(40, "zz_tap_orc".length()));
                        break;
                    case WEB_SUMMARY:
                        eventName2 = "zz_tap_web_summary".substring(0, Math.min(40, "zz_tap_web_summary".length()));
                        break;
                    case YOUTUBE_SUMMARY:
                        eventName2 = "zz_tap_youtube_summary".substring(0, Math.min(40, "zz_tap_youtube_summary".length()));
                        break;
                    case LINK_ASK:
                        eventName2 = "zz_tap_link_ask".substring(0, Math.min(40, "zz_tap_link_ask".length()));
                        break;
                    case UPLOAD_ASK:
                        eventName2 = "zz_tap_upload_ask".substring(0, Math.min(40, "zz_tap_upload_ask".length()));
                        break;
                    case WEB_CHAT:
                        eventName2 = "zz_tap_web_chat".substring(0, Math.min(40, "zz_tap_web_chat".length()));
                        break;
                    case PDF_SUMMARY:
                        eventName2 = "zz_tap_pdf_summary".substring(0, Math.min(40, "zz_tap_pdf_summary".length()));
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
                Bundle params2 = new Bundle();
                FirebaseAnalytics firebaseAnalytics2 = AnalyticsProvider.getInstance().firebaseAnalytics;
                if (firebaseAnalytics2 == null) {
                    Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics2.delegate.logEvent(params2, null, eventName2, false);
                return Unit.INSTANCE;
            }
            case 4: {
                ComposeViewModel2 viewModel = (ComposeViewModel2) this.target;
                String language = (String) this.argument;
                String text = (String) arg1;
                // The chosen language key is saved first. The tag is rewritten only when the saved
                // tag differs from the current language code, compared case-sensitively.
                LanguageUtil.saveLanguageKey(text);
                if (!StringsKt.equals(LanguageUtil.getSavedLanguageTag(), LanguageUtil.getLanguageCode(), false)) {
                    LanguageUtil.saveLanguageTag(LanguageUtil.getLanguageCode());
                }
                // The refresh uses the language captured at construction, not the text passed to
                // invoke.
                viewModel.refresh(language);
                return Unit.INSTANCE;
            }
            case 5: {
                SharedConnection connection = (SharedConnection) this.target;
                ExchangeHandle handle = (ExchangeHandle) this.argument;
                // Holding the connection's monitor keeps the mark from interleaving with other
                // code synchronized on the same connection.
                synchronized (connection) {
                    handle.markFailed();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MainLooperDispatcher dispatcher = (MainLooperDispatcher) this.target;
                ResumeTask block = (ResumeTask) this.argument;
                // Drops any pending posts of this block from the dispatcher's handler; if none are
                // pending, nothing changes.
                dispatcher.handler.removeCallbacks(block);
                return Unit.INSTANCE;
            }
            case 7: {
                SettingsStore store = (SettingsStore) this.target;
                String name2 = (String) this.argument;
                PreferencesData preferencesData = (PreferencesData) arg1;
                // The name is written under NAME_KEY before the store is notified, so onUpdated
                // receives the updated preferences.
                preferencesData.set(SettingsStore.NAME_KEY, name2);
                store.onUpdated(preferencesData, name2);
                return null;
            }
            case 8: {
                HomeFragment fragment3 = (HomeFragment) this.target;
                ArrayList<NewFeature> features3 = (ArrayList) this.argument;
                int position3 = ((Integer) arg1).intValue();
                // -1 only refreshes the input state. Any other position is offset by three and
                // passed to onNewFeatureClicked, and this branch logs no event.
                if (position3 == -1) {
                    fragment3.updateInputState();
                    return Unit.INSTANCE;
                } else {
                    fragment3.onNewFeatureClicked(features3.get(position3 - 3));
                    return Unit.INSTANCE;
                }
            }
            case 9: {
                NavDestination destination3 = (NavDestination) this.target;
                NavController navState = (NavController) this.argument;
                NavHolder holder = (NavHolder) arg1;
                AnimSettings anim = holder.anim;
                // Enter and exit animations are zeroed for every destination; the popUpTo handling
                // below applies only to graphs.
                anim.enter = 0;
                anim.exit = 0;
                if (destination3 instanceof NavGraph) {
                    // Pop up to the graph's start destination unless the current destination's parent is in this hierarchy
                    Iterator iterator = SequencesKt.generateSequence(destination3, new IndexedFunction(12)).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Reached only when no item matched: popUpTo is set to the start
                            // destination found from navState's root graph.
                            holder.popUpToId = NavGraph.Companion.findStartDestination(navState.getGraph()).getId();
                            holder.popUpToSet = true;
                            break;
                        }
                        NavDestination hierarchyItem = (NavDestination) iterator.next();
                        NavDestination currentDestination = navState.getCurrentDestination();
                        // generateSequence never yields null, so with no current destination
                        // nothing can match and popUpTo is always set.
                        if (Intrinsics.areEqual(hierarchyItem, currentDestination != null ? currentDestination.getParent() : null)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                NavResolver resolver = (NavResolver) this.target;
                NavOptions animOptions = (NavOptions) this.argument;
                NavBackStackEntry entry = (NavBackStackEntry) arg1;
                // The entry's destination is resolved through resolver.navigate with the given
                // options. A null destination or a null result yields null. The same destination
                // reuses the entry; a different one gets a new back stack entry with its defaults
                // added to the arguments.
                Bundle arguments = entry.getArguments();
                NavDestination entryDestination = entry.getDestination();
                Object result = null;
                if (entryDestination != null) {
                    NavDestination destinationOrNull = resolver.navigate(entryDestination, arguments, animOptions);
                    if (destinationOrNull != null) {
                        if (destinationOrNull.equals(entryDestination)) {
                            result = entry;
                        } else {
                            result = resolver.getState().createBackStackEntry(destinationOrNull, destinationOrNull.addInDefaultArgs(arguments));
                        }
                    }
                }
                return result;
            }
            case 11: {
                // Same chip recoloring as kind 0, using the social media fragment's context for
                // colors.
                LinearLayout container = (LinearLayout) this.target;
                SocialMediaFragment fragment = (SocialMediaFragment) this.argument;
                String selected = (String) arg1;
                int childIndex = 0;
                while (childIndex < container.getChildCount()) {
                    int nextIndex = childIndex + 1;
                    View child = container.getChildAt(childIndex);
                    if (child == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (child instanceof TextView) {
                        TextView textView = (TextView) child;
                        if (Intrinsics.areEqual(textView.getText().toString(), selected)) {
                            textView.setTextColor(fragment.requireContext().getColor(R.color.default_tint));
                        } else {
                            textView.setTextColor(fragment.requireContext().getColor(R.color.label));
                        }
                    }
                    childIndex = nextIndex;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ArrayList<ImageStyle> styles = (ArrayList) this.target;
                StyleHost styleHost = (StyleHost) this.argument;
                String selected = (String) arg1;
                // Finds the first style whose name equals selected, or -1 if none does. For
                // example, styles A, B, C with selected "B" give index 1.
                int index = -1;
                int size = styles.size();
                for (int i = 0; i < size; i++) {
                    if (Intrinsics.areEqual(styles.get(i).getName(), selected)) {
                        index = i;
                        break;
                    }
                }
                styleHost.onStyleSelected.invoke(selected, Integer.valueOf(index));
                ViewDataBinding bindingUtils = styleHost.binding;
                // After the callback, a TaskDispatcher for this host is posted on the binding's
                // root view to run 300 ms later.
                bindingUtils.getRoot().postDelayed(new TaskDispatcher(styleHost, 14), 300L);
                return Unit.INSTANCE;
            }
            case 13: {
                // Same chip recoloring as kind 0, using the writing input fragment's context for
                // colors.
                LinearLayout container = (LinearLayout) this.target;
                WritingInputFragment fragment = (WritingInputFragment) this.argument;
                String selected = (String) arg1;
                int childIndex = 0;
                while (childIndex < container.getChildCount()) {
                    int nextIndex = childIndex + 1;
                    View child = container.getChildAt(childIndex);
                    if (child == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (child instanceof TextView) {
                        TextView textView = (TextView) child;
                        if (Intrinsics.areEqual(textView.getText().toString(), selected)) {
                            textView.setTextColor(fragment.requireContext().getColor(R.color.default_tint));
                        } else {
                            textView.setTextColor(fragment.requireContext().getColor(R.color.label));
                        }
                    }
                    childIndex = nextIndex;
                }
                return Unit.INSTANCE;
            }
            default: {
                ChatSourceF source = (ChatSourceF) this.target;
                String question = (String) this.argument;
                List requestHistory = (List) arg1;
                AIModel activeModel = AIModelCatalog.getActiveModel();
                String category = source.category;
                Double half = 0.5;
                Double topPDefault = 0.8;
                Double temperatureDefault = 0.7;
                // The sub-category is looked up from the source's category title. A title with no
                // match gives -1 and falls to the default of temperature 0.7 and topP 0.8.
                AssistantData.AssistantSubCategoryType type = AssistantData.AssistantSubCategoryType.Companion.fromTitle(category);
                Pair sampling;
                switch (type != null
                        ? AssistantSubCategoryOrdinalMap.$SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType[type.ordinal()]
                        : -1) {
                    // Mapped positions 1 to 7 use 0.7 and 0.8, and positions 8 to 24 use 0.5 for
                    // both. For example, a sub-category mapped to 10 sends temperature 0.5 and
                    // topP 0.5.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        sampling = new Pair(temperatureDefault, topPDefault);
                        break;
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                        sampling = new Pair(half, half);
                        break;
                    default:
                        sampling = new Pair(temperatureDefault, topPDefault);
                        break;
                }
                double temperature = ((Number) sampling.getFirst()).doubleValue();
                double topP = ((Number) sampling.getSecond()).doubleValue();
                // Two events are logged before the call: a generic one and one suffixed with the
                // current model key.
                AnalyticsLogger.logEvent("zz_call_api_assistant");
                AnalyticsLogger.logEvent("zz_call_api_assistant_".concat(AIModelCatalog.getModelKey()));
                // The request runs in a coroutine on the source's viewModelScope, so invoke
                // returns before the call completes and the work is tied to that scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(source), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AssistantCallCoroutine(source, activeModel, requestHistory, temperature, topP, question, null));
                return Unit.INSTANCE;
            }
        }
    }
}
