package unnamed;

import solmenia.app.chatgpt.cache.model.ImageGeneratorRealm;
import solmenia.app.chatgpt.model.ImageGenerator;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Lists generated images from either the history or the favorites collection, depending on
 * historyEnabled.
 */
public final class HistoryViewModel extends ChatSource {
    public final ArrayList images;
    public final ObservableValue emptyStatus;
    public final ObservableValue loadedStatus;
    public final ObservableValue selectedStatus;
    public final ObservableValue historyEnabled;
    public final ObservableValue emptyState;
    public final ObservableValue loaded;
    public final ObservableValue selectedIndex;
    
    public HistoryViewModel() {
        this.historyEnabled = new ObservableValue(true);
        this.emptyState = new ObservableValue(false);
        this.loaded = new ObservableValue(false);
        this.selectedIndex = new ObservableValue(-1);
        this.images = new ArrayList();
        // The status fields are the same objects as the backing values, not copies.
        this.emptyStatus = this.emptyState;
        this.loadedStatus = this.loaded;
        this.selectedStatus = this.selectedIndex;
    }
    
    /**
     * Rows are copied into plain ImageGenerator objects before the Realm is closed, because
     * managed Realm objects cannot be read after close.
     */
    public final void loadImages() {
        this.images.clear();
        final Object value = this.historyEnabled.getValue();
        final boolean booleanValue = (boolean)value;
        final ArrayList<ImageGenerator> list = new ArrayList<ImageGenerator>();
        final Realm defaultInstance = Realm.getDefaultInstance();
        // History is ordered by date and favorites by favoriteDate, newest first in both.
        final RealmResults<ImageGeneratorRealm> list2 = booleanValue ? defaultInstance.where(ImageGeneratorRealm.class).equalTo("isHistory", true).findAll().sort("date", Sort.DESCENDING) : defaultInstance.where(ImageGeneratorRealm.class).equalTo("isFavorite", true).findAll().sort("favoriteDate", Sort.DESCENDING);
        final Iterator<ImageGeneratorRealm> iterator = list2.iterator();
        while (iterator.hasNext()) {
            final ImageGeneratorRealm imageGeneratorRealm = iterator.next();
            list.add(new ImageGenerator(imageGeneratorRealm.getId(), imageGeneratorRealm.getPrompt(), imageGeneratorRealm.getStyle(), imageGeneratorRealm.getSize(), imageGeneratorRealm.getUrl(), imageGeneratorRealm.getB64Json(), imageGeneratorRealm.isFavorite()));
        }
        defaultInstance.close();
        this.images.addAll(list);
        // loaded is set before emptyState, so observers of loaded may briefly see the old empty
        // flag.
        this.loaded.setValue(true);
        this.emptyState.setValue(this.images.isEmpty());
    }
}
