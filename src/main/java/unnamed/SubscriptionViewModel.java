/*
 * Prepares subscription price texts from billing product details and remote configuration. The
 * constructor reads the configured subscription id to decide whether the weekly plan applies, and
 * sets isPremium from the subscribeDisabled flag. updateProductDetails pulls formatted prices, the
 * yearly amount in micros and its currency out of the product map, then calls updatePriceTexts,
 * which turns them into the main, yearly and per-week strings held in LiveData. Because
 * updatePriceTexts uses setValue, these calls must come from the main thread.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.app.Application;
import android.content.Context;

import com.android.billingclient.api.ProductDetails;

import solmenia.ai.chatbot.chatgpt.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SubscriptionViewModel extends AndroidViewModel {
    public final String weeklyProductId;
    public final MutableLiveData isPremium;
    public final MutableLiveData isLoading;
    public final MutableLiveData selectedPlan;
    public final MutableLiveData mainPriceText;
    public final MutableLiveData yearlyPriceText;
    public final MutableLiveData weeklyPerWeekText;
    public final boolean isWeeklyPlan;
    public String weeklyPrice;
    public String trialWeeklyPrice;
    public String yearlyPrice;
    public long yearlyPriceMicros;
    public String currencyCode;

    public SubscriptionViewModel(Application app) {
        super(app);
        app.getClass();
        // isPremium starts true and keeps that value when no remote config instance exists.
        this.isPremium = new MutableLiveData(true);
        this.isLoading = new MutableLiveData(false);
        this.selectedPlan = new MutableLiveData(1);
        this.mainPriceText = new MutableLiveData("");
        this.yearlyPriceText = new MutableLiveData("");
        this.weeklyPerWeekText = new MutableLiveData("");
        this.weeklyPrice = "";
        this.trialWeeklyPrice = "";
        this.yearlyPrice = "";
        // The prices stay empty and the currency stays USD until product details arrive.
        this.currencyCode = "USD";

        AppRemoteConfigCompanion pool = AppRemoteConfig.pool;
        AppRemoteConfig instance = pool.getInstance();
        instance.getClass();
        this.weeklyProductId = instance.getSubscriptionId();
        // The match is case-sensitive, and an empty id also counts as weekly: "sub.weekly1" and ""
        // give true, while "sub.yearly" gives false.
        this.isWeeklyPlan = StringsKt.contains(weeklyProductId, "week", false) || weeklyProductId.length() == 0;

        AppRemoteConfig instance2 = pool.getInstance();
        isPremium.setValue(instance2 != null ? !instance2.subscribeDisabled : true);
    }

    public final void updateProductDetails(LinkedHashMap productDetailsMap) {
        productDetailsMap.getClass();
        // Holding the map's lock keeps other code that locks the same map from changing it during
        // the copy, and iteration then runs over the copy.
        synchronized (productDetailsMap) {
            LinkedHashMap temp = new LinkedHashMap(productDetailsMap);
            for (Object item : temp.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String productId = (String) entry.getKey();
                ProductDetails productDetails = (ProductDetails) entry.getValue();

                List<ProductDetails.SubscriptionOfferDetails> offerList;
                ProductDetails.SubscriptionOfferDetails offer;
                ProductDetails.PricingPhases pricingPhases;
                List<ProductDetails.PricingPhase> phaseList;
                ProductDetails.PricingPhase phase;
                // The hash only narrows the candidates; each case confirms with equals, and a hash
                // match with a different id breaks out to the weeklyProductId check below.
                switch (productId.hashCode()) {
                    case -1937052585: // "sub.weekly.trial"
                        if (productId.equals("sub.weekly.trial")) {
                            List offers = productDetails.getSubscriptionOfferDetails();
                            if (offers != null) {
                                int size = offers.size();
                                for (int i = 0; i < size; i++) {
                                    // The first offer whose first phase costs more than zero wins,
                                    // so a free phase at 0 micros is skipped: offers priced [0,
                                    // 4990000] pick the second.
                                    if (((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(i)).getPricingPhases().getPricingPhaseList().get(0)).getPriceAmountMicros() > 0) {
                                        String price = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(i)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                                        price.getClass();
                                        this.trialWeeklyPrice = price;
                                        break;
                                    }
                                }
                            }
                            // continue skips the weeklyProductId check for this entry.
                            continue;
                        }
                        break;
                    case -1710368264: // "sub.yearly"
                        if (productId.equals("sub.yearly")) {
                            String priceVal;
                            offerList = productDetails.getSubscriptionOfferDetails();
                            // Only the first offer's first phase is read, and a null at any step
                            // leaves the price empty.
                            if (offerList == null || (offer = offerList.get(0)) == null
                                    || (pricingPhases = offer.getPricingPhases()) == null
                                    || (phaseList = pricingPhases.getPricingPhaseList()) == null
                                    || (phase = phaseList.get(0)) == null
                                    || (priceVal = phase.getFormattedPrice()) == null) {
                                priceVal = "";
                            }

                            this.yearlyPrice = priceVal;

                            // yearlyPriceMicros stays 0 when any step on the same path is null.
                            long priceAmountMicros = 0L;
                            offerList = productDetails.getSubscriptionOfferDetails();
                            if (offerList != null && (offer = offerList.get(0)) != null
                                    && (pricingPhases = offer.getPricingPhases()) != null
                                    && (phaseList = pricingPhases.getPricingPhaseList()) != null
                                    && (phase = phaseList.get(0)) != null) {
                                priceAmountMicros = phase.getPriceAmountMicros();
                            }

                            this.yearlyPriceMicros = priceAmountMicros;

                            String currencyVal;
                            offerList = productDetails.getSubscriptionOfferDetails();
                            if (offerList == null || (offer = offerList.get(0)) == null
                                    || (pricingPhases = offer.getPricingPhases()) == null
                                    || (phaseList = pricingPhases.getPricingPhaseList()) == null
                                    || (phase = phaseList.get(0)) == null
                                    || (currencyVal = phase.getPriceCurrencyCode()) == null) {
                                // The currency falls back to USD, so Currency.getInstance in
                                // updatePriceTexts still gets a valid code.
                                currencyVal = "USD";
                            }

                            this.currencyCode = currencyVal;
                            continue;
                        }
                        break;
                    case 1041636898: // "sub.weekly1"
                        if (productId.equals("sub.weekly1")) {
                            String priceVal;
                            offerList = productDetails.getSubscriptionOfferDetails();
                            if (offerList == null || (offer = offerList.get(0)) == null
                                    || (pricingPhases = offer.getPricingPhases()) == null
                                    || (phaseList = pricingPhases.getPricingPhaseList()) == null
                                    || (phase = phaseList.get(0)) == null
                                    || (priceVal = phase.getFormattedPrice()) == null) {
                                priceVal = "";
                            }

                            this.weeklyPrice = priceVal;
                            continue;
                        }
                        break;
                }

                // This is reached for ids outside the three cases, where a configured weekly id
                // gets the same trial-price rule as "sub.weekly.trial"; if weeklyProductId is one
                // of the three handled ids, the continue above means this branch never runs for
                // it.
                if (productId.equals(this.weeklyProductId)) {
                    List offers = productDetails.getSubscriptionOfferDetails();
                    if (offers != null) {
                        int size = offers.size();
                        for (int i = 0; i < size; i++) {
                            if (((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(i)).getPricingPhases().getPricingPhaseList().get(0)).getPriceAmountMicros() > 0) {
                                String price = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(i)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                                price.getClass();
                                this.trialWeeklyPrice = price;
                                break;
                            }
                        }
                    }
                }
            }
            productDetailsMap.isEmpty();
            // The texts are rebuilt once, after the whole map is read, while the map's lock is
            // still held.
            updatePriceTexts();
        }
    }

    public final void updatePriceTexts() {
        Context context = getApplication();
        String state;
        String mainText;

        context.getClass();
        // Trial templates are chosen only while isLoading holds TRUE; both insert trialWeeklyPrice
        // and pick the weekly or yearly wording from isWeeklyPlan.
        if (Intrinsics.areEqual(this.isLoading.getValue(), Boolean.TRUE) && this.isWeeklyPlan) {
            state = context.getString(R.string.price_trial_weekly, this.trialWeeklyPrice);
        } else if (Intrinsics.areEqual(this.isLoading.getValue(), Boolean.TRUE) && !this.isWeeklyPlan) {
            state = context.getString(R.string.price_trial_yearly, this.trialWeeklyPrice);
        } else {
            // A null or false isLoading falls through to the plain weekly price.
            state = context.getString(R.string.price_weekly, this.weeklyPrice);
        }
        this.mainPriceText.setValue(state);

        context.getClass();
        mainText = context.getString(R.string.price_yearly, this.yearlyPrice);
        this.yearlyPriceText.setValue(mainText);

        // An empty yearlyPrice means no yearly price was read, so the per-week text is cleared.
        if (this.yearlyPrice.length() > 0) {
            // Integer division drops the remainder in micros, and scale 6 turns micros into
            // currency units: 51,990,000 / 52 = 999,807, which is 0.999807 and is shown as
            // $1.00/week for USD in a US locale.
            long weeklyMicros = this.yearlyPriceMicros / 52L;
            String currencyCodeValue = this.currencyCode;
            BigDecimal regularWeekly = BigDecimal.valueOf(weeklyMicros, 6);
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 code.
            Currency currency = Currency.getInstance(currencyCodeValue);
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.getDefault());
            currencyInstance.setCurrency(currency);
            String formatted = currencyInstance.format(regularWeekly);
            formatted.getClass();
            // The "/week" suffix is appended as it is, whatever the locale.
            mainText = formatted.concat("/week");
        } else {
            mainText = "";
        }
        this.weeklyPerWeekText.setValue(mainText);
    }
}
