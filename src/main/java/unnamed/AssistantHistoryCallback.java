package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solmenia.app.chatgpt.model.Assistant;

import java.util.List;

/**
 * AssistantFragment's callbacks by kind: 0 a freshly loaded display list (reloadEvent) replaces the
 * view model's items, 1 an updated Assistant (updateEvent) replaces the item with its id, and both
 * refresh the page; 2 a tapped category chip position (CategoryAdapter) selects that category.
 */
public final class AssistantHistoryCallback implements Function1<Object, Object> {
    public final AssistantFragment fragment;
    public final int kind;

    public AssistantHistoryCallback(AssistantFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // A null list (nothing loaded yet) leaves the page as it is.
                if (value != null) {
                    List items = fragment.getViewModel().items;
                    items.clear();
                    items.addAll((List) value);
                    if (fragment.binding != null) {
                        fragment.refreshAssistants();
                    }
                }
                break;
            }
            case 1: {
                if (value instanceof Assistant) {
                    Assistant updated = (Assistant) value;
                    List items = fragment.getViewModel().items;
                    for (int i = 0; i < items.size(); i++) {
                        Object item = items.get(i);
                        if (item instanceof Assistant && ((Assistant) item).getId().equals(updated.getId())) {
                            items.set(i, updated);
                        }
                    }
                    if (fragment.binding != null) {
                        fragment.refreshAssistants();
                    }
                }
                break;
            }
            default: {
                // NO_POSITION (-1) from an unbound chip selects nothing.
                int position = ((Integer) value).intValue();
                if (position >= 0) {
                    fragment.selectCategory(position);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
