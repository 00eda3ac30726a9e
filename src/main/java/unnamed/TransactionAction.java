package unnamed;

import io.realm.Realm;

import solmenia.app.chatgpt.cache.model.ImageGeneratorRealm;
import solmenia.app.chatgpt.model.ImageGenerator;

/**
 * A Realm write run inside executeTransaction. Kind 23 (ImageSaveCoroutine): stores a generated
 * image as a history row (ImageGeneratorRealm), replacing a row with the same id.
 */
public final class TransactionAction implements Realm.Transaction {
    public final int kind;
    public final Object first;
    public final Object second;

    public TransactionAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.kind) {
            default: {
                ImageGenerator generator = (ImageGenerator) this.first;
                ImageGeneratorRealm row = new ImageGeneratorRealm(generator);
                row.setFavorite(generator.isFavorite());
                ((Realm) this.second).copyToRealmOrUpdate(row);
                return;
            }
        }
    }
}
