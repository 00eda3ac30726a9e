/*
 * Reacts to global layout passes on one of eight screens, chosen by kind, with the target cast to
 * that screen's type. Kinds 0 and 2 hide the main bottom navigation when the area below the
 * window's visible frame exceeds 15% of the root height, and kind 0 shows it again otherwise. Kind
 * 1 does the opposite check: while that gap stays under 15%, it clears focus from two input fields
 * and pushes their text into the chat view model. The remaining kinds size a padding view on
 * upgrade screens from the height left after fixed sections, window insets and a density-scaled
 * floor.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.databinding.ViewDataBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroSwitchActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumOptionsActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumSwitchActivity;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment;

import java.util.List;

/**
 * One instance adjusts one screen and is called only once it is added to that screen's
 * ViewTreeObserver; both fields are final, so no state carries between calls.
 */
public final class ViewportResizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The runtime type must match kind: 0 HomeFragment, 1 InputNewFeatureFragment, 2 MainActivity,
     * 3 UpgradePremiumActivity, 4 UpgradePremiumIntroActivity, 5
     * UpgradePremiumIntroSwitchActivity, 6 UpgradePremiumOptionsActivity, and any other value
     * UpgradePremiumSwitchActivity; a mismatch throws ClassCastException.
     */
    public final Object target;
    public final int kind; // selects which screen the target is and how it is adjusted

    public ViewportResizeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on every global layout pass, including passes its own layout changes cause, so each
     * branch recomputes from current measurements and not from earlier results.
     */
    @Override
    public final void onGlobalLayout() {
        // Read once here but used only by kinds 3 and above.
        AppRemoteConfigCompanion configProvider = AppRemoteConfig.provider;
        switch (this.kind) {
            case 0: {
                // Kind 0: the bottom-navigation visibility follows the gap below the visible
                // frame.
                HomeFragment homeFragment = (HomeFragment) this.target;
                Rect rect = new Rect();
                // rect is filled with the part of the window currently visible; its bottom edge is
                // compared with the root height.
                homeFragment.getBinding().getRoot().getWindowVisibleDisplayFrame(rect);
                // For example, a root height of 2400 and a rect.bottom of 1500 give a gap of 900,
                // which is above 360 (15%), so the bar is hidden. A rect.bottom of 2400 gives a
                // gap of 0 and shows the bar. A gap of exactly 360 also shows it.
                int height = homeFragment.getBinding().getRoot().getRootView().getHeight();
                // Above the threshold the bar is hidden, otherwise shown. Nothing happens
                // while the fragment has no mainActivity.
                if (height - rect.bottom > height * 0.15d) {
                    MainActivity mainActivity = homeFragment.mainActivity;
                    if (mainActivity != null) {
                        mainActivity.setBottomNavHidden(true);
                    }
                } else {
                    MainActivity mainActivity2 = homeFragment.mainActivity;
                    if (mainActivity2 != null) {
                        mainActivity2.setBottomNavHidden(false);
                    }
                }
                return;
            }
            case 1: {
                // Kind 1: commits the typed text to the view model once the gap under the visible
                // frame is small.
                InputNewFeatureFragment inputNewFeatureFragment = (InputNewFeatureFragment) this.target;
                Rect rect2 = new Rect();
                ViewDataBinding bindingMapper = inputNewFeatureFragment.binding;
                // Every read of the lateinit binding is checked again; when it is unset,
                // Intrinsics throws UninitializedPropertyAccessException and the throw null after
                // it is never reached. The same pattern repeats on each binding read below.
                if (bindingMapper == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                bindingMapper.getRoot().getWindowVisibleDisplayFrame(rect2);
                ViewDataBinding bindingMapper2 = inputNewFeatureFragment.binding;
                if (bindingMapper2 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // The root view's full height is the reference; the visible frame's bottom is
                // subtracted from it.
                int height2 = bindingMapper2.getRoot().getRootView().getHeight();
                // Uses < where kinds 0 and 2 use >, so this runs while the gap is under 15%. With
                // a root height of 2400, a gap of 0 runs it and a gap of exactly 360 does not. It
                // runs again on every qualifying layout pass, each time calling updateInput.
                if (height2 - rect2.bottom < height2 * 0.15d) {
                    FragmentInputNewFeatureBinding fragmentInputNewFeatureBinding = inputNewFeatureFragment.binding;
                    if (fragmentInputNewFeatureBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // Both input fields lose focus before their text is read.
                    fragmentInputNewFeatureBinding.edittextInput.clearFocus();
                    FragmentInputNewFeatureBinding fragmentInputNewFeatureBinding2 = inputNewFeatureFragment.binding;
                    if (fragmentInputNewFeatureBinding2 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    fragmentInputNewFeatureBinding2.edittextQuestion.clearFocus();
                    // The feature type from the view model's input state decides where the main
                    // input comes from.
                    FeatureType featureType = inputNewFeatureFragment.getViewModel().stateInput.getFeatureType();
                    FeatureType uploadAsk = FeatureType.UPLOAD_ASK;
                    FragmentInputNewFeatureBinding fragmentInputNewFeatureBinding3 = inputNewFeatureFragment.binding;
                    String input;
                    // For upload-ask and PDF summary the input is the trimmed file name label, not
                    // the edit text.
                    if (featureType == uploadAsk || featureType == FeatureType.PDF_SUMMARY) {
                        if (fragmentInputNewFeatureBinding3 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        CharSequence fileName = fragmentInputNewFeatureBinding3.textviewFileName.getText();
                        // Trimmed, so surrounding whitespace in the file name label is not passed
                        // on.
                        input = StringsKt.trim(fileName).toString();
                    } else {
                        if (fragmentInputNewFeatureBinding3 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        // Taken from the edit text as is, without trimming, unlike the file name
                        // and the question.
                        input = String.valueOf(fragmentInputNewFeatureBinding3.edittextInput.getText());
                    }
                    // The view model is fetched again for the update; its input state also
                    // supplied the feature type above.
                    ChatViewModel chatViewModel = inputNewFeatureFragment.getViewModel();
                    FragmentInputNewFeatureBinding fragmentInputNewFeatureBinding4 = inputNewFeatureFragment.binding;
                    if (fragmentInputNewFeatureBinding4 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    Editable question = fragmentInputNewFeatureBinding4.edittextQuestion.getText();
                    // The question is trimmed before it is passed; the third argument is always
                    // false from this call.
                    chatViewModel.updateInput(input, StringsKt.trim(question).toString(), false);
                }
                return;
            }
            case 2: {
                // Kind 2: same gap test as kind 0, but the bar is hidden only for two fragment
                // types.
                MainActivity mainActivity3 = (MainActivity) this.target;
                Rect rect3 = new Rect();
                MainBinding mainBinding = mainActivity3.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Here the gap is measured on the activity binding's root view rather than on a
                // fragment's.
                mainBinding.rootView.getWindowVisibleDisplayFrame(rect3);
                MainBinding mainBinding2 = mainActivity3.binding;
                if (mainBinding2 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Example: a height of 2400 and a rect.bottom of 1800 give a gap of 600, which is
                // above 360, so the fragment check runs; otherwise nothing changes.
                int height3 = mainBinding2.rootView.getRootView().getHeight();
                if (height3 - rect3.bottom > height3 * 0.15d) {
                    // The nav host is found by id in the activity's fragment manager. The first
                    // entry of its child fragment list decides, and firstOrNull yields null for an
                    // empty list.
                    Fragment navHostFragment = mainActivity3.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                    FragmentManager childManager;
                    List list;
                    Fragment firstFragment;
                    // A missing host, child manager or list leaves firstFragment null, and the
                    // method returns without change.
                    if (navHostFragment != null && (childManager = navHostFragment.getChildFragmentManager()) != null
                            && (list = childManager.getFragments()) != null) {
                        firstFragment = (Fragment) CollectionsKt.firstOrNull(list);
                    } else {
                        firstFragment = null;
                    }
                    if (firstFragment != null) {
                        // Only CommonQuestionFragment and ChatConversationFragment hide the bar;
                        // this case never sets it visible again, and any other fragment leaves it
                        // as it is.
                        if (firstFragment instanceof CommonQuestionFragment) {
                            MainBinding mainBinding3 = mainActivity3.binding;
                            if (mainBinding3 == null) {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            // GONE, not INVISIBLE, so the bar takes no layout space.
                            mainBinding3.bottomNavView.setVisibility(View.GONE);
                            return;
                        }
                        if (firstFragment instanceof ChatConversationFragment) {
                            MainBinding mainBinding4 = mainActivity3.binding;
                            if (mainBinding4 == null) {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            mainBinding4.bottomNavView.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                // Kind 3: sets the padding view's height to the space left over on this upgrade
                // screen.
                UpgradePremiumActivity upgradePremiumActivity = (UpgradePremiumActivity) this.target;
                UpgradePremiumBinding upgradePremiumBinding = upgradePremiumActivity.binding;
                if (upgradePremiumBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Measured heights come from the latest measure pass and are 0 before the first
                // one.
                int measuredHeight = upgradePremiumBinding.layoutContent.getMeasuredHeight();
                UpgradePremiumBinding upgradePremiumBinding2 = upgradePremiumActivity.binding;
                if (upgradePremiumBinding2 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // The chain subtracts the close, reasons and buttons heights from the content
                // height. For example, 2000 - 150 - 900 - 600 leaves 350, and the result can be
                // negative.
                int measuredHeight2 = measuredHeight - upgradePremiumBinding2.layoutClose.getMeasuredHeight();
                UpgradePremiumBinding upgradePremiumBinding3 = upgradePremiumActivity.binding;
                if (upgradePremiumBinding3 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                int measuredHeight3 = measuredHeight2 - upgradePremiumBinding3.layoutReasons.getMeasuredHeight();
                UpgradePremiumBinding upgradePremiumBinding4 = upgradePremiumActivity.binding;
                if (upgradePremiumBinding4 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                int availableHeight = measuredHeight3 - upgradePremiumBinding4.layoutButtons.getMeasuredHeight();
                // Insets are subtracted only on SDK levels at or above VANILLA_ICE_CREAM; older
                // levels keep the full value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    UpgradePremiumBinding upgradePremiumBinding5 = upgradePremiumActivity.binding;
                    if (upgradePremiumBinding5 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // getRootWindowInsets returns null while the view is not attached to a window,
                    // and then nothing is subtracted.
                    WindowInsets rootWindowInsets = upgradePremiumBinding5.layoutContent.getRootWindowInsets();
                    if (rootWindowInsets != null) {
                        WindowInsetsImpl insets = WindowInsetsWrapper.wrap(null, rootWindowInsets).impl;
                        // Subtracts the sum of the top insets for the two requested inset types;
                        // for example, top insets of 100 and 0 turn 350 into 250.
                        availableHeight -= insets.getInsets(519).top + insets.getInsets(16).top;
                    }
                }
                Context appContext = upgradePremiumActivity.getApplicationContext();
                // getClass() here only throws NullPointerException when the context is null.
                appContext.getClass();
                // The floor is 25 dp, converted with densityDpi / 160 and truncated: at 480 dpi it
                // is 75 px, and at 420 dpi 2.625 * 25 = 65.625 gives 65 px. A space of 250 px
                // stays 250.
                int paddingHeight = Math.max(availableHeight, (int) ((appContext.getResources().getDisplayMetrics().densityDpi / 160.0f) * 25.0f));
                AppRemoteConfig remoteConfig = configProvider.getInstance();
                // getClass() throws when getInstance() returns null, unlike kinds 5 and default,
                // which then skip the reduction.
                remoteConfig.getClass();
                // The 15 dp reduction comes after the floor, so the result can drop below it: at
                // 480 dpi a space of 10 px becomes max(10, 75) - 45 = 30.
                if (remoteConfig.subscribeDisabled) {
                    Context appContext2 = upgradePremiumActivity.getApplicationContext();
                    appContext2.getClass();
                    paddingHeight -= (int) ((appContext2.getResources().getDisplayMetrics().densityDpi / 160.0f) * 15.0f);
                }
                UpgradePremiumBinding upgradePremiumBinding6 = upgradePremiumActivity.binding;
                if (upgradePremiumBinding6 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // The padding view's params must be LinearLayout.LayoutParams, or the cast throws
                // ClassCastException; the height is changed on the same object.
                ViewGroup.LayoutParams layoutParams2 = upgradePremiumBinding6.viewPadding.getLayoutParams();
                layoutParams2.getClass();
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) layoutParams2;
                layoutParams3.height = paddingHeight;
                UpgradePremiumBinding upgradePremiumBinding7 = upgradePremiumActivity.binding;
                if (upgradePremiumBinding7 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Writing the height alone does not request a new layout; setLayoutParams does,
                // which in turn leads to another global layout pass.
                upgradePremiumBinding7.viewPadding.setLayoutParams(layoutParams3);
                return;
            }
            case 4: {
                // Kind 4: the same computation as kind 3 on the intro screen's binding, with the
                // 25 dp floor and the 15 dp reduction.
                UpgradePremiumIntroActivity upgradePremiumIntroActivity = (UpgradePremiumIntroActivity) this.target;
                UpgradePremiumIntroBinding upgradePremiumIntroBinding = upgradePremiumIntroActivity.binding;
                if (upgradePremiumIntroBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                int measuredHeight5 = upgradePremiumIntroBinding.layoutContent.getMeasuredHeight();
                UpgradePremiumIntroBinding upgradePremiumIntroBinding2 = upgradePremiumIntroActivity.binding;
                if (upgradePremiumIntroBinding2 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                int measuredHeight6 = measuredHeight5 - upgradePremiumIntroBinding2.layoutClose.getMeasuredHeight();
                UpgradePremiumIntroBinding upgradePremiumIntroBinding3 = upgradePremiumIntroActivity.binding;
                if (upgradePremiumIntroBinding3 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                int measuredHeight7 = measuredHeight6 - upgradePremiumIntroBinding3.layoutReasons.getMeasuredHeight();
                UpgradePremiumIntroBinding upgradePremiumIntroBinding4 = upgradePremiumIntroActivity.binding;
                if (upgradePremiumIntroBinding4 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Example: content 1800, close 120, reasons 800 and buttons 500 leave 380 px
                // before insets.
                int availableHeight = measuredHeight7 - upgradePremiumIntroBinding4.layoutButtons.getMeasuredHeight();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    UpgradePremiumIntroBinding upgradePremiumIntroBinding5 = upgradePremiumIntroActivity.binding;
                    if (upgradePremiumIntroBinding5 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    WindowInsets rootWindowInsets2 = upgradePremiumIntroBinding5.layoutContent.getRootWindowInsets();
                    if (rootWindowInsets2 != null) {
                        // With top insets of 80 and 40, 380 becomes 260.
                        WindowInsetsImpl insets2 = WindowInsetsWrapper.wrap(null, rootWindowInsets2).impl;
                        availableHeight -= insets2.getInsets(519).top + insets2.getInsets(16).top;
                    }
                }
                Context appContext3 = upgradePremiumIntroActivity.getApplicationContext();
                appContext3.getClass();
                // At 320 dpi the floor is 2.0 * 25 = 50 px, and the reduction below is 30 px.
                int paddingHeight = Math.max(availableHeight, (int) ((appContext3.getResources().getDisplayMetrics().densityDpi / 160.0f) * 25.0f));
                AppRemoteConfig remoteConfig2 = configProvider.getInstance();
                remoteConfig2.getClass();
                // A null config would already have thrown at getClass() just above, so the flag is
                // read directly.
                if (remoteConfig2.subscribeDisabled) {
                    Context appContext4 = upgradePremiumIntroActivity.getApplicationContext();
                    appContext4.getClass();
                    paddingHeight -= (int) ((appContext4.getResources().getDisplayMetrics().densityDpi / 160.0f) * 15.0f);
                }
                UpgradePremiumIntroBinding upgradePremiumIntroBinding6 = upgradePremiumIntroActivity.binding;
                if (upgradePremiumIntroBinding6 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Requires LinearLayout.LayoutParams, as in kind 3.
                ViewGroup.LayoutParams layoutParams4 = upgradePremiumIntroBinding6.viewPadding.getLayoutParams();
                layoutParams4.getClass();
                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) layoutParams4;
                layoutParams5.height = paddingHeight;
                UpgradePremiumIntroBinding upgradePremiumIntroBinding7 = upgradePremiumIntroActivity.binding;
                if (upgradePremiumIntroBinding7 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Applies the new height so the layout is redone.
                upgradePremiumIntroBinding7.viewPadding.setLayoutParams(layoutParams5);
                return;
            }
            case 5: {
                // Kind 5: same as kind 3 on the intro switch screen, except for how a missing
                // remote config is handled.
                UpgradePremiumIntroSwitchActivity upgradePremiumIntroSwitchActivity = (UpgradePremiumIntroSwitchActivity) this.target;
                UpgradePremiumIntroSwitchBinding upgradePremiumIntroSwitchBinding = upgradePremiumIntroSwitchActivity.binding;
                if (upgradePremiumIntroSwitchBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                int measuredHeight9 = upgradePremiumIntroSwitchBinding.layoutContent.getMeasuredHeight();
                UpgradePremiumIntroSwitchBinding upgradePremiumIntroSwitchBinding2 = upgradePremiumIntroSwitchActivity.binding;
                if (upgradePremiumIntroSwitchBinding2 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                int measuredHeight10 = measuredHeight9 - upgradePremiumIntroSwitchBinding2.layoutClose.getMeasuredHeight();
                UpgradePremiumIntroSwitchBinding upgradePremiumIntroSwitchBinding3 = upgradePremiumIntroSwitchActivity.binding;
                if (upgradePremiumIntroSwitchBinding3 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                int measuredHeight11 = measuredHeight10 - upgradePremiumIntroSwitchBinding3.layoutReasons.getMeasuredHeight();
                UpgradePremiumIntroSwitchBinding upgradePremiumIntroSwitchBinding4 = upgradePremiumIntroSwitchActivity.binding;
                if (upgradePremiumIntroSwitchBinding4 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Example: content 2200, close 140, reasons 1000 and buttons 700 leave 360 px.
                int availableHeight = measuredHeight11 - upgradePremiumIntroSwitchBinding4.layoutButtons.getMeasuredHeight();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    UpgradePremiumIntroSwitchBinding upgradePremiumIntroSwitchBinding5 = upgradePremiumIntroSwitchActivity.binding;
                    if (upgradePremiumIntroSwitchBinding5 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    WindowInsets rootWindowInsets3 = upgradePremiumIntroSwitchBinding5.layoutContent.getRootWindowInsets();
                    if (rootWindowInsets3 != null) {
                        WindowInsetsImpl insets3 = WindowInsetsWrapper.wrap(null, rootWindowInsets3).impl;
                        // Same inset subtraction as kind 3; it is skipped when the root insets are
                        // null.
                        availableHeight -= insets3.getInsets(519).top + insets3.getInsets(16).top;
                    }
                }
                Context appContext5 = upgradePremiumIntroSwitchActivity.getApplicationContext();
                appContext5.getClass();
                // At 240 dpi the floor is 1.5 * 25 = 37.5, truncated to 37 px, so a leftover of 20
                // px becomes 37.
                int paddingHeight = Math.max(availableHeight, (int) ((appContext5.getResources().getDisplayMetrics().densityDpi / 160.0f) * 25.0f));
                AppRemoteConfig remoteConfig3 = configProvider.getInstance();
                // A null config is tolerated here: the reduction is skipped and the floored value
                // is kept.
                if (remoteConfig3 != null && remoteConfig3.subscribeDisabled) {
                    Context appContext6 = upgradePremiumIntroSwitchActivity.getApplicationContext();
                    appContext6.getClass();
                    // At 240 dpi the reduction is 1.5 * 15 = 22.5, truncated to 22 px.
                    paddingHeight -= (int) ((appContext6.getResources().getDisplayMetrics().densityDpi / 160.0f) * 15.0f);
                }
                UpgradePremiumIntroSwitchBinding upgradePremiumIntroSwitchBinding6 = upgradePremiumIntroSwitchActivity.binding;
                if (upgradePremiumIntroSwitchBinding6 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams6 = upgradePremiumIntroSwitchBinding6.viewPadding.getLayoutParams();
                layoutParams6.getClass();
                LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) layoutParams6;
                layoutParams7.height = paddingHeight;
                UpgradePremiumIntroSwitchBinding upgradePremiumIntroSwitchBinding7 = upgradePremiumIntroSwitchActivity.binding;
                if (upgradePremiumIntroSwitchBinding7 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Reapplies the changed params to trigger a new layout.
                upgradePremiumIntroSwitchBinding7.viewPadding.setLayoutParams(layoutParams7);
                return;
            }
            case 6: {
                // Kind 6: like kind 3 but with its own constants; it reserves 70 dp more, floors
                // at 40 dp and reduces by 95 dp.
                UpgradePremiumOptionsActivity upgradePremiumOptionsActivity = (UpgradePremiumOptionsActivity) this.target;
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding = upgradePremiumOptionsActivity.binding;
                if (upgradePremiumOptionsBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                int measuredHeight13 = upgradePremiumOptionsBinding.layoutContent.getMeasuredHeight();
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding2 = upgradePremiumOptionsActivity.binding;
                if (upgradePremiumOptionsBinding2 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Close, reasons and buttons are taken off the content height exactly as in kind
                // 3.
                int measuredHeight14 = measuredHeight13 - upgradePremiumOptionsBinding2.layoutClose.getMeasuredHeight();
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding3 = upgradePremiumOptionsActivity.binding;
                if (upgradePremiumOptionsBinding3 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                int measuredHeight15 = measuredHeight14 - upgradePremiumOptionsBinding3.layoutReasons.getMeasuredHeight();
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding4 = upgradePremiumOptionsActivity.binding;
                if (upgradePremiumOptionsBinding4 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                int measuredHeight16 = measuredHeight15 - upgradePremiumOptionsBinding4.layoutButtons.getMeasuredHeight();
                Context appContext7 = upgradePremiumOptionsActivity.getApplicationContext();
                appContext7.getClass();
                // A further 70 dp is reserved before insets; at 480 dpi that is 210 px, so 1000 px
                // of leftover becomes 790.
                int availableHeight = measuredHeight16 - ((int) ((appContext7.getResources().getDisplayMetrics().densityDpi / 160.0f) * 70.0f));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    UpgradePremiumOptionsBinding upgradePremiumOptionsBinding5 = upgradePremiumOptionsActivity.binding;
                    if (upgradePremiumOptionsBinding5 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    WindowInsets rootWindowInsets4 = upgradePremiumOptionsBinding5.layoutContent.getRootWindowInsets();
                    if (rootWindowInsets4 != null) {
                        WindowInsetsImpl insets4 = WindowInsetsWrapper.wrap(null, rootWindowInsets4).impl;
                        // Example: 790 px with top insets of 100 and 0 leaves 690.
                        availableHeight -= insets4.getInsets(519).top + insets4.getInsets(16).top;
                    }
                }
                Context appContext8 = upgradePremiumOptionsActivity.getApplicationContext();
                appContext8.getClass();
                // The floor here is 40 dp, which is 120 px at 480 dpi.
                int paddingHeight = Math.max(availableHeight, (int) ((appContext8.getResources().getDisplayMetrics().densityDpi / 160.0f) * 40.0f));
                AppRemoteConfig remoteConfig4 = configProvider.getInstance();
                remoteConfig4.getClass();
                if (remoteConfig4.subscribeDisabled) {
                    Context appContext9 = upgradePremiumOptionsActivity.getApplicationContext();
                    appContext9.getClass();
                    // The 95 dp reduction can push the height below zero: at 480 dpi a floored 120
                    // px minus 285 px gives -165.
                    paddingHeight -= (int) ((appContext9.getResources().getDisplayMetrics().densityDpi / 160.0f) * 95.0f);
                }
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding6 = upgradePremiumOptionsActivity.binding;
                if (upgradePremiumOptionsBinding6 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams8 = upgradePremiumOptionsBinding6.viewPadding.getLayoutParams();
                layoutParams8.getClass();
                LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) layoutParams8;
                // The final height, even a negative one, is written unchanged into the params.
                layoutParams9.height = paddingHeight;
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding7 = upgradePremiumOptionsActivity.binding;
                if (upgradePremiumOptionsBinding7 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding7.viewPadding.setLayoutParams(layoutParams9);
                return;
            }
            default: {
                // The default branch covers every kind other than 0 to 6 and expects the switch
                // upgrade screen.
                UpgradePremiumSwitchActivity upgradePremiumSwitchActivity = (UpgradePremiumSwitchActivity) this.target;
                UpgradePremiumSwitchBinding upgradePremiumSwitchBinding = upgradePremiumSwitchActivity.binding;
                if (upgradePremiumSwitchBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Example: content 1900, close 100, reasons 850 and buttons 650 leave 300 px.
                int measuredHeight17 = upgradePremiumSwitchBinding.layoutContent.getMeasuredHeight();
                UpgradePremiumSwitchBinding upgradePremiumSwitchBinding2 = upgradePremiumSwitchActivity.binding;
                if (upgradePremiumSwitchBinding2 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                int measuredHeight18 = measuredHeight17 - upgradePremiumSwitchBinding2.layoutClose.getMeasuredHeight();
                UpgradePremiumSwitchBinding upgradePremiumSwitchBinding3 = upgradePremiumSwitchActivity.binding;
                if (upgradePremiumSwitchBinding3 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                int measuredHeight19 = measuredHeight18 - upgradePremiumSwitchBinding3.layoutReasons.getMeasuredHeight();
                UpgradePremiumSwitchBinding upgradePremiumSwitchBinding4 = upgradePremiumSwitchActivity.binding;
                if (upgradePremiumSwitchBinding4 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Same leftover computation as kind 3, with no extra reserve.
                int availableHeight = measuredHeight19 - upgradePremiumSwitchBinding4.layoutButtons.getMeasuredHeight();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    UpgradePremiumSwitchBinding upgradePremiumSwitchBinding5 = upgradePremiumSwitchActivity.binding;
                    if (upgradePremiumSwitchBinding5 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    WindowInsets rootWindowInsets5 = upgradePremiumSwitchBinding5.layoutContent.getRootWindowInsets();
                    if (rootWindowInsets5 != null) {
                        WindowInsetsImpl insets5 = WindowInsetsWrapper.wrap(null, rootWindowInsets5).impl;
                        availableHeight -= insets5.getInsets(519).top + insets5.getInsets(16).top;
                    }
                }
                Context appContext10 = upgradePremiumSwitchActivity.getApplicationContext();
                appContext10.getClass();
                // Floor of 25 dp as in kind 3, which is 75 px at 480 dpi.
                int paddingHeight = Math.max(availableHeight, (int) ((appContext10.getResources().getDisplayMetrics().densityDpi / 160.0f) * 25.0f));
                AppRemoteConfig remoteConfig5 = configProvider.getInstance();
                // As in kind 5, a null config skips the reduction instead of throwing.
                if (remoteConfig5 != null && remoteConfig5.subscribeDisabled) {
                    Context appContext11 = upgradePremiumSwitchActivity.getApplicationContext();
                    appContext11.getClass();
                    paddingHeight -= (int) ((appContext11.getResources().getDisplayMetrics().densityDpi / 160.0f) * 15.0f);
                }
                UpgradePremiumSwitchBinding upgradePremiumSwitchBinding6 = upgradePremiumSwitchActivity.binding;
                if (upgradePremiumSwitchBinding6 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Must be LinearLayout.LayoutParams, or the cast throws.
                ViewGroup.LayoutParams layoutParams10 = upgradePremiumSwitchBinding6.viewPadding.getLayoutParams();
                layoutParams10.getClass();
                LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) layoutParams10;
                layoutParams11.height = paddingHeight;
                UpgradePremiumSwitchBinding upgradePremiumSwitchBinding7 = upgradePremiumSwitchActivity.binding;
                if (upgradePremiumSwitchBinding7 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Applies the height so the view is laid out again.
                upgradePremiumSwitchBinding7.viewPadding.setLayoutParams(layoutParams11);
                return;
            }
        }
    }
}
