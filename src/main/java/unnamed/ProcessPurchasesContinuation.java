/*
 * Coroutine body that checks each purchased item's signature against an RSA public key from
 * NDKNativeKeyHelper. It then updates the premium flag in both the Permissions singleton and the
 * repository's premium LiveData, and acknowledges any verified purchase not yet acknowledged.
 * create copies the three captured fields into a fresh instance bound to the given continuation,
 * and invoke runs that copy's invokeSuspend. The body has no suspension point, so it runs to
 * completion in a single call. When notifyListener is set, a PurchaseTask is posted to the main
 * looper with 1 when no purchase verified and 2 otherwise.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import solmenia.app.chatgpt.helper.NDKNativeKeyHelper;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ProcessPurchasesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager repository;
    public final boolean notifyListener;
    /**
     * Raw Set; its elements are iterated as Purchase below, so any other element type fails with
     * ClassCastException.
     */
    public final Set purchases;

    public ProcessPurchasesContinuation(Set purchases, BillingManager repository, boolean notifyListener, Continuation continuation) {
        super(2, continuation);
        this.purchases = purchases;
        this.repository = repository;
        this.notifyListener = notifyListener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Set set = this.purchases;
        BillingManager repository = this.repository;
        boolean notify = this.notifyListener;
        return new ProcessPurchasesContinuation(set, repository, notify, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ProcessPurchasesContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Permissions codec = Permissions.Companion;
        // Rethrows if the incoming result carries a failure.
        ResultKt.throwOnFailure(result);
        List<Purchase> validPurchases = new ArrayList<>();
        Set<Purchase> purchasesSet =  this.purchases;
        Objects.toString(purchasesSet);
        BillingManager repository = this.repository;
        MutableLiveData premiumObserver = repository.premium;
        for (Purchase purchase : purchasesSet) {
            int purchaseState = purchase.getPurchaseState();
            // In Play Billing, state 1 is PURCHASED; only such purchases go through signature
            // checking.
            if (purchaseState == 1) {
                BillingManager.Companion retryPolicy = BillingManager.retryPolicy;
                // The licence key comes from the native keys library only.
                if (NDKNativeKeyHelper.instance == null) {
                    // Created on first use and then reused for later purchases and later runs.
                    NDKNativeKeyHelper.instance = new NDKNativeKeyHelper();
                }
                String publicKey = NDKNativeKeyHelper.instance.getGoogleLicenseKeyPurchase();
                String signedData = purchase.getOriginalJson();
                // These getClass calls throw NullPointerException on a null JSON, signature or key
                // before the emptiness check runs.
                signedData.getClass();
                String signature = purchase.getSignature();
                signature.getClass();
                publicKey.getClass();

                boolean isValid;
                // Empty, non-null strings are logged and count as unverified instead of throwing.
                if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(signature)) {
                    Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
                    isValid = false;
                } else {
                    try {
                        // Flag 0 is Base64 DEFAULT. An IllegalArgumentException from decoding the
                        // key is not caught here and leaves invokeSuspend.
                        byte[] keyBytes = Base64.decode(publicKey, 0);
                        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
                        PublicKey publicKeyObj = keyFactory.generatePublic(keySpec);
                        publicKeyObj.getClass();

                        byte[] signatureBytes;
                        try {
                            signatureBytes = Base64.decode(signature, 0);
                            signatureBytes.getClass();
                        } catch (IllegalArgumentException e) {
                            Log.w("IABUtil/Security", "Base64 decoding failed.");
                            // A malformed signature only marks this purchase invalid.
                            signatureBytes = null;
                        }
                        if (signatureBytes == null) {
                            isValid = false;
                        } else {
                            Signature signatureInstance = Signature.getInstance("");
                            signatureInstance.initVerify(publicKeyObj);
                            Charset charset = Charsets.UTF_8;
                            // The verified bytes are the UTF-8 encoding of the purchase's original
                            // JSON, checked against the decoded signature.
                            byte[] bytes = signedData.getBytes(charset);
                            bytes.getClass();
                            signatureInstance.update(bytes);
                            isValid = signatureInstance.verify(signatureBytes);
                            if (!isValid) {
                                Log.w("IABUtil/Security", "Signature verification failed...");
                            }
                        }

                    } catch (NoSuchAlgorithmException e) {
                        // These two failures end the whole run with a RuntimeException, before any
                        // premium state or acknowledgement is written.
                        throw new RuntimeException(e);
                    } catch (InvalidKeySpecException e) {
                        String errorMsg = "Invalid key specification: " + e;
                        Log.w("IABUtil/Security", errorMsg);
                        throw new RuntimeException(errorMsg);
                    } catch (InvalidKeyException e) {
                        Log.w("IABUtil/Security", "Invalid key specification.");
                        // Key and signature errors mark only this purchase invalid, and the loop
                        // goes on to the next one.
                        isValid = false;
                    } catch (SignatureException e) {
                        Log.w("IABUtil/Security", "Signature exception.");
                        isValid = false;
                    }
                }

                if (isValid) {
                    validPurchases.add(purchase);
                }
            } else if (purchaseState == 2) {
                Objects.toString(purchase.getProducts());
            }
        }

        // Zero valid purchases covers an empty set, a set of only pending purchases and one where
        // every signature failed; all of these clear premium.
        if (validPurchases.size() == 0) {
            Permissions permissions = codec.getInstance();
            permissions.getClass();
            permissions.setPremium(false);
            // postValue hands the value to the main thread, so this works from a background
            // coroutine.
            premiumObserver.postValue(Boolean.FALSE);
            if (this.notifyListener) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                PurchaseTask runnable = new PurchaseTask(repository, 1);
                mainHandler.post(runnable);
            }
        } else {
            Permissions permissions = codec.getInstance();
            permissions.getClass();
            permissions.setPremium(true);
            premiumObserver.postValue(Boolean.TRUE);
            // Premium is already set before acknowledging, so an exception in this loop leaves it
            // true.
            for (Purchase validPurchase : validPurchases) {
                if (!validPurchase.isAcknowledged()) {
                    String token = validPurchase.getPurchaseToken();
                    AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
                    AcknowledgePurchaseParams acknowledgePurchaseParams = builder.setPurchaseToken(token).build();
                    acknowledgePurchaseParams.getClass();
                    BillingClient billingClient = repository.billingClient;
                    if (billingClient == null) {
                        // Throws UninitializedPropertyAccessException when the client was never
                        // assigned, which stops any remaining acknowledgements.
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    ErrorReporter errorReporter = new ErrorReporter(12);
                    // ErrorReporter(12) serves as the acknowledge callback, and the call returns
                    // before the acknowledgement completes.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, errorReporter);
                }
            }
            if (this.notifyListener) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                PurchaseTask runnable = new PurchaseTask(repository, 2);
                mainHandler.post(runnable);
            }
        }
        return Unit.INSTANCE;
    }
}
