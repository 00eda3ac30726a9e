/*
 * Runnable that performs one of three BillingManager follow-ups chosen by action: 0 starts a
 * connection coroutine, 1 shows a no-purchases toast, and any other value shows a
 * purchases-restored toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import solmenia.ai.chatbot.chatgpt.R;

public final class PurchaseTask implements Runnable {
    public final int action;
    public final BillingManager billingManager;

    @Override
    public final void run() {
        Context context;
        int i = this.action;
        BillingManager bm = this.billingManager;

        switch (i) {
            case 0:
                try {
                    // A new Job on the IO dispatcher gives the coroutine its own scope, not tied
                    // to the caller. An exception while launching is printed and dropped.
                    BuildersKt.launch(
                            CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO())),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new ConnectCoroutine(bm, null, 1)
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                context = bm.application;
                // Both toasts use the application context from the billing manager, so no activity
                // reference is needed.
                Toast.makeText(
                        context.getApplicationContext(),
                        context.getApplicationContext().getString(R.string.no_purchases_found),
                        Toast.LENGTH_SHORT
                ).show();
                break;

            default:
                context = bm.application;
                Toast.makeText(
                        context.getApplicationContext(),
                        context.getApplicationContext().getString(R.string.all_purchases_restored),
                        Toast.LENGTH_SHORT
                ).show();
                break;
        }
    }

    public PurchaseTask(BillingManager billingManager, int action) {
        this.action = action;
        this.billingManager = billingManager;
    }
}
