package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import solmenia.app.chatgpt.model.ImageGenerator;

import io.realm.Realm;

/**
 * Coroutine body that saves the generator through Realm. The state value only picks a switch
 * branch, and all three branches do the same work.
 */
public final class ImageSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageGenerator generator;
    public final int state;

    public ImageSaveCoroutine(ImageGenerator imageGenerator, Continuation continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.generator = imageGenerator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes the state on so that the fresh instance keeps the same branch.
        int i = this.state;
        ImageGenerator imageGenerator = this.generator;
        switch (i) {
            case 0:
                return new ImageSaveCoroutine(imageGenerator, continuation, 0);
            case 1:
                return new ImageSaveCoroutine(imageGenerator, continuation, 1);
            default:
                return new ImageSaveCoroutine(imageGenerator, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs the body at once on a new instance and always returns Unit. Nothing here suspends.
        switch (i) {
            case 0:
                ((ImageSaveCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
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
    public final Object invokeSuspend(Object obj) {
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        ImageGenerator imageGenerator = this.generator;
        switch (i) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                try {
                    // Each run opens its own default Realm instance and closes it once the
                    // transaction ends.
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
            case 1:
                ResultKt.throwOnFailure(obj);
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
                ResultKt.throwOnFailure(obj);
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
