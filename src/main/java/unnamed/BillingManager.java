/*
 * Keeps one app-wide Play Billing connection and exposes premium and purchasing state as LiveData.
 * onCreate builds the BillingClient and launches ConnectCoroutine on the IO dispatcher. A
 * successful setup launches another ConnectCoroutine, while a disconnect schedules PurchaseTask on
 * the main thread after a delay counted in minutes. Purchase updates go to processPurchases,
 * restorePurchases or ensureConnected according to the response code. launchPurchaseFlow starts
 * checkout for one product and logs a Firebase event named after its product group. Callers get
 * the instance through the companion's getInstance.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.app.chatgpt.ChatGPTApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class BillingManager implements DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Volatile so the unlocked first read in getInstance sees a fully constructed manager.
     */
    public static volatile BillingManager instance;

    public final Application application;
    /**
     * Seeded from the Permissions premium flag at construction.
     */
    public final MutableLiveData premium;
    public final MutableLiveData premiumState;
    public final MutableLiveData purchases;
    /**
     * Starts false.
     */
    public final MutableLiveData purchasing;
    public final MutableLiveData loadingState;

    /**
     * Assigned only by connect(); until then queryProductDetails and launchPurchaseFlow throw an
     * uninitialized-property exception.
     */
    public BillingClient billingClient;
    /**
     * Cleared at the start of connect() and set when setup finishes with any code other than OK.
     */
    public boolean setupFailed;
    /**
     * Adds that many minutes to the base five-minute reconnect delay.
     */
    public long reconnectAttempt;

    public final LinkedHashMap pendingDetails = new LinkedHashMap<>();

    // The companion object; ProcessPurchasesContinuation reads it under this name.
    public static final Companion retryPolicy = new Companion(null);

    /**
     * The single in-app product id; launchPurchaseFlow logs the onetime event for it.
     */
    public static final List inAppSkus = Collections.singletonList("onetime");

    /**
     * Subscription ids; launchPurchaseFlow maps them to five analytics groups: weekly, weekly
     * trial, monthly, yearly and yearly trial.
     */
    public static final List subscriptionSkus = CollectionsKt.listOf(new String[]{
            "sub.weekly",
            "sub.weekly1",
            "sub.weekly.trial",
            "sub.monthly",
            "sub.monthly1",
            "sub.monthly2",
            "sub.monthly3",
            "sub.yearly",
            "sub.yearly.trial",
            "sub.yearly.trial1",
            "sub.yearly.trial2",
            "sub.yearly.trial3"
    });

    /**
     * Private, so the only way in is the marker constructor that the companion calls.
     */
    private BillingManager(Application application) {
        this.application = application;
        this.premium = new MutableLiveData(Permissions.Companion.getInstance().isPremium());
        this.purchasing = new MutableLiveData(false);
        // premiumState and purchases are the same object as premium, and loadingState the same as
        // purchasing, so a value set through one is seen through the other.
        this.premiumState = premium;
        this.purchases = premium;
        this.loadingState = purchasing;
    }

    /**
     * The marker is ignored; it only gives the companion a constructor signature it can call.
     */
    public BillingManager(Application application, DefaultConstructorMarker marker) {
        this(application);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // onCreate is the only lifecycle callback that starts work; onDestroy only ends the
        // connection.
        connect();
    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Relies on onCreate having run connect(); billingClient is unset before that.
        if (billingClient.isReady()) {

            billingClient.endConnection();
        }
    }

    public final void connect() {
        // Cleared before the new client is built, so a failure from an earlier setup does not
        // linger.
        setupFailed = false;

        // This manager receives every purchase update through onPurchasesUpdated, and pending
        // one-time purchases are allowed.
        billingClient = BillingClient.newBuilder(application.getApplicationContext())
                .setListener(this)
                .enablePendingPurchases(
                        PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();

        // Runs in a new scope with its own Job on the IO dispatcher, so the launched work is not
        // cancelled by the lifecycle owner.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO())),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ConnectCoroutine(this, null, 0)
        );
    }

    /**
     * Returns true only when the client was not ready and a new connection was requested. It
     * returns false when the client is already ready, or when the check threw, for example because
     * connect() has not yet set billingClient.
     */
    public final boolean ensureConnected() {
        try {
            if (!billingClient.isReady()) {
                billingClient.startConnection(this);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // These calls only fail fast on a null result or message; their values are discarded.
        result.getClass();
        result.getResponseCode();
        result.getDebugMessage().getClass();

        // Only OK continues with ConnectCoroutine in mode 2; any other code just records the
        // failure, with no retry here.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO())),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new ConnectCoroutine(this, null, 2)
            );

        } else {
            setupFailed = true;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // With reconnectAttempt 0 the delay is 5 × 60000 = 300000 ms (five minutes); with 2 it is
        // 7 × 60000 = 420000 ms.
        long delayMillis = (5L + reconnectAttempt) * 60000L;
        new Handler(Looper.getMainLooper()).postDelayed(
                new PurchaseTask(this, 0),
                delayMillis
        );
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        result.getClass();
        result.getResponseCode();
        result.getDebugMessage().getClass();

        // Codes other than these three, such as a user cancel, are ignored.
        switch (result.getResponseCode()) {
            case BillingClient.BillingResponseCode.OK:
                // An OK with a null list does nothing; toSet drops duplicate purchase objects
                // before processing as a non-restore.
                if (purchases != null) {

                    processPurchases(CollectionsKt.toSet(purchases), false);
                }
                break;

            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                // The store says the product is already owned, so owned purchases are re-queried
                // instead of processed from this callback.
                restorePurchases(false);
                break;

            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                // The boolean result is not needed; the reconnect outcome arrives in
                // onBillingSetupFinished.
                ensureConnected();
                break;
        }
    }

    /**
     * Builds one Product per id, all with the same product type, and sends a single async query;
     * the results arrive in CallbackAdapter mode 6 with this manager.
     */
    public static final void queryProductDetails(
            BillingManager manager,
            String productType,
            List productIds) {

        ArrayList productList = new ArrayList<>();
        for (String sku : (List<String>) productIds) {
            QueryProductDetailsParams.Product product =
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(sku)
                            .setProductType(productType)
                            .build();
            product.getClass();
            productList.add(product);
        }

        QueryProductDetailsParams params =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        params.getClass();

        BillingClient billingClient = manager.billingClient;
        if (billingClient == null) {
            // Kotlin's lateinit check; the throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        } else {
            billingClient.queryProductDetailsAsync(params, new CallbackAdapter(manager, 6));
        }
    }

    public final void processPurchases(Set purchases, boolean isRestore) {
        // Fire and forget on the IO dispatcher; callers get no result and no error back.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO())),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ProcessPurchasesContinuation(purchases, this, isRestore, null)
        );
    }

    public final void restorePurchases(boolean isBackground) {
        // Launches PurchaseQueryCoroutine on IO with the background flag; the query itself lives
        // in that coroutine.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO())),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new PurchaseQueryCoroutine(this, isBackground, null)
        );
    }

    public final void launchPurchaseFlow(Activity activity, ProductDetails productDetails) {
        activity.getClass();

        List productParamsList;

        String productType = productDetails.getProductType();
        // Subscriptions need an offer token, and the code always uses the first offer; an empty
        // offer list makes get(0) throw IndexOutOfBoundsException.
        if (Intrinsics.areEqual(productType, "subs")) {
            List offerDetails = productDetails.getSubscriptionOfferDetails();
            // A null offer list, offer or token returns silently, with no checkout and no
            // analytics event.
            if (offerDetails == null) return;

            ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) offerDetails.get(0);
            if (offer == null) return;

            String offerToken = offer.getOfferToken();
            if (offerToken == null) return;

            productParamsList = Collections.singletonList(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build()
            );
        } else {
            // Non-subscription products are sent without an offer token.
            productParamsList = Collections.singletonList(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
            );
        }

        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productParamsList)
                .build();
        flowParams.getClass();

        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }

        // OK here only means the checkout screen was shown; the purchase itself comes later
        // through onPurchasesUpdated.
        BillingResult result = billingClient.launchBillingFlow(activity, flowParams);
        result.getClass();

        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Product ids outside these groups launch checkout but log no event.
            switch (productDetails.getProductId()) {

                case "onetime": {

                    // substring(0, min(40, length)) caps event names at 40 characters; this name
                    // is 25 long, so it is kept whole.
                    String eventName = "zz_launch_billing_onetime".substring(
                            0, Math.min(40, 25));
                    Bundle params = new Bundle();
                    ChatGPTApplication app = ChatGPTApplication.instance;
                    FirebaseAnalytics analytics = ChatGPTApplication.instance.firebaseAnalytics;
                    // The application must have set firebaseAnalytics before any purchase launch, or
                    // this throws.
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    analytics.delegate.logEvent(params, null, eventName, false);
                    return;
                }

                case "sub.weekly":
                case "sub.weekly1": {

                    String eventName = "zz_launch_billing_weekly".substring(
                            0, Math.min(40, 24));
                    Bundle params = new Bundle();
                    ChatGPTApplication app = ChatGPTApplication.instance;
                    FirebaseAnalytics analytics = ChatGPTApplication.instance.firebaseAnalytics;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    analytics.delegate.logEvent(params, null, eventName, false);
                    return;
                }

                case "sub.weekly.trial": {

                    String eventName = "zz_launch_billing_weekly_trial".substring(
                            0, Math.min(40, 30));
                    Bundle params = new Bundle();
                    ChatGPTApplication app = ChatGPTApplication.instance;
                    FirebaseAnalytics analytics = ChatGPTApplication.instance.firebaseAnalytics;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    analytics.delegate.logEvent(params, null, eventName, false);
                    return;
                }

                case "sub.monthly":
                case "sub.monthly1":
                case "sub.monthly2":
                case "sub.monthly3": {

                    String eventName = "zz_launch_billing_monthly".substring(
                            0, Math.min(40, 25));
                    Bundle params = new Bundle();
                    ChatGPTApplication app = ChatGPTApplication.instance;
                    FirebaseAnalytics analytics = ChatGPTApplication.instance.firebaseAnalytics;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    analytics.delegate.logEvent(params, null, eventName, false);
                    return;
                }

                case "sub.yearly": {

                    String eventName = "zz_launch_billing_yearly".substring(
                            0, Math.min(40, 24));
                    Bundle params = new Bundle();
                    ChatGPTApplication app = ChatGPTApplication.instance;
                    FirebaseAnalytics analytics = ChatGPTApplication.instance.firebaseAnalytics;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    analytics.delegate.logEvent(params, null, eventName, false);
                    return;
                }

                case "sub.yearly.trial":
                case "sub.yearly.trial1":
                case "sub.yearly.trial2":
                case "sub.yearly.trial3": {

                    String eventName = "zz_launch_billing_yearly_trial".substring(
                            0, Math.min(40, 30));
                    Bundle params = new Bundle();
                    ChatGPTApplication app = ChatGPTApplication.instance;
                    FirebaseAnalytics analytics = ChatGPTApplication.instance.firebaseAnalytics;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    analytics.delegate.logEvent(params, null, eventName, false);
                    return;
                }
            }
        } else {
            // Any non-OK launch logs the same failure event, whichever product was chosen.
            String eventName = "zz_launch_billing_failed".substring(
                    0, Math.min(40, 24));
            Bundle params = new Bundle();
            ChatGPTApplication app = ChatGPTApplication.instance;
            FirebaseAnalytics analytics = ChatGPTApplication.instance.firebaseAnalytics;
            if (analytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            analytics.delegate.logEvent(params, null, eventName, false);
        }
    }

    /** The companion: the one shared manager, created on first use. */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Double-checked locking on the companion: a second read under the lock stops two threads
         * both constructing. Once an instance exists, the application passed to later calls is
         * ignored.
         */
        public final BillingManager getInstance(Application application) {
            BillingManager current = instance;
            if (current == null) {
                synchronized (this) {
                    current = instance;
                    if (current == null) {
                        current = new BillingManager(application, null);
                        instance = current;
                    }
                }
            }
            return current;
        }
    }
}
