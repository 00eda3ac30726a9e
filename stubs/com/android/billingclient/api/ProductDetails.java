// Stand-in for Play Billing's ProductDetails, with the members the app reads. The billing
// stand-in makes one for each product id asked for: "inapp" products get a one-time price;
// subscriptions get a base-plan offer billed weekly, monthly or yearly by the id's wording
// ("weekly", "monthly", "yearly"), and ids with "trial" get first a free-trial offer (3 days free,
// then the same price), as Play lists offers.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    private ProductDetails(String productId, String productType, OneTimePurchaseOfferDetails oneTime,
                           List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimePurchaseOfferDetails = oneTime;
        this.subscriptionOfferDetails = offers;
    }

    /**
     * Prices are fixed USD figures here rather than store-set ones: non-subscriptions cost 49.99,
     * and subscription ids are matched on substrings, "week" before "year", with anything else
     * monthly at 9.99. For example, "pro_yearly_trial" gets a trial offer (0 for P3D, then 39.99
     * for P1Y) ahead of its base offer.
     */
    static ProductDetails standIn(String productId, String productType) {
        if (!BillingClient.ProductType.SUBS.equals(productType)) {
            return new ProductDetails(productId, productType,
                    new OneTimePurchaseOfferDetails(49_990_000L, "USD"), null);
        }
        String id = productId.toLowerCase(Locale.US);
        String period;
        long micros;
        if (id.contains("week")) {
            period = "P1W";
            micros = 4_990_000L;
        } else if (id.contains("year")) {
            period = "P1Y";
            micros = 39_990_000L;
        } else {
            period = "P1M";
            micros = 9_990_000L;
        }
        PricingPhase paid = new PricingPhase(micros, "USD", period);
        List<SubscriptionOfferDetails> offers = new ArrayList<>();
        if (id.contains("trial")) {
            PricingPhase free = new PricingPhase(0L, "USD", "P3D");
            // Offer tokens here are the product id plus ":trial" or ":base", not opaque tokens
            // issued by Play.
            offers.add(new SubscriptionOfferDetails(productId + ":trial", new PricingPhases(List.of(free, paid))));
        }
        offers.add(new SubscriptionOfferDetails(productId + ":base", new PricingPhases(List.of(paid))));
        return new ProductDetails(productId, productType, null, Collections.unmodifiableList(offers));
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "'}";
    }

    /**
     * Formats the price itself in US style, with "$" only for USD and "Free" for zero, where Play
     * supplies its own formatted price string.
     */
    static String format(long micros, String currency) {
        if (micros == 0L) {
            return "Free";
        }
        return String.format(Locale.US, "%s%.2f", "USD".equals(currency) ? "$" : currency + " ", micros / 1_000_000.0);
    }

    public static final class OneTimePurchaseOfferDetails {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(long priceAmountMicros, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return format(priceAmountMicros, priceCurrencyCode);
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;

        PricingPhase(long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return format(priceAmountMicros, priceCurrencyCode);
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }
    }
}
