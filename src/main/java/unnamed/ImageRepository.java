package unnamed;

import io.realm.Realm;

import solmenia.app.chatgpt.cache.model.ImageGeneratorRealm;
import solmenia.app.chatgpt.model.ImageGenerator;

/** Reads stored generated images (ImageGeneratorRealm rows) back as plain ImageGenerator objects. */
public final class ImageRepository {
    private ImageRepository() {
    }

    /**
     * The stored image with this id, or null when there is none (or Realm fails). The row is copied
     * before the Realm closes, since managed objects cannot be read after close.
     */
    public static ImageGenerator findById(String id) {
        if (id == null) {
            return null;
        }
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            ImageGeneratorRealm row = realm.where(ImageGeneratorRealm.class).equalTo("id", id).findFirst();
            if (row == null) {
                return null;
            }
            return new ImageGenerator(row.getId(), row.getPrompt(), row.getStyle(), row.getSize(), row.getUrl(), row.getB64Json(), row.isFavorite());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }
}
