/*
 * Handles taps on a premium-upgrade screen by using one listener class for several buttons, with
 * an integer chosen at construction deciding what a tap does. Actions 0, 1 and 2 each select one
 * of three plan rows (trial, yearly, lifetime). Each restyles all three rows through the
 * activity's view binding, logs an analytics event and stores a product id in the activity's
 * selectedPlan field. Action 3 reads that shared field back, looks up its billing product details
 * and either starts the purchase flow or shows a connectivity toast. Any other action ends the
 * activity with a result, so the plan taps must come before the continue tap for a chosen plan to
 * be bought.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumOptionsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is created per button, each with its own actionId, and all instances share the same
 * activity. Their shared state lives entirely in the activity (binding, selectedPlan,
 * billingClientLifecycle), not in this class.
 */
public final class UpgradeOptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the trial row, 1 the yearly row, 2 the lifetime row and
     * 3 the continue button. Any other value, negative ones included, falls to the default branch
     * and finishes the activity.
     */
    public final int actionId;
    /**
     * Owning screen whose binding, plan flags, product ids, selectedPlan and billing manager are
     * read and written on every click. The listener stores this reference but does not check it
     * for null.
     */
    public final UpgradePremiumOptionsActivity activity;

    /**
     * Stores the action code and the screen. Nothing is validated here, so an out-of-range code
     * only shows its effect at click time, when it triggers the default branch.
     */
    public UpgradeOptionClickListener(UpgradePremiumOptionsActivity upgradePremiumOptionsActivity, int i) {
        this.actionId = i;
        this.activity = upgradePremiumOptionsActivity;
    }

    /**
     * Runs on the UI thread for each tap. The three selection cases overwrite every row's style
     * rather than toggling, so repeated or out-of-order taps always leave exactly the tapped row
     * highlighted.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // These locals are declared once and reused across cases. str, str2 and str3 hold event
        // names, and analyticsProvider is reassigned in each branch that logs.
        UpgradePremiumOptionsBinding upgradePremiumOptionsBinding;
        String str;
        BillingManager billingManager;
        String str2;
        UpgradePremiumOptionsBinding upgradePremiumOptionsBinding2;
        String str3;
        AnalyticsProvider analyticsProvider;
        UpgradePremiumOptionsBinding upgradePremiumOptionsBinding3;
        UpgradePremiumOptionsBinding upgradePremiumOptionsBinding4;
        // Each case returns on its own except case 3's success path, which breaks out of the
        // switch and ends the method the same way.
        switch (this.actionId) {
            // Trial row selected: highlight the trial background, radio and price, reset the other
            // two rows to their unselected look, and relabel the continue button with the trial
            // title.
            case 0:
                // The product id is read before any styling so it can be checked against the known
                // subscription ids just before it is stored.
                String primaryProductId = activity.primaryProductId;
                upgradePremiumOptionsBinding4 = activity.binding;
                // The binding is a late-initialised field on the activity. If it is still null
                // when a row is tapped, this throws UninitializedPropertyAccessException and the
                // following throw null is never reached. The same guard repeats before every
                // binding access below.
                if (upgradePremiumOptionsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Backgrounds are swapped as a set of three: one selected drawable and two
                // unselected ones. This keeps the rows consistent whichever row was highlighted
                // before.
                upgradePremiumOptionsBinding4.layoutTrial.setBackground(activity.getDrawable(R.drawable.background_iap_selected_rounded));
                upgradePremiumOptionsBinding3 = activity.binding;
                if (upgradePremiumOptionsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding3.layoutYearly.setBackground(activity.getDrawable(R.drawable.background_iap_unselected_rounded));
                upgradePremiumOptionsBinding2 = activity.binding;
                if (upgradePremiumOptionsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding2.layoutLifetime.setBackground(activity.getDrawable(R.drawable.background_iap_unselected_rounded));
                upgradePremiumOptionsBinding = activity.binding;
                if (upgradePremiumOptionsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Radio icons use a filled image for the chosen row and an empty image for the
                // others. Their colour comes from the colour filters set next.
                upgradePremiumOptionsBinding.imageRadioTrial.setImageResource(R.mipmap.ic_round_selected);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding5 = activity.binding;
                if (upgradePremiumOptionsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding5.imageRadioYearly.setImageResource(R.mipmap.ic_round_empty);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding6 = activity.binding;
                if (upgradePremiumOptionsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding6.imageRadioLifetime.setImageResource(R.mipmap.ic_round_empty);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding7 = activity.binding;
                if (upgradePremiumOptionsBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // SRC_IN replaces the icon's pixels with the given colour and keeps the icon's
                // alpha. The chosen radio takes the iap_selected colour and the others take plain
                // black.
                upgradePremiumOptionsBinding7.imageRadioTrial.setColorFilter(activity.getColor(R.color.iap_selected), PorterDuff.Mode.SRC_IN);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding8 = activity.binding;
                if (upgradePremiumOptionsBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding8.imageRadioLifetime.setColorFilter(activity.getColor(android.R.color.black), PorterDuff.Mode.SRC_IN);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding9 = activity.binding;
                if (upgradePremiumOptionsBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding9.imageRadioYearly.setColorFilter(activity.getColor(android.R.color.black), PorterDuff.Mode.SRC_IN);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding10 = activity.binding;
                if (upgradePremiumOptionsBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Price labels follow the same scheme: the iap_selected colour for the chosen row
                // and black for the rest.
                upgradePremiumOptionsBinding10.textviewPriceTrial.setTextColor(activity.getColor(R.color.iap_selected));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding11 = activity.binding;
                if (upgradePremiumOptionsBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding11.textviewPriceYearly.setTextColor(activity.getColor(android.R.color.black));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding12 = activity.binding;
                if (upgradePremiumOptionsBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding12.textviewPriceLifetime.setTextColor(activity.getColor(android.R.color.black));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding13 = activity.binding;
                if (upgradePremiumOptionsBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the trial selection uses the trial button title. Cases 1 and 2 set
                // continue_title, so switching back and forth keeps the label in sync with the
                // row.
                upgradePremiumOptionsBinding13.btnContinue.setText(activity.getString(R.string.button_trial_title));
                // The trial event name depends on the activity's isWeeklyPlan flag and not on the
                // product id, so the logged name can differ from the id actually stored below.
                if (activity.isWeeklyPlan) {
                    // The substring keeps the first min(40, 25) characters. The name is 25
                    // characters long, so it is kept whole, and the 40 acts as a cap on event-name
                    // length.
                    str3 = "zz_tap_start_weekly_trial".substring(0, Math.min(40, 25));
                    Bundle bundle = new Bundle();
                    ChatGPTApplication chatGPTApplication = ChatGPTApplication.instance;
                    analyticsProvider = AnalyticsProvider.getInstance();
                    FirebaseAnalytics firebaseAnalytics = analyticsProvider.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        // Logs through the analytics delegate with a new, empty Bundle. If the
                        // analytics field is null, an exception is thrown at this point, after the
                        // row has been restyled but before selectedPlan is updated.
                        firebaseAnalytics.delegate.logEvent(bundle, null, str3, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                } else {
                    str3 = "zz_tap_start_yearly_trial".substring(0, Math.min(40, 25));
                    Bundle bundle2 = new Bundle();
                    ChatGPTApplication chatGPTApplication2 = ChatGPTApplication.instance;
                    analyticsProvider = AnalyticsProvider.getInstance();
                    FirebaseAnalytics firebaseAnalytics2 = analyticsProvider.firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.delegate.logEvent(bundle2, null, str3, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                }
                // If the activity's trial product id is not one of the billing manager's known
                // subscription ids, the hard-coded weekly trial id is used instead. This keeps
                // selectedPlan set to a recognised subscription id.
                if (!BillingManager.subscriptionSkus.contains(primaryProductId)) {
                    primaryProductId = "sub.weekly.trial";
                }
                // This value is what case 3 later uses as the key into the pending product
                // details.
                activity.selectedPlan = primaryProductId;
                return;
            // Yearly row selected: the same restyling as case 0 with the yearly row highlighted,
            // and the button shows continue_title.
            case 1:
                // Read up front so the membership check at the end can replace it with a fallback.
                String yearlyProductId = activity.yearlyProductId;
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding14 = activity.binding;
                if (upgradePremiumOptionsBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding14.layoutTrial.setBackground(activity.getDrawable(R.drawable.background_iap_unselected_rounded));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding15 = activity.binding;
                if (upgradePremiumOptionsBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding15.layoutYearly.setBackground(activity.getDrawable(R.drawable.background_iap_selected_rounded));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding16 = activity.binding;
                if (upgradePremiumOptionsBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding16.layoutLifetime.setBackground(activity.getDrawable(R.drawable.background_iap_unselected_rounded));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding17 = activity.binding;
                if (upgradePremiumOptionsBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding17.imageRadioTrial.setImageResource(R.mipmap.ic_round_empty);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding18 = activity.binding;
                if (upgradePremiumOptionsBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding18.imageRadioYearly.setImageResource(R.mipmap.ic_round_selected);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding19 = activity.binding;
                if (upgradePremiumOptionsBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding19.imageRadioLifetime.setImageResource(R.mipmap.ic_round_empty);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding20 = activity.binding;
                if (upgradePremiumOptionsBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding20.imageRadioTrial.setColorFilter(activity.getColor(android.R.color.black), PorterDuff.Mode.SRC_IN);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding21 = activity.binding;
                if (upgradePremiumOptionsBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding21.imageRadioYearly.setColorFilter(activity.getColor(R.color.iap_selected), PorterDuff.Mode.SRC_IN);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding22 = activity.binding;
                if (upgradePremiumOptionsBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding22.imageRadioLifetime.setColorFilter(activity.getColor(android.R.color.black), PorterDuff.Mode.SRC_IN);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding23 = activity.binding;
                if (upgradePremiumOptionsBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding23.textviewPriceTrial.setTextColor(activity.getColor(android.R.color.black));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding24 = activity.binding;
                if (upgradePremiumOptionsBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding24.textviewPriceYearly.setTextColor(activity.getColor(R.color.iap_selected));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding25 = activity.binding;
                if (upgradePremiumOptionsBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding25.textviewPriceLifetime.setTextColor(activity.getColor(android.R.color.black));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding26 = activity.binding;
                if (upgradePremiumOptionsBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Continue title rather than trial title, because this row is not the trial
                // option.
                upgradePremiumOptionsBinding26.btnContinue.setText(activity.getString(R.string.continue_title));
                // The event name is chosen by isYearlyPlan, so this row logs as weekly when that
                // flag is false even though the yearly product id is stored.
                if (activity.isYearlyPlan) {
                    // min(40, 21) is 21, the full length of the name, so nothing is cut.
                    str2 = "zz_tap_upgrade_yearly".substring(0, Math.min(40, 21));
                    Bundle bundle3 = new Bundle();
                    ChatGPTApplication chatGPTApplication3 = ChatGPTApplication.instance;
                    analyticsProvider = AnalyticsProvider.getInstance();
                    FirebaseAnalytics firebaseAnalytics3 = analyticsProvider.firebaseAnalytics;
                    if (firebaseAnalytics3 != null) {
                        firebaseAnalytics3.delegate.logEvent(bundle3, null, str2, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                } else {
                    str2 = "zz_tap_upgrade_weekly".substring(0, Math.min(40, 21));
                    Bundle bundle4 = new Bundle();
                    ChatGPTApplication chatGPTApplication4 = ChatGPTApplication.instance;
                    analyticsProvider = AnalyticsProvider.getInstance();
                    FirebaseAnalytics firebaseAnalytics4 = analyticsProvider.firebaseAnalytics;
                    if (firebaseAnalytics4 != null) {
                        firebaseAnalytics4.delegate.logEvent(bundle4, null, str2, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                }
                // Falls back to the hard-coded yearly subscription id when the activity's yearly
                // id is not in subscriptionSkus, for example an id the billing manager does not
                // list.
                if (!BillingManager.subscriptionSkus.contains(yearlyProductId)) {
                    yearlyProductId = "sub.yearly";
                }
                // The stored key is later used by case 3 to fetch product details.
                activity.selectedPlan = yearlyProductId;
                return;
            // Lifetime row selected: highlight the lifetime row, reset the others and label the
            // button continue_title. There is no product-id read or membership check in this case.
            case 2:
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding27 = activity.binding;
                if (upgradePremiumOptionsBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding27.layoutTrial.setBackground(activity.getDrawable(R.drawable.background_iap_unselected_rounded));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding28 = activity.binding;
                if (upgradePremiumOptionsBinding28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding28.layoutYearly.setBackground(activity.getDrawable(R.drawable.background_iap_unselected_rounded));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding29 = activity.binding;
                if (upgradePremiumOptionsBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding29.layoutLifetime.setBackground(activity.getDrawable(R.drawable.background_iap_selected_rounded));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding30 = activity.binding;
                if (upgradePremiumOptionsBinding30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding30.imageRadioTrial.setImageResource(R.mipmap.ic_round_empty);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding31 = activity.binding;
                if (upgradePremiumOptionsBinding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding31.imageRadioYearly.setImageResource(R.mipmap.ic_round_empty);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding32 = activity.binding;
                if (upgradePremiumOptionsBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding32.imageRadioLifetime.setImageResource(R.mipmap.ic_round_selected);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding33 = activity.binding;
                if (upgradePremiumOptionsBinding33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding33.imageRadioTrial.setColorFilter(activity.getColor(android.R.color.black), PorterDuff.Mode.SRC_IN);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding34 = activity.binding;
                if (upgradePremiumOptionsBinding34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding34.imageRadioYearly.setColorFilter(activity.getColor(android.R.color.black), PorterDuff.Mode.SRC_IN);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding35 = activity.binding;
                if (upgradePremiumOptionsBinding35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding35.imageRadioLifetime.setColorFilter(activity.getColor(R.color.iap_selected), PorterDuff.Mode.SRC_IN);
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding36 = activity.binding;
                if (upgradePremiumOptionsBinding36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding36.textviewPriceTrial.setTextColor(activity.getColor(android.R.color.black));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding37 = activity.binding;
                if (upgradePremiumOptionsBinding37 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding37.textviewPriceYearly.setTextColor(activity.getColor(android.R.color.black));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding38 = activity.binding;
                if (upgradePremiumOptionsBinding38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding38.textviewPriceLifetime.setTextColor(activity.getColor(R.color.iap_selected));
                UpgradePremiumOptionsBinding upgradePremiumOptionsBinding39 = activity.binding;
                if (upgradePremiumOptionsBinding39 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upgradePremiumOptionsBinding39.btnContinue.setText(activity.getString(R.string.continue_title));
                // The 22-character name passes through whole because min(40, 22) is 22. Here str
                // is reused, and case 3 also assigns it.
                str = "zz_tap_upgrade_onetime".substring(0, Math.min(40, 22));
                Bundle bundle5 = new Bundle();
                ChatGPTApplication chatGPTApplication5 = ChatGPTApplication.instance;
                analyticsProvider = AnalyticsProvider.getInstance();
                FirebaseAnalytics firebaseAnalytics5 = analyticsProvider.firebaseAnalytics;
                if (firebaseAnalytics5 != null) {
                    firebaseAnalytics5.delegate.logEvent(bundle5, null, str, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                // A fixed literal is stored with no check against subscriptionSkus. Whether the
                // purchase succeeds therefore depends on pendingDetails having an entry under this
                // exact key.
                activity.selectedPlan = "onetime";
                return;
            // Continue button: log the tap, then try to buy whatever plan selectedPlan currently
            // names.
            case 3:
                // min(40, 19) is 19, so the whole 19-character event name is used.
                str = "zz_tap_continue_iap".substring(0, Math.min(40, 19));
                Bundle bundle6 = new Bundle();
                ChatGPTApplication chatGPTApplication6 = ChatGPTApplication.instance;
                analyticsProvider = AnalyticsProvider.getInstance();
                FirebaseAnalytics firebaseAnalytics6 = analyticsProvider.firebaseAnalytics;
                if (firebaseAnalytics6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics6.delegate.logEvent(bundle6, null, str, false);
                // This is the value written by the most recent tap on cases 0 to 2. Before any
                // such tap it is whatever the activity set it to.
                String str4 = activity.selectedPlan;
                // The billing manager is also a late-initialised activity field and throws if the
                // purchase is attempted before it is assigned.
                BillingManager billingManager2 = activity.billingClientLifecycle;
                if (billingManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
                    throw null;
                }
                // Looks up product details by the selected plan id. A null result covers both a
                // key that was never loaded and a key whose details are missing.
                ProductDetails productDetails = (ProductDetails) billingManager2.pendingDetails.get(str4);
                // Only a found entry leads to a purchase. Otherwise the user gets a toast and
                // nothing else happens.
                if (productDetails != null) {
                    billingManager = activity.billingClientLifecycle;
                    if (billingManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
                        throw null;
                    }
                    // The activity is passed so the billing flow can be launched from it. The
                    // success event below is logged after the launch call returns, not after the
                    // purchase completes.
                    billingManager.launchPurchaseFlow(activity, productDetails);
                    // min(40, 24) is 24, the name's full length.
                    String substring = "zz_launch_billing_called".substring(0, Math.min(40, 24));
                    Bundle bundle7 = new Bundle();
                    FirebaseAnalytics firebaseAnalytics7 = AnalyticsProvider.getInstance().firebaseAnalytics;
                    if (firebaseAnalytics7 != null) {
                        firebaseAnalytics7.delegate.logEvent(bundle7, null, substring, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                } else {
                    // min(40, 27) is 27, so the full error event name is logged before the toast
                    // is shown.
                    String substring2 = "zz_billing_skudetails_error".substring(0, Math.min(40, 27));
                    Bundle bundle8 = new Bundle();
                    FirebaseAnalytics firebaseAnalytics8 = AnalyticsProvider.getInstance().firebaseAnalytics;
                    if (firebaseAnalytics8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    firebaseAnalytics8.delegate.logEvent(bundle8, null, substring2, false);
                    // A duration of 0 is Toast.LENGTH_SHORT. The application context is used for
                    // the toast, while the message string is read from the activity.
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.please_check_internet), 0).show();
                    // Returns directly on the failure path. The success path instead reaches the
                    // break after the else block.
                    return;
                }
                // Leaves the switch after a launched purchase. There is no code after the switch,
                // so this ends onClick.
                break;
            // Reached for every actionId other than 0 to 3, for example a close button, and hands
            // control back through the activity's finishWithResult.
            default:
                activity.finishWithResult();
                return;
        }
    }
}
