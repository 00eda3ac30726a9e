package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Date;

import io.realm.Realm;

import solmenia.app.chatgpt.cache.model.ImageGeneratorRealm;
import solmenia.app.chatgpt.model.ImageGenerator;

/**
 * Coroutine body of the result screen's view model. Kind 1 (ImageResultClickListener 2, favourite
 * toggle): writes the shown image's favourite flag to its stored row (ImageGeneratorRealm).
 */
public final class ImageViewModelJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageViewModel viewModel;
    public final int kind;

    public ImageViewModelJob(ImageViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImageViewModelJob(this.viewModel, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Nothing here suspends: the body runs at once on a fresh instance.
        return ((ImageViewModelJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            default: {
                ImageGenerator generator = this.viewModel.generator;
                if (generator == null) {
                    return Unit.INSTANCE;
                }
                try {
                    // Each run opens its own default Realm and closes it after the write.
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        ImageGeneratorRealm row = realm.where(ImageGeneratorRealm.class).equalTo("id", generator.getId()).findFirst();
                        // No stored row with this id: nothing to update.
                        if (row != null) {
                            boolean favorite = generator.isFavorite();
                            realm.executeTransaction(r -> {
                                row.setFavorite(favorite);
                                if (favorite) {
                                    // Favourites are listed newest-favourited first.
                                    row.setFavoriteDate(new Date());
                                } else if (!row.isHistory()) {
                                    // Neither in the history nor a favourite any more: the row goes.
                                    row.deleteFromRealm();
                                }
                            });
                        }
                    } finally {
                        realm.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
