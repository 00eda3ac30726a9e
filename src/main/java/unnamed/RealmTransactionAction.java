package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Task listeners and a holder, chosen by kind:
 * - 24, 27 success: hand the task's result to the wrapped callback (24 the image report was
 *   stored, ClickHandler; 27 the detected language, ChatTextWatcher).
 * - 25 failure of the image report write: the sheet stays open and says so.
 * - 28 failure of the language detection: the current language is kept.
 * - 17 RequestHandlerFactory's cache: only keeps the storage provider it was given (target).
 */
public final class RealmTransactionAction implements OnSuccessListener, OnFailureListener {
    public final Object target;
    public final int kind;

    public RealmTransactionAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }

    @Override
    public final void onFailure(Exception e) {
        if (this.kind == 25) {
            ImageReportSheet sheet = (ImageReportSheet) this.target;
            Toast.makeText(sheet.getContext(), "Error submitting", Toast.LENGTH_SHORT).show();
            return;
        }
        // 28: nothing is switched; the failure is only printed.
        e.printStackTrace();
    }
}
