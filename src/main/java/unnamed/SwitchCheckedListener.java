/*
 * Handles a compound-button toggle in one of three ways, chosen by the type fixed at construction.
 * Type 0 hands the change to the chip's internal listener. Any other type treats the toggle as the
 * trial switch on a premium upgrade screen. It updates the view model's isLoading and
 * selectedPlan, refreshes the price texts, then logs a Firebase Analytics event with an empty
 * parameter bundle.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroSwitchActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumSwitchActivity;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * Type 0 expects a Chip target, 1 the intro upgrade activity, and any other value the standard
    * upgrade activity; a target of another class makes the cast throw ClassCastException.
    */
   public final int type;
   public final KeyEvent.Callback target;

   public SwitchCheckedListener(KeyEvent.Callback target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      switch (this.type) {
         case 0: {
            // Forwards the change to the chip's own listener (onCheckedChangeListenerInternal), if one is set.
            CompoundButton.OnCheckedChangeListener listener = ((Chip)this.target).onCheckedChangeListenerInternal;
            if (listener != null) {
               listener.onCheckedChanged(buttonView, isChecked);
            }
            return;
         }
         case 1: {
            UpgradePremiumIntroSwitchActivity activity = (UpgradePremiumIntroSwitchActivity)this.target;
            SubscriptionViewModel viewModel = activity.getViewModel();
            MutableLiveData selectedPlan = viewModel.selectedPlan;
            // isLoading mirrors the switch state and is set before the plan is adjusted.
            viewModel.isLoading.setValue(isChecked);
            // Trial on selects plan 0, trial off moves away from plan 0
            if (isChecked) {
               // Example: checked with plan 2 or no plan gives 0; unchecked with plan 0 gives 1;
               // unchecked with plan 2 stays 2.
               Integer plan = (Integer)selectedPlan.getValue();
               if (plan == null || plan.intValue() != 0) {
                  selectedPlan.setValue(0);
               }
            } else {
               Integer plan = (Integer)selectedPlan.getValue();
               if (plan != null && plan.intValue() == 0) {
                  selectedPlan.setValue(1);
               }
            }

            // Price texts are refreshed after the plan change, so they show the plan just picked.
            viewModel.updatePriceTexts();
            String eventName = truncate(isChecked ? "zz_toggle_trial_enabled_intro" : "zz_toggle_trial_disabled_intro");
            Bundle params = new Bundle();
            ChatGPTApplication application = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getProvider().firebaseAnalytics;
            // An unset firebaseAnalytics throws Kotlin's uninitialized-property exception, so
            // nothing is logged, though the plan changes above have already happened.
            if (firebaseAnalytics == null) {
               Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
               throw null;
            }

            firebaseAnalytics.delegate.logEvent(params, null, eventName, false);
            return;
         }
         // Same steps as case 1, applied to the other activity and view model, with event names
         // that lack the _intro suffix.
         default: {
            UpgradePremiumSwitchActivity activity = (UpgradePremiumSwitchActivity)this.target;
            UpgradePremiumViewModel viewModel = activity.getViewModel();
            MutableLiveData selectedPlan = viewModel.selectedPlan;
            viewModel.isLoading.setValue(isChecked);
            // Trial on selects plan 0, trial off moves away from plan 0
            if (isChecked) {
               Integer plan = (Integer)selectedPlan.getValue();
               if (plan == null || plan.intValue() != 0) {
                  selectedPlan.setValue(0);
               }
            } else {
               Integer plan = (Integer)selectedPlan.getValue();
               if (plan != null && plan.intValue() == 0) {
                  selectedPlan.setValue(1);
               }
            }

            viewModel.updatePriceTexts();
            String eventName = truncate(isChecked ? "zz_toggle_trial_enabled" : "zz_toggle_trial_disabled");
            Bundle params = new Bundle();
            ChatGPTApplication application = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getProvider().firebaseAnalytics;
            if (firebaseAnalytics == null) {
               Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
               throw null;
            }

            firebaseAnalytics.delegate.logEvent(params, null, eventName, false);
            return;
         }
      }
   }

   // Firebase event names are limited to 40 characters.
   private static String truncate(String name) {
      // Example: zz_toggle_trial_enabled_intro has 29 characters and passes unchanged; only names
      // over 40 characters lose their tail.
      return name.substring(0, Math.min(40, name.length()));
   }
}
