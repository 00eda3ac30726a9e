package unnamed;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.NoWhenBranchMatchedException;

/*
 * The shared throw helpers (argument checks, state checks, unmatched branches) and two small
 * listeners picked by kind: 9 logs a failed text recognition, 12 logs an acknowledge result.
 */
public final class ErrorReporter implements OnFailureListener, AcknowledgePurchaseResponseListener {
    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exc) {
        // kind 9: text recognition failed; nothing is recognized, the input stays as it was.
        Log.e("ImportImageText", "Text recognition failed", exc);
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // kind 12: the result is only logged and never retried.
        Log.d("BillingClientConnection", "acknowledgePurchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }

    // Argument checks (Safe-Args, binding tags, builders).
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportFailure(String message) {
        throw new IllegalArgumentException(message);
    }

    // State checks.
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportFatal(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportUnsupportedType(String message) {
        throw new UnsupportedOperationException(message);
    }

    // A `when` that matched no branch.
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
