/*
 * Click handler for the premium upgrade screen, with the action chosen by the type given at
 * construction. Purchase actions log a Firebase Analytics event with an empty bundle, then start
 * billing through the activity's launchBilling with a product id. The close action sets the result
 * and finishes the activity. Subscription ids come from the activity and are used only when
 * BillingManager.subscriptionSkus lists them; otherwise a fixed id is used.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumActivity;

public final class UpgradePremiumClickListener implements View.OnClickListener {
   public final int type;
   public final UpgradePremiumActivity activity;

   public UpgradePremiumClickListener(UpgradePremiumActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      UpgradePremiumActivity activity = this.activity;
      // Type 0 buys the one-time product, 1 closes the screen, 2 starts a trial, and any other
      // value upgrades to a plan.
      switch (this.type) {
         case 0: {
            int state = UpgradePremiumActivity.DEFAULT_VALUE;
            // The 40-character cap leaves this 22-character name whole; the other names here, at
            // 21 or 25 characters, are also kept in full.
            String eventName = "zz_tap_upgrade_onetime".substring(0, Math.min(40, 22));
            Bundle params = new Bundle();
            ChatGPTApplication application = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getProvider().firebaseAnalytics;
            // Without initialized analytics the handler throws before launchBilling, so no
            // purchase starts.
            if (firebaseAnalytics == null) {
               Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
               throw null;
            }

            firebaseAnalytics.delegate.logEvent(params, null, eventName, false);
            activity.launchBilling("onetime");
            return;
         }
         case 1: {
            int state = UpgradePremiumActivity.DEFAULT_VALUE;
            // -1 is Activity.RESULT_OK, handed back to the caller when the activity finishes.
            activity.setResult(-1);
            activity.finish();
            return;
         }
         case 2: {
            // hasWeeklyTrial only chooses which event name is logged; billing below uses
            // weeklyProductId in both branches.
            boolean hasWeeklyTrial = activity.hasWeeklyTrial;
            String productId = activity.weeklyProductId;
            if (hasWeeklyTrial) {
               String eventName = "zz_tap_start_weekly_trial".substring(0, Math.min(40, 25));
               Bundle params = new Bundle();
               ChatGPTApplication application = ChatGPTApplication.instance;
               FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getProvider().firebaseAnalytics;
               if (firebaseAnalytics == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                  throw null;
               }

               firebaseAnalytics.delegate.logEvent(params, null, eventName, false);
            } else {
               String eventName = "zz_tap_start_yearly_trial".substring(0, Math.min(40, 25));
               Bundle params = new Bundle();
               ChatGPTApplication application = ChatGPTApplication.instance;
               FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getProvider().firebaseAnalytics;
               if (firebaseAnalytics == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                  throw null;
               }

               firebaseAnalytics.delegate.logEvent(params, null, eventName, false);
            }

            // An id listed in subscriptionSkus is billed as is; an id missing from the set is
            // replaced by sub.weekly.trial.
            if (BillingManager.subscriptionSkus.contains(productId)) {
               activity.launchBilling(productId);
            } else {
               activity.launchBilling("sub.weekly.trial");
            }
            return;
         }
         default: {
            // isYearlyPlan likewise only picks the event name; billing uses yearlyProductId, or
            // sub.yearly when the set does not list it.
            boolean isYearlyPlan = activity.isYearlyPlan;
            String productId = activity.yearlyProductId;
            if (isYearlyPlan) {
               String eventName = "zz_tap_upgrade_yearly".substring(0, Math.min(40, 21));
               Bundle params = new Bundle();
               ChatGPTApplication application = ChatGPTApplication.instance;
               FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getProvider().firebaseAnalytics;
               if (firebaseAnalytics == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                  throw null;
               }

               firebaseAnalytics.delegate.logEvent(params, null, eventName, false);
            } else {
               String eventName = "zz_tap_upgrade_weekly".substring(0, Math.min(40, 21));
               Bundle params = new Bundle();
               ChatGPTApplication application = ChatGPTApplication.instance;
               FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getProvider().firebaseAnalytics;
               if (firebaseAnalytics == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                  throw null;
               }

               firebaseAnalytics.delegate.logEvent(params, null, eventName, false);
            }

            if (BillingManager.subscriptionSkus.contains(productId)) {
               activity.launchBilling(productId);
            } else {
               activity.launchBilling("sub.yearly");
            }
            return;
         }
      }
   }
}
