/*
 * A single shared billing controller that connects a billing client, queries product details,
 * starts purchase flows and reacts to purchase updates, exposing premium and loading state as
 * LiveData. As a lifecycle observer it builds a new client through startConnection on every resume
 * and ends the current client's connection on destroy. The client's listener callbacks hand
 * successful setup, purchase lists and purchase re-queries to coroutine routines launched through
 * E_2.x. launchBillingFlow2 turns one ProductDetails into flow parameters, runs the client's flag
 * checks, waits up to 5000 ms for a buy Bundle, starts ProxyBillingActivity with the returned
 * PendingIntent and then logs an analytics event. Because billingClient is lateinit,
 * startConnection must run before any other method that reads it.
 */
package app.billing

import H3.i_2
import K3.y_2
import O1.n_2
import O1.r_2
import O1.u_2
import O1.w_2
import O1.x_2
import W8.E_2
import W8.N_2
import analytics.AnalyticsProvider
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.config.AppConstants
import billing.BillingClientImpl
import billing.BillingClientStateListener
import billing.BillingResult
import billing.Product
import billing.ProductDetails
import billing.ProductDetailsParams
import billing.PurchasesUpdatedListener
import billing.SubscriptionUpdateParams
import callbacks.QueryDetailsCallback
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.ads.Wx
import com.google.android.gms.internal.measurement.B2_2
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.play_billing.e_2
import com.google.android.gms.internal.play_billing.o_2
import solmenia.app.chatgpt.ChatGPTApplication
import purchase.BillingFlowParams
import query.QueryProductDetailsParams
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * The constructor is private, so instances come only from getInstance. The class passes itself as
 * the purchases listener to BillingClientImpl and as the state listener in reconnect, so the
 * callbacks below all arrive on this one object.
 */
class BillingManager private constructor(private val application: Application) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {
    companion object {
        /**
         * Volatile makes a write by one thread visible to the unlocked first read in getInstance
         * on other threads.
         */
        @Volatile
        private var INSTANCE: BillingManager? = null

        private val oneTimeProductIds = listOf("onetime")

        /**
         * The ids here match the subscription branches of the analytics when in
         * launchBillingFlow2. A product id that has no branch there makes a successful launch
         * return without logging an event.
         */
        private val subscriptionIds = listOf(
            "sub.weekly",
            "sub.weekly1",
            "sub.monthly",
            "sub.monthly1",
            "sub.monthly2",
            "sub.monthly3",
            "sub.yearly.trial",
            "sub.yearly.trial1",
            "sub.yearly.trial2",
            "sub.yearly.trial3"
        )

        /**
         * Double-checked locking: the unlocked read skips the lock once an instance exists, and
         * the second read inside synchronized stops two racing threads from each building one.
         * Only the first caller's application is kept; later arguments are ignored.
         */
        fun getInstance(application: Application): BillingManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingManager(application).also { INSTANCE = it }
            }
    }

    /**
     * Assigned only in startConnection. Reading it earlier throws
     * UninitializedPropertyAccessException, which reconnect catches and onDestroy does not.
     */
    lateinit var billingClient: BillingClientImpl

    /**
     * Seeded from the stored premium flag when the manager is built. The !! throws a
     * NullPointerException if AppConstants.getInstance() returns null, so that object must exist
     * before the first getInstance call.
     */
    val premiumState = MutableLiveData(AppConstants.getInstance()!!.isPremium())

    val loadingState = MutableLiveData(false)

    /**
     * Cleared at the start of each startConnection and set to true only when setup reports a
     * non-zero response code.
     */
    var setupFailed = false
    var reconnectTime: Long = 0

    /**
     * LinkedHashMap keeps entries in insertion order when iterated.
     */
    val pendingPurchases = LinkedHashMap<String, Any>()

    /**
     * Same object as premiumState, not a copy, so a value posted through either name shows up in
     * both.
     */
    val isPremium = premiumState

    /**
     * Same object as loadingState.
     */
    val isLoading = loadingState

    /**
     * Builds one Product per id, all with the given type, checks the list, then either reports a
     * failure to QueryDetailsCallback at once or submits the query through client.g with a 30000
     * ms limit. For example, type "subs" with ids "sub.weekly" and "sub.monthly" yields two
     * products whose type set is {"subs"}, so the checks pass. An empty id list throws
     * IllegalArgumentException before any client call.
     */
    fun queryProductDetails(productType: String, productIds: List<String>) {
        val productList = ArrayList<Product>()
        for (productId in productIds) {
            val productBuilder = n_2()
            productBuilder.a = productId
            productBuilder.b = productType
            // The "first_party" type is refused outright, so the exception fires on the first id
            // given with that type.
            if ("first_party" == productType) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            if (productBuilder.a == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            if (productBuilder.b == null) {
                throw IllegalArgumentException("Product type must be provided.")
            }
            productList.add(Product(productBuilder))
        }
        val paramsBuilder = g6.c_2(10, false)
        // Checked after the loop, so an empty productIds list ends up here rather than inside the
        // loop.
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        for (product in productList) {
            // "play_pass_subs" is left out of the type set, so it may be mixed with one other
            // type. Since every product here gets the same productType, the set holds at most one
            // entry.
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.b = e_2.C(productList)
        val client = billingClient
        val queryParams = QueryProductDetailsParams()
        queryParams.a = paramsBuilder.b as e_2<*>
        val callback = QueryDetailsCallback(this, 9)
        // In each of the three failure branches the callback receives the result with an empty
        // list, so the caller learns of the failure through the callback instead of an exception.
        if (!client.a()) {
            val billingResult = w_2.j
            client.h(u_2.a(2, 7, billingResult))
            callback.onProductDetailsResponse(billingResult, ArrayList<Any>())
        } else if (!client.p) {
            o_2.e("BillingClient", "Querying product details is not supported.")
            val billingResult = w_2.o
            client.h(u_2.a(20, 7, billingResult))
            callback.onProductDetailsResponse(billingResult, ArrayList<Any>())
        } else if (client.g(i_2(client, queryParams, callback, 1), 30000L, Wx(client, 11, callback), client.c()) == null) {
            val billingResult = client.e()
            client.h(u_2.a(25, 7, billingResult))
            callback.onProductDetailsResponse(billingResult, ArrayList<Any>())
        }
    }

    /**
     * Returns true only when client.a() was false and b(this) ran without throwing. It returns
     * false when client.a() is already true or when anything throws, including an unassigned
     * billingClient.
     */
    fun reconnect(): Boolean {
        try {
            if (!billingClient.a()) {
                billingClient.b(this)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Each resume builds a fresh client, so billingClient always refers to the client from the
     * most recent resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        startConnection()
    }

    /**
     * Resets setupFailed first so a failure from an earlier attempt does not outlive the new one.
     * The context check runs before the client is built, so a null context throws before
     * billingClient is reassigned.
     */
    fun startConnection() {
        setupFailed = false
        val applicationContext = application.applicationContext
        val clientParams = g8.c_2(5)
        if (applicationContext == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        billingClient = BillingClientImpl(clientParams, applicationContext, this)
        // The same E_2.x launch call starts all four routines in this file, and each routine
        // receives this manager.
        E_2.x(E_2.b(y_2.c(E_2.c(), N_2.b)), null, null, ReconnectRoutine(this, null), 3)
    }

    /**
     * Builds a one-item product list from skuDetails, checks it, fills BillingFlowParams, then
     * runs the launch block, which yields a BillingResult. A result code of 0 logs a per-plan
     * launch event; any other code logs a failure event. For "subs" products the method returns
     * silently, logging nothing, when h is null, its first entry is null or that entry's token is
     * null.
     */
    fun launchBillingFlow2(activity: Activity, skuDetails: ProductDetails) {
        val productDetailsParamsList = if (skuDetails.d == "subs") {
            val offerDetails = (skuDetails.h ?: return)[0] ?: return

            val offerToken = offerDetails.a ?: return

            val paramsBuilder = J1_2(7)
            paramsBuilder.b = skuDetails

            // Any token taken from the one-time offer is overwritten at the next assignment of c,
            // so for subscriptions the first offer's token always wins.
            val oneTimeOffer = skuDetails.a()
            if (oneTimeOffer != null) {
                val offerIdToken = oneTimeOffer.b
                if (offerIdToken != null) {
                    paramsBuilder.c = offerIdToken
                }
            }

            // An empty but non-null offer token throws instead of returning.
            if (TextUtils.isEmpty(offerToken)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            paramsBuilder.c = offerToken

            if (paramsBuilder.b == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }
            listOf(ProductDetailsParams(paramsBuilder))
        } else {
            // Non-subscription path: c is set only when a() returns an offer whose b is non-null.
            val paramsBuilder = J1_2(7)
            paramsBuilder.b = skuDetails
            val oneTimeOffer = skuDetails.a()
            if (oneTimeOffer != null) {
                val offerIdToken = oneTimeOffer.b
                if (offerIdToken != null) {
                    paramsBuilder.c = offerIdToken
                }
            }

            // Validation checks
            val details = paramsBuilder.b as ProductDetails?
            if (details == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }
            // A product that has h but received no token is refused, so ProductDetailsParams never
            // gets built without an offer token for such products.
            if (details.h != null && paramsBuilder.c as String? == null) {
                throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
            }

            listOf(ProductDetailsParams(paramsBuilder))
        }

        // With the single-element list built above, index 0 is compared only against itself, so
        // the type and package-name checks below only matter if more entries are added.
        val paramsList = ArrayList(productDetailsParamsList)
        val hasProducts = !paramsList.isEmpty()

        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }

        val firstParams = paramsList[0]
        for (i in paramsList.indices) {
            val params = paramsList[i]
            if (params == null) {
                throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            }
            if (i != 0) {
                val details = params.a
                if (details.d != firstParams.a.d && details.d != "play_pass_subs") {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
        }
        val packageName = firstParams.a.b.optString("packageName")
        for (params in paramsList) {
            if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs" && packageName != params.a.b.optString("packageName")) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }
        val flowParams = BillingFlowParams()
        // True when the first product's packageName is non-empty. This flag alone can trigger the
        // extra-params check in the launch block, because every other value tested there is set to
        // null, 0 or false just below.
        flowParams.a = hasProducts && !paramsList[0].a.b.optString("packageName").isEmpty()
        flowParams.b = null
        flowParams.d = null

        val hasOldPurchase = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
            false
        } else {
            true
        }
        val hasExternalTransaction = !TextUtils.isEmpty(null)

        if (hasOldPurchase && hasExternalTransaction) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }

        val updateParams = SubscriptionUpdateParams(0)
        updateParams.b = null
        updateParams.d = 0
        updateParams.c = null
        flowParams.e = updateParams
        // g is an empty list, so skuDetailsList in the launch block is empty and the
        // product-details branch builds the request bundle.
        flowParams.g = ArrayList<Any>()
        flowParams.c = false
        flowParams.f = e_2.C(paramsList)
        val client = billingClient

        // Checks the client's state and features, then starts ProxyBillingActivity with the buy intent
        val result: BillingResult = run launch@{
            // Unlike the later failure branches, this one returns its result without passing it to
            // client.d.
            if (client.d == null || client.d.c == null) {
                val billingResult = w_2.q
                client.h(u_2.a(12, 2, billingResult))
                return@launch billingResult
            }
            if (!client.a()) {
                val billingResult = w_2.j
                client.h(u_2.a(2, 2, billingResult))
                client.d(billingResult)
                return@launch billingResult
            }
            // Copies g, which is empty here, so the first iterator yields null.
            val skuDetailsList = ArrayList<Any?>()
            skuDetailsList.addAll(flowParams.g as ArrayList<*>)
            val productParamsList = flowParams.f as e_2<*>
            val skuIterator = skuDetailsList.iterator()
            B2_2.y(if (skuIterator.hasNext()) skuIterator.next() else null)
            val productIterator = productParamsList.iterator()
            // The request's productId and productType come from the first product only.
            val firstProductParams = (if (productIterator.hasNext()) productIterator.next() else null) as ProductDetailsParams
            val firstDetails = firstProductParams.a
            val productId = firstDetails.c
            val productType = firstDetails.d

            if (productType == "subs" && !client.i) {
                o_2.e("BillingClient", "Current client doesn't support subscriptions.")
                val billingResult = w_2.l
                client.h(u_2.a(9, 2, billingResult))
                client.d(billingResult)
                return@launch billingResult
            }
            // Given the values set above, this fires only when flowParams.a is true and client.k
            // is false. For example, a product whose packageName is non-empty on a client whose k
            // is false returns w_2.f.
            if ((flowParams.b as String? != null || flowParams.d as String? != null
                        || (flowParams.e as SubscriptionUpdateParams).c != null
                        || (flowParams.e as SubscriptionUpdateParams).d != 0 || flowParams.a || flowParams.c) && !client.k
            ) {
                o_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
                val billingResult = w_2.f
                client.h(u_2.a(18, 2, billingResult))
                client.d(billingResult)
                return@launch billingResult
            }
            // skuDetailsList is empty here, so the multi-item check never returns a result on this
            // path.
            if (skuDetailsList.size > 1 && !client.o) {
                o_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
                val billingResult = w_2.m
                client.h(u_2.a(19, 2, billingResult))
                client.d(billingResult)
                return@launch billingResult
            }
            // productParamsList holds the validated product, so this path needs client.p to be
            // true.
            if (!productParamsList.isEmpty() && !client.p) {
                o_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                val billingResult = w_2.o
                client.h(u_2.a(20, 2, billingResult))
                client.d(billingResult)
                return@launch billingResult
            }

            val future: Future<*>?
            val errorCode: Int
            // Two request forms: when client.k is set, a Bundle of extras is built and sent
            // through r_2 with a chosen API version. Otherwise i_2 is sent with only the id and
            // type. errorCode is recorded later when a null response carries a non-zero code, 78
            // for the first form and 80 for the second.
            if (client.k) {
                val pendingPurchasesEnabled = client.l
                val alternativeBillingEnabled = client.u
                val libraryVersion = client.b
                val bundle = Bundle()
                bundle.putString("playBillingLibraryVersion", libraryVersion)
                val replacementMode = (flowParams.e as SubscriptionUpdateParams).d
                // The replacement mode was set to 0 above, so prorationMode is left out of the
                // bundle.
                if (replacementMode != 0) {
                    bundle.putInt("prorationMode", replacementMode)
                }
                if (!TextUtils.isEmpty(flowParams.b as String?)) {
                    bundle.putString("accountId", flowParams.b as String?)
                }
                if (!TextUtils.isEmpty(flowParams.d as String?)) {
                    bundle.putString("obfuscatedProfileId", flowParams.d as String?)
                }
                if (flowParams.c) {
                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList(*arrayOf<String?>(null))))
                }
                if (!TextUtils.isEmpty((flowParams.e as SubscriptionUpdateParams).b)) {
                    bundle.putString("oldSkuPurchaseToken", (flowParams.e as SubscriptionUpdateParams).b)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty((flowParams.e as SubscriptionUpdateParams).c)) {
                    bundle.putString("originalExternalTransactionId", (flowParams.e as SubscriptionUpdateParams).c)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null)
                }
                if (pendingPurchasesEnabled) {
                    bundle.putBoolean("enablePendingPurchases", true)
                }
                if (alternativeBillingEnabled) {
                    bundle.putBoolean("enableAlternativeBilling", true)
                }
                if (!skuDetailsList.isEmpty()) {
                    val skuDetailsTokens = ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    val skuIterator2 = skuDetailsList.iterator()
                    if (skuIterator2.hasNext()) {
                        B2_2.y(skuIterator2.next())
                        throw NullPointerException()
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (skuDetailsList.size > 1) {
                        val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                        val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                        if (1 < skuDetailsList.size) {
                            B2_2.y(skuDetailsList[1])
                            throw NullPointerException()
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    // Each product adds its offer token, adds its f and g values when they are
                    // non-empty, and products after the first also fill additionalSkus and
                    // additionalSkuTypes. With the one product built above, offerIdTokens has one
                    // entry and additionalSkus stays empty, so it is not put in the bundle.
                    val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                    val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                    val skuDetailsTokens = ArrayList<String>()
                    val offerIdTokens = ArrayList<String>()
                    val serializedDocIds = ArrayList<String>()
                    for (i in 0 until productParamsList.size) {
                        val params = productParamsList[i] as ProductDetailsParams
                        val details = params.a
                        if (!details.f.isEmpty()) {
                            skuDetailsTokens.add(details.f)
                        }
                        offerIdTokens.add(params.b)
                        if (!TextUtils.isEmpty(details.g)) {
                            serializedDocIds.add(details.g)
                        }
                        if (i > 0) {
                            additionalSkus.add((productParamsList[i] as ProductDetailsParams).a.c)
                            additionalSkuTypes.add((productParamsList[i] as ProductDetailsParams).a.d)
                        }
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (!serializedDocIds.isEmpty()) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    if (!additionalSkus.isEmpty()) {
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                }
                // SKU_OFFER_ID_TOKEN_LIST is always put in the product branch above, so this path
                // needs client.m to be true or it returns w_2.n.
                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                    val billingResult = w_2.n
                    client.h(u_2.a(21, 2, billingResult))
                    client.d(billingResult)
                    return@launch billingResult
                }
                val hasPackageName: Boolean
                // hasPackageName feeds the API version choice below.
                if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                    bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"))
                    hasPackageName = true
                } else {
                    hasPackageName = false
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null)
                }
                // The proxy package comes from the launching activity's own intent extras. A
                // failed version lookup records "package not found" instead of stopping the
                // launch.
                val intent = activity.intent
                if (intent == null) {
                    o_2.e("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                    bundle.putString("proxyPackage", proxyPackage)
                    try {
                        bundle.putString(
                            "proxyPackageVersion",
                            client.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        bundle.putString("proxyPackageVersion", "package not found")
                    }
                }
                // Because the check above needs client.p whenever productParamsList has products,
                // the first branch, 17, is taken whenever the list is non-empty. The lower values
                // apply only to an empty list.
                val apiVersion = if (client.p && !productParamsList.isEmpty()) {
                    17
                } else if (client.n && hasPackageName) {
                    15
                } else if (client.l) {
                    9
                } else {
                    6
                }
                val runnable = r_2(client, apiVersion, productId, productType, flowParams, bundle)
                // The 5000 ms passed here matches the wait in future.get below.
                future = client.g(runnable, 5000L, null, client.c)
                errorCode = 78
            } else {
                future = client.g(i_2(client, productId, productType, 3), 5000L, null, client.c)
                errorCode = 80
            }

            try {
                // A null future means the request was not submitted, and the flow reports w_2.j
                // with 25.
                if (future == null) {
                    val billingResult = w_2.j
                    client.h(u_2.a(25, 2, billingResult))
                    client.d(billingResult)
                    return@launch billingResult
                }
                val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                val responseCode = o_2.a("BillingClient", response)
                val debugMessage = o_2.c("BillingClient", response)
                // A non-zero code is wrapped with its debug message. The first argument is 23 when
                // a Bundle came back and the branch's errorCode when it did not.
                if (responseCode != 0) {
                    o_2.e("BillingClient", "Unable to buy item, Error response code: $responseCode")
                    val billingResult = w_2.a(responseCode, debugMessage)
                    client.h(u_2.a(if (response != null) 23 else errorCode, 2, billingResult))
                    client.d(billingResult)
                    return@launch billingResult
                }
                // Only a zero response code reaches this point, and only then does the proxy
                // activity start with the BUY_INTENT from the response.
                val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
                proxyIntent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
                activity.startActivity(proxyIntent)
            } catch (e: TimeoutException) {
                o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val billingResult = w_2.k
                client.h(u_2.a(4, 2, billingResult))
                client.d(billingResult)
                return@launch billingResult
            } catch (e: CancellationException) {
                o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val billingResult = w_2.k
                client.h(u_2.a(4, 2, billingResult))
                client.d(billingResult)
                return@launch billingResult
            } catch (e: Exception) {
                o_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                val billingResult = w_2.j
                client.h(u_2.a(5, 2, billingResult))
                client.d(billingResult)
                return@launch billingResult
            }
            // Value of the launch block when the proxy activity was started.
            w_2.i
        }

        // Only a zero code, meaning the flow was started, logs a per-plan event. Any id outside
        // the four groups returns without logging.
        if (result.b == 0) {
            val productId = skuDetails.c
            val eventName = when (productId) {
                "sub.weekly",
                "sub.weekly1" -> B2_2.h(40, 24, 0, "zz_launch_billing_weekly", "substring(...)")
                "sub.monthly",
                "sub.monthly1",
                "sub.monthly2",
                "sub.monthly3" -> B2_2.h(40, 25, 0, "zz_launch_billing_monthly", "substring(...)")
                "sub.yearly.trial",
                "sub.yearly.trial1",
                "sub.yearly.trial2",
                "sub.yearly.trial3" -> B2_2.h(40, 30, 0, "zz_launch_billing_yearly_trial", "substring(...)")
                "onetime" -> B2_2.h(40, 25, 0, "zz_launch_billing_onetime", "substring(...)")
                else -> return // Exit if no valid productId
            }
            val params = Bundle()
            ChatGPTApplication.instance
            AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, eventName, false)
        } else {
            // Every non-zero result, whichever check produced it, logs this single failure event.
            val eventName = B2_2.h(40, 24, 0, "zz_launch_billing_failed", "substring(...)")
            val params = Bundle()
            ChatGPTApplication.instance
            AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, eventName, false)
        }
    }

    /**
     * Code 0 starts SetupFinishedRoutine. Any other code only sets setupFailed; nothing here
     * retries, and the next resume's startConnection clears the flag again.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.b
        if (responseCode == 0) {
            E_2.x(E_2.b(y_2.c(E_2.c(), N_2.b)), null, null, SetupFinishedRoutine(this, null), 3)
        } else {
            setupFailed = true
        }
    }

    /**
     * -1 triggers reconnect. 0 with a non-null list hands the purchases on, with duplicates
     * collapsed by toSet using equals. 7 re-queries purchases without force. Every other code, and
     * 0 with a null list, is ignored.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Any>?) {
        val responseCode = billingResult.b
        if (responseCode != -1) {
            if (responseCode != 0) {
                if (responseCode != 1 && responseCode != 5 && responseCode == 7) {
                    queryPurchases(false)
                }
            } else if (list != null) {
                val purchases = list.toSet()
                E_2.x(
                    E_2.b(y_2.c(E_2.c(), N_2.b)),
                    null,
                    null,
                    ProcessPurchasesRoutine(purchases, this, false, null),
                    3
                )
            }
        } else {
            reconnect()
        }
    }

    /**
     * force is passed unchanged to QueryPurchasesRoutine; onPurchasesUpdated calls this with
     * false.
     */
    fun queryPurchases(force: Boolean) {
        E_2.x(E_2.b(y_2.c(E_2.c(), N_2.b)), null, null, QueryPurchasesRoutine(this, force, null), 3)
    }

    /**
     * Pause, start and stop need no work, because the connection is built on resume and ended on
     * destroy.
     */
    override fun onPause(owner: LifecycleOwner) {}

    /**
     * Returns at once when client.a() is false. Otherwise it unregisters both x_2 objects,
     * detaches and unbinds the connection, shuts down the executor, and the finally block sets
     * client.a to 3 even when a step throws.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val client = billingClient
        if (!client.a()) {
            return
        }
        client.i(u_2.b(12))
        try {
            if (client.d != null) {
                val receiverManager = client.d
                val context = receiverManager.b as Context
                (receiverManager.e as x_2).c(context)
                (receiverManager.f as x_2).c(context)
            }
            if (client.h != null) {
                val connection = client.h
                // c and b are updated together under the lock on connection.a, so code that locks
                // the same object sees both changes at once.
                synchronized(connection.a) {
                    connection.c = null
                    connection.b = true
                }
            }
            // Unbinding happens only when both h and g are set. h is cleared after unbinding, and
            // g is cleared in every case.
            if (client.h != null && client.g != null) {
                o_2.d("BillingClient", "Unbinding from service.")
                client.e.unbindService(client.h)
                client.h = null
            }
            client.g = null
            val executorService = client.v
            if (executorService != null) {
                // shutdownNow stops queued tasks, and clearing v keeps this client from reusing
                // the stopped executor.
                executorService.shutdownNow()
                client.v = null
            }
        } catch (e2: Exception) {
            o_2.f("BillingClient", "There was an exception while ending connection!", e2)
        } finally {
            // In finally so the state is written even when teardown throws.
            client.a = 3
        }
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}
}
