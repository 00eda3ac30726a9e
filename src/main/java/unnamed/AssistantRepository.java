package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import solmenia.app.chatgpt.cache.model.AssistantRealm;
import solmenia.app.chatgpt.model.Assistant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * View model of the assistant history page (AssistantFragment, activity-scoped): the stored
 * assistant results as a display list (a date heading String followed by that day group's
 * Assistants), the selected category chip and the empty state. The page filters items by category
 * and regroups them (toDisplayList); a delete (ConversationDialogCallback kind 0) removes the row
 * from Realm and from items.
 */
public final class AssistantRepository extends ViewModel {
    // true until the page has been resumed once; later resumes reload from Realm
    public boolean isFirstOpen = true;
    public final MutableLiveData<Integer> selectedCategoryIndex = new MutableLiveData<>(0);
    // the shown display list (headings and Assistants)
    public final ArrayList items = new ArrayList();
    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(Boolean.TRUE);
    // a freshly loaded display list (also published by SuspendStepLambda.loadAssistants)
    public final MutableLiveData liveData = new MutableLiveData();
    public final MutableLiveData reloadEvent = liveData;
    // an Assistant changed elsewhere (e.g. its extra info); the page swaps it in by id
    public final MutableLiveData updateEvent = new MutableLiveData();

    public AssistantRepository() {
        reload();
    }

    /** Reads every stored assistant result, newest first, and publishes it as a display list. */
    public final void reload() {
        ArrayList<Assistant> assistants = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<AssistantRealm> results = realm.where(AssistantRealm.class).findAll().sort("createdDate", Sort.DESCENDING);
            // Copied into plain Assistants: Realm rows cannot be read after close.
            for (AssistantRealm item : results) {
                assistants.add(new Assistant(item.getId(), item.getPrompt(), item.getExtraInfo(), item.getTone(), item.getLength(),
                        item.getType(), item.getLanguage(), item.getCategory(), item.getSubCategory(), item.isMostly(),
                        item.getContent(), item.getCreatedDate()));
            }
        } finally {
            realm.close();
        }
        liveData.setValue(processAssistants(assistants));
    }

    public static ArrayList processAssistants(List assistants) {
        return toDisplayList(assistants);
    }

    /**
     * Groups assistants (kept in their order) under "Today", "Yesterday", "Last 7 days",
     * "Last 30 days" and "Others", headings in that order, and flattens the groups as a heading
     * followed by its assistants. Empty groups get no heading.
     */
    public static ArrayList toDisplayList(List assistants) {
        LinkedHashMap<String, ArrayList> groups = new LinkedHashMap<>();
        for (String title : new String[]{"Today", "Yesterday", "Last 7 days", "Last 30 days", "Others"}) {
            groups.put(title, new ArrayList());
        }
        for (Object element : assistants) {
            Assistant assistant = (Assistant) element;
            groups.get(groupOf(assistant)).add(assistant);
        }
        ArrayList display = new ArrayList();
        for (Map.Entry<String, ArrayList> entry : groups.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                display.add(entry.getKey());
                display.addAll(entry.getValue());
            }
        }
        return display;
    }

    // Same calendar date is "Today"; then yesterday's date, then within 7 or 30 days of now.
    private static String groupOf(Assistant assistant) {
        Calendar date = Calendar.getInstance();
        date.setTime(assistant.getCreatedDate());
        Calendar now = Calendar.getInstance();
        if (sameDay(now, date)) {
            return "Today";
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(yesterday, date)) {
            return "Yesterday";
        }
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_YEAR, -7);
        if (date.after(weekAgo)) {
            return "Last 7 days";
        }
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.DAY_OF_YEAR, -30);
        return date.after(monthAgo) ? "Last 30 days" : "Others";
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
