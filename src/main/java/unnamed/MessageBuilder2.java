/*
 * Builder for an ItemBatch held in the inherited instance field. Read methods pass straight
 * through to it, and the two add methods call copyOnWrite before changing it; the second builds a
 * BatchItem from its builder first.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends GeneratedMessageBuilder {

    /**
     * Wraps the list so callers cannot change the batch through it; changes have to go through the
     * add methods.
     */
    public final List getItems() {
        return Collections.unmodifiableList(((ItemBatch) instance).getItemsList());
    }

    public final BatchItem getItem(int index) {
        return ((ItemBatch) instance).getItem(index);
    }

    public final void addItem(BatchItem value) {
        copyOnWrite();
        ((ItemBatch) instance).addItem(value);
    }

    public final void addItemFromBuilder(BatchItemBuilder builder) {
        copyOnWrite();
        ((ItemBatch) instance).addItem((BatchItem) builder.build());
    }

    public final String getName() {
        return ((ItemBatch) instance).getName();
    }

    public final long getFirstTimestamp() {
        return ((ItemBatch) instance).getFirstTimestamp();
    }

    public final long getLastTimestamp() {
        return ((ItemBatch) instance).getLastTimestamp();
    }

    public MessageBuilder2(GeneratedMessageLite2 defaultInstance) {
        super(defaultInstance);
    }

}
