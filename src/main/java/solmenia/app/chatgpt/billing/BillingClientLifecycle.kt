/*
 * Connects to the Play Billing client, loads product details, reads the user's owned purchases,
 * checks their signatures, and turns the result into a premium flag that is saved in preferences
 * and published through LiveData. onCreate builds the client and starts connecting. A successful
 * setup queues the SKU detail queries and a purchase query, while a disconnect schedules a full
 * rebuild. queryPurchases merges in-app purchases and, where supported, subscription purchases
 * into one set for processPurchases, which decides the entitlement and acknowledges new purchases.
 * Most work runs in coroutines on the IO dispatcher, while reconnects and restore follow-ups are
 * posted to the main looper.
 */
package solmenia.app.chatgpt.billing

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import billing.BillingKeys
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preferences.PremiumPreferences
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * One instance serves as lifecycle observer, connection listener and purchase listener, and it
 * passes itself to the builder and to startConnection.
 */
class BillingClientLifecycle(private val application: Application) :
    DefaultLifecycleObserver, BillingClientStateListener, PurchasesUpdatedListener {

    companion object {
        /**
         * Queried with type "inapp" once setup succeeds.
         */
        val inAppSkus: List<String> = listOf("onetime")

        /**
         * Queried with type "subs" once setup succeeds.
         */
        val subscriptionSkus: List<String> = listOf("sub.monthly", "sub.yearly.trial")

        @JvmField
        @Volatile
        var INSTANCE: BillingClientLifecycle? = null

    }

    /**
     * Assigned only in initBillingClient, so calling startConnection, queryPurchases or onDestroy
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Added to the base five minutes of the reconnect delay; at 0 the delay is 300000 ms.
     */
    private var reconnectMinutes: Long = 0L

    /**
     * Records that the last setup attempt returned a non-OK code, and each rebuild resets it.
     */
    private var setupFailed = false

    /**
     * Starts from the stored premium flag, so observers see the last known entitlement before any
     * query finishes; the !! throws if no preferences instance exists.
     */
    val entitlementState = MutableLiveData(PremiumPreferences.getInstance()!!.isPremium())

    val pendingState = MutableLiveData(false)

    /**
     * Returns true only when a new connection attempt was started; the outcome arrives later in
     * onBillingSetupFinished or onBillingServiceDisconnected.
     */
    fun startConnection(): Boolean {
        val isReady = billingClient.isReady
        if (isReady) {
            return false
        } else {
            billingClient.startConnection(this)
            return true
        }
    }

    private fun initBillingClient() {
        setupFailed = false
        // A new client replaces any earlier one, and processPurchases logs pending purchases but
        // never counts them as entitlement.
        billingClient = BillingClient.newBuilder(application.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        CoroutineScope(Dispatchers.IO).launch {
            startConnection()
        }

    }

    /**
     * Only an OK result loads data; any other code just sets setupFailed, and no retry starts
     * here.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d("BillingClientConnection", "onBillingSetupFinished: $responseCode $debugMessage")

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            CoroutineScope(Dispatchers.IO).launch {
                querySkuDetails("inapp", inAppSkus)
                querySkuDetails("subs", subscriptionSkus)
                // Passing false means an empty result clears premium without queuing another
                // query.
                queryPurchases(false)
            }
        }
        else {
            setupFailed = true
        }
    }

    /**
     * Rebuilds the whole client after a delay instead of reconnecting the old one; with
     * reconnectMinutes at 0 the delay is (5 + 0) * 60 * 1000 = 300000 ms.
     */
    override fun onBillingServiceDisconnected() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                initBillingClient()
            },
            (5 + reconnectMinutes) * 60 * 1000
        )
    }

    private fun querySkuDetails(productType: String, skuList: List<String>) {
        val params = SkuDetailsParams.newBuilder()
            .setType(productType)
            .setSkusList(skuList)
            .build()
        Log.d("BillingClientConnection", "querySkuDetailsAsync for $productType")
        // The callback stores each returned detail by SKU; a failed or null result leaves the
        // cache unchanged, and the results may arrive after the purchase query.
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                for (skuDetails in skuDetailsList) {
                    skuDetailsCache[skuDetails.sku] = skuDetails
                }
            }
        }
    }

    /**
     * Keeps insertion order, and a repeated SKU overwrites the earlier entry.
     */
    private val skuDetailsCache = LinkedHashMap<String, SkuDetails>()

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d("BillingClientConnection", "onPurchasesUpdated: $responseCode $debugMessage")
        when (responseCode) {
            // A null list is ignored; the conversion to a set drops duplicate purchases.
            BillingClient.BillingResponseCode.OK -> purchases?.toSet()?.let { processPurchases(it, false) }
            BillingClient.BillingResponseCode.USER_CANCELED -> return
            // Only reconnects, so the purchases from this update are not reprocessed.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> startConnection()

            // Re-reads owned items so the entitlement reflects the purchase the store already
            // holds.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED  ->  queryPurchases(false)

            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> return

            else -> return

        }

    }

    override fun onCreate(owner: LifecycleOwner) {
        initBillingClient()
    }

    /**
     * Returns at once and does the work in a coroutine. Only PURCHASED items with a valid
     * signature count, PENDING items are logged, and other states are ignored.
     */
    fun processPurchases(purchasesBatch: Set<Purchase>, isRestore: Boolean) {

        CoroutineScope(Dispatchers.IO).launch {
            val validPurchases = ArrayList<Purchase>()
            Log.d("BillingClientConnection", "processPurchases newBatch content $purchasesBatch")
            purchasesBatch.forEach { purchase ->
                when(purchase.purchaseState){
                    Purchase.PurchaseState.PURCHASED -> {
                        val isValid = verifyValidSignature(purchase.originalJson, purchase.signature)
                        if(isValid){
                            validPurchases.add(purchase)
                        }
                    }
                    Purchase.PurchaseState.PENDING -> {
                        val products: List<String> = purchase.skus
                        Log.d("BillingClientConnection", "Received a pending purchase of SKU: $products")
                    }
                }
            }

            // Any batch without a valid purchase clears premium, including an empty batch or one
            // that holds only pending purchases.
            if(validPurchases.size == 0){
                val preferences = PremiumPreferences.getInstance()!!
                preferences.setPremium(false)
                entitlementState.postValue(false)

                if(isRestore){
                    // A restore pass runs one more query with isRestore false, so the follow-up
                    // cannot repeat itself.
                    Handler(Looper.getMainLooper()).post { queryPurchases(false) }
                }

            }
            else{
                val preferences = PremiumPreferences.getInstance()!!
                preferences.setPremium(true)
                // postValue is used because this runs off the main thread.
                entitlementState.postValue(true)

                for (purchase in validPurchases) {
                    // Acknowledges only new purchases; the callback only logs, so a failed
                    // acknowledgement is not retried here.
                    if (!purchase.isAcknowledged) {
                        val purchaseToken = purchase.purchaseToken
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build()

                        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                            Log.d(
                                "BillingClientConnection",
                                "acknowledgePurchase: ${billingResult.responseCode} ${billingResult.debugMessage}"
                            )
                        }
                    }
                }

                if (isRestore){
                    Handler(Looper.getMainLooper()).post { queryPurchases(false) }
                }

            }
        }

    }

    // Checks the purchase JSON against its signature using the app's RSA public key.
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        val base64PublicKey = BillingKeys.BASE64_PUBLIC_KEY
        // Empty data, an empty key or an empty signature gives false instead of an exception.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            Log.w("IABUtil/Security", "Purchase verification failed: missing data.")
            return false
        }
        val key: PublicKey
        try {
            val decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT)
            key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            // A missing algorithm or a malformed public key throws instead of returning false, so
            // the error escapes the coroutine in processPurchases.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            Log.w("IABUtil/Security", msg)
            throw IOException(msg)
        }
        val signatureBytes: ByteArray
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            Log.w("IABUtil/Security", "Base64 decoding failed.")
            return false
        }
        try {
            // Verifies the UTF-8 bytes of the purchase JSON exactly as received, so any change to
            // the string breaks the match.
            val signatureAlgorithm = Signature.getInstance("SHA1withRSA")
            signatureAlgorithm.initVerify(key)
            signatureAlgorithm.update(signedData.toByteArray(Charsets.UTF_8))
            if (!signatureAlgorithm.verify(signatureBytes)) {
                Log.w("IABUtil/Security", "Signature verification failed...")
                return false
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            // This case and a SignatureException both fall through to the final false.
            Log.w("IABUtil/Security", "Invalid key specification.")
        } catch (e: SignatureException) {
            Log.w("IABUtil/Security", "Signature exception.")
        }
        return false
    }

    /**
     * Uses the suspending queryPurchasesAsync extension, so the in-app query, the feature check
     * and the subscription query run in order inside one coroutine.
     */
    fun queryPurchases(isRestore: Boolean){
        CoroutineScope(Dispatchers.IO).launch {
            // The set merges both purchase types so processPurchases judges them together.
            val newBatch = HashSet<Purchase>()
            // Check for in-app and subscriptions purchases

            val inappResult = billingClient.queryPurchasesAsync("inapp")

            Log.d("BillingClientConnection", "queryPurchasesAsync INAPP results: ${inappResult.purchasesList.size}")
            newBatch.addAll(inappResult.purchasesList)

            val billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)

            var areSubscriptionsSupported = true
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                    // Starts reconnecting but still goes on with the in-app results alone.
                    startConnection()
                    areSubscriptionsSupported = false
                }
                BillingClient.BillingResponseCode.OK -> {}
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                    Log.d("BillingClientConnection", "isSubscriptionSupported() error: ${billingResult.debugMessage}")
                    areSubscriptionsSupported = false
                }
                else -> {
                    Log.d("BillingClientConnection", "isSubscriptionSupported() error: ${billingResult.debugMessage}")
                    areSubscriptionsSupported = false

                }
            }

            if (!areSubscriptionsSupported) {
                // Both branches end in one processPurchases call, so one pass decides the
                // entitlement from every purchase gathered.
                processPurchases(newBatch, isRestore)
            }
            else{
                val queryPurchasesResult = billingClient.queryPurchasesAsync("subs")

                newBatch.addAll(queryPurchasesResult.purchasesList)

                Log.d("BillingClientConnection", "queryPurchasesAsync SUBS results: ${queryPurchasesResult.purchasesList.size}")

                processPurchases(newBatch, isRestore)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Ends the connection only when it is ready, which avoids ending a client that never
        // connected.
        val isReady = billingClient.isReady
        if (isReady) {
            billingClient.endConnection()
        }
    }

    /**
     * This override and the three after it only call the interface defaults, which do nothing.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
