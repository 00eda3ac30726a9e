/*
 * Coroutine body that saves an ImageGenerator to the default Realm in one transaction. It follows
 * the SuspendLambda pattern: invoke calls create to get a fresh instance bound to the new
 * continuation, then runs invokeSuspend on it with Unit. Each of the three state values takes a
 * branch that does the same work, so state only changes which copy is built. The body has no
 * suspension point, so it finishes in one call and returns Unit, and failures inside it are
 * printed rather than propagated.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import solmenia.app.chatgpt.model.ImageGenerator;

import io.realm.Realm;

public final class ImageSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageGenerator generator;
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values other than 0 and 1 fall to
     * the default branch, which create rebuilds with 2.
     */
    public final int state;

    public ImageSaveCoroutine(ImageGenerator imageGenerator, Continuation continuation, int state) {
        // Arity 2 matches Function2: the coroutine scope and the completion continuation.
        super(2, continuation);
        this.state = state;
        this.generator = imageGenerator;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ImageGenerator imageGenerator = this.generator;
        switch (this.state) {
            case 0:
                return new ImageSaveCoroutine(imageGenerator, continuation, 0);
            case 1:
                return new ImageSaveCoroutine(imageGenerator, continuation, 1);
            default:
                return new ImageSaveCoroutine(imageGenerator, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.state) {
            case 0:
                ((ImageSaveCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                // Calling invokeSuspend directly works because the body never suspends, so Unit
                // can be returned at once.
                return unit;
            case 1:
                ((ImageSaveCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ImageSaveCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ImageGenerator imageGenerator = this.generator;
        switch (this.state) {
            case 0:
                // Rethrows if the resumed result is a failure, before any database work starts.
                ResultKt.throwOnFailure(result);
                try {
                    // Each run opens its own default Realm instance and closes it once the
                    // transaction ends.
                    Realm defaultInstance = Realm.getDefaultInstance();
                    try {
                        // The transaction action gets the constant 23, the generator and this same
                        // Realm. Its writes therefore go through the instance that the finally
                        // block closes.
                        defaultInstance.executeTransaction(new TransactionAction(23, imageGenerator, defaultInstance));
                    } finally {
                        defaultInstance.close();
                    }
                } catch (Exception e) {
                    // Any exception, including a failed open or transaction, is printed and
                    // swallowed, so the coroutine still completes with Unit.
                    e.printStackTrace();
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                try {
                    Realm defaultInstance = Realm.getDefaultInstance();
                    try {
                        defaultInstance.executeTransaction(new TransactionAction(23, imageGenerator, defaultInstance));
                    } finally {
                        defaultInstance.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                try {
                    Realm defaultInstance = Realm.getDefaultInstance();
                    try {
                        defaultInstance.executeTransaction(new TransactionAction(23, imageGenerator, defaultInstance));
                    } finally {
                        defaultInstance.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
        }
    }
}
