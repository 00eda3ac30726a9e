/*
 * Backs a screen listing generated images from the default Realm. loadImages reads historyEnabled
 * to choose between history entries and favourites. It copies the matching records into plain
 * ImageGenerator objects in images, then sets loaded and emptyState. emptyStatus, loadedStatus and
 * selectedStatus are the same LiveData objects as emptyState, loaded and selectedIndex, so
 * observers of either name see the same values.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import solmenia.app.chatgpt.cache.model.ImageGeneratorRealm;
import solmenia.app.chatgpt.model.ImageGenerator;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;

public final class HistoryViewModel extends ViewModel {
    public final ArrayList images;
    public final MutableLiveData emptyStatus;
    public final MutableLiveData loadedStatus;
    public final MutableLiveData selectedStatus;
    public final MutableLiveData historyEnabled;
    public final MutableLiveData emptyState;
    public final MutableLiveData loaded;
    public final MutableLiveData selectedIndex;
    
    public HistoryViewModel() {
        this.historyEnabled = new MutableLiveData(true);
        this.emptyState = new MutableLiveData(false);
        this.loaded = new MutableLiveData(false);
        // -1 is the starting value for the selected position, held for observers.
        this.selectedIndex = new MutableLiveData(-1);
        this.images = new ArrayList();
        this.emptyStatus = this.emptyState;
        this.loadedStatus = this.loaded;
        this.selectedStatus = this.selectedIndex;
    }
    
    /**
     * Clears the current list first, so each call replaces the list instead of adding to it.
     * Because it uses LiveData.setValue, it must run on the main thread.
     */
    public final void loadImages() {
        this.images.clear();
        final Object value = this.historyEnabled.getValue();
        final boolean booleanValue = (boolean)value;
        final ArrayList<ImageGenerator> list = new ArrayList<ImageGenerator>();
        final Realm defaultInstance = Realm.getDefaultInstance();
        // When history is on, records flagged isHistory are listed, newest date first. Otherwise
        // records flagged isFavorite are listed, by favoriteDate, newest first.
        final RealmResults<ImageGeneratorRealm> list2 = booleanValue ? defaultInstance.where(ImageGeneratorRealm.class).equalTo("isHistory", true).findAll().sort("date", Sort.DESCENDING) : defaultInstance.where(ImageGeneratorRealm.class).equalTo("isFavorite", true).findAll().sort("favoriteDate", Sort.DESCENDING);
        final Iterator<ImageGeneratorRealm> iterator = list2.iterator();
        while (iterator.hasNext()) {
            final ImageGeneratorRealm imageGeneratorRealm = iterator.next();
            // Each record is copied field by field, so the list stays usable after the Realm is
            // closed below.
            list.add(new ImageGenerator(imageGeneratorRealm.getId(), imageGeneratorRealm.getPrompt(), imageGeneratorRealm.getStyle(), imageGeneratorRealm.getSize(), imageGeneratorRealm.getUrl(), imageGeneratorRealm.getB64Json(), imageGeneratorRealm.isFavorite()));
        }
        defaultInstance.close();
        this.images.addAll(list);
        this.loaded.setValue(true);
        // emptyState is set after loaded, so an observer of loaded can already read images.
        this.emptyState.setValue(this.images.isEmpty());
    }
}
