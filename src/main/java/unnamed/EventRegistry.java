/*
 * Keeps the event registrations for one setup and turns change lists into ordered events for them.
 * The constructor picks a filter from the setup's parameters, runs the two initial node states of
 * the given pair through it and stores the result as pendingPair, then prepares an EventGenerator
 * bound to the setup and its index. dispatch asks that generator for events type by type, and
 * unregister builds cancel events and removes one or all registrations.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class EventRegistry {
    public final Hashing setup;
    public final PreferencesHolder dispatcher;
    public MetricsLogger pendingPair;
    public final ArrayList registrations;
    public final EventGenerator bridge;

    public EventRegistry(Hashing setup, MetricsLogger pair) {
        this.setup = setup;
        QueryParams config = setup.params;
        // firstPair below is built from the original first node, not from what this filter
        // returns.
        IndexFilter handler = new IndexFilter(config.index, 11);
        // Unfiltered parameters get a plain IndexFilter; otherwise a BufferHolder built from the
        // parameters filters the second state and backs the dispatcher.
        NodeFilter documentNode = config.isUnfiltered() ? new IndexFilter(config.index, 11) : new BufferHolder(config);
        dispatcher = new PreferencesHolder(documentNode, 1);
        NodeState first = (NodeState) pair.first;
        NodeState second = (NodeState) pair.second;
        EmptyNode emptyPath = EmptyNode.INSTANCE;
        NodeIndex source = setup.params.index;
        // Empty starting node with the setup's index, passed as the old node to both updateNode
        // calls.
        IndexedNode path = new IndexedNode(emptyPath, source);
        IndexedNode before = first.node;
        handler.updateNode(path, before, null);
        IndexedNode after = second.node;
        IndexedNode newPath = documentNode.updateNode(path, after, null);
        NodeState firstPair = new NodeState(before, first.complete, false);
        // Only the second state records whether the chosen filter filters nodes; the first always
        // records false.
        NodeState secondPair = new NodeState(newPath, second.complete, documentNode.filtersNodes());
        // The filtered second state is passed before the first one.
        pendingPair = new MetricsLogger(0, secondPair, firstPair);
        registrations = new ArrayList();
        EventGenerator synchronizer = new EventGenerator();
        synchronizer.query = setup;
        NodeIndex syncTree = setup.params.index;
        synchronizer.index = syncTree;
        bridge = synchronizer;
    }

    public final ArrayList dispatch(ArrayList changes, IndexedNode settings, EventRegistration registration) {
        // A given registration limits events to it alone; null means every stored registration.
        List<EventRegistration> eventRegistrations = (registration == null) ? registrations : Arrays.asList(registration);
        EventGenerator synchronizer = bridge;
        synchronizer.getClass();
        ArrayList events = new ArrayList();
        ArrayList childEvents = new ArrayList();
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            Change change = (Change) changes.get(i);
            int flags = change.type;
            IndexedNode newPath = change.indexedNode;
            // Type 4 changes whose old and new nodes compare unequal under the index also yield a
            // type 3 change with the same child key; an equal comparison adds nothing.
            if (MapUtil.equal(flags, 4)) {
                NodeIndex source = (NodeIndex) synchronizer.index;
                NamedNode one = new NamedNode(Key.DEFAULT, change.oldIndexedNode.node);
                NamedNode two = new NamedNode(Key.DEFAULT, newPath.node);
                int cmp = source.compare(one, two);
                if (cmp != 0) {
                    Key oldKey = change.childKey;
                    childEvents.add(new Change(3, newPath, oldKey, null));
                }
            }
        }
        List<Change> safeChanges = changes;
        // Types are generated in the order 1, 2, 3, 4, 5, so events are grouped in that order in
        // the list; type 3 draws only on the derived childEvents.
        synchronizer.generateEvents(events, 1, safeChanges, eventRegistrations, settings);
        synchronizer.generateEvents(events, 2, safeChanges, eventRegistrations, settings);
        synchronizer.generateEvents(events, 3, childEvents, eventRegistrations, settings);
        synchronizer.generateEvents(events, 4, safeChanges, eventRegistrations, settings);
        synchronizer.generateEvents(events, 5, safeChanges, eventRegistrations, settings);
        return events;
    }

    public final List unregister(EventRegistration registration, CancelError cancelError) {
        List events;
        // Cancel events are built from every registration present, before any removal below.
        if (cancelError != null) {
            events = new ArrayList();
            RegexUtils.check("A cancel should cancel all event registrations", registration == null);
            Path2 path = setup.path;
            Iterator iterator = registrations.iterator();
            for (;;) {
                if (!iterator.hasNext()) {
                    break;
                }
                EventRegistration quarantinedRegistration = (EventRegistration) iterator.next();
                CancelAction cancelEvent = new CancelAction(quarantinedRegistration, cancelError, path);
                events.add(cancelEvent);
            }
        } else {
            events = Collections.EMPTY_LIST;
        }
        // The scan picks the first match whose removed flag is set, or if none is set, the last
        // match; with A, B, C where A and C match and neither is flagged, index 2 is removed,
        // while a flagged A gives index 0.
        if (registration != null) {
            Iterator iterator = registrations.iterator();
            int i = -1;
            int j = 0;
            while (iterator.hasNext()) {
                EventRegistration newRegistration = (EventRegistration) iterator.next();
                if (newRegistration.matches(registration)) {
                    if (newRegistration.removed.get()) {
                        i = j;
                        break;
                    }
                    i = j;
                }
                j++;
            }
            // At most one registration is removed per call even if several match; with no match
            // the list is left as it was.
            if (i != -1) {
                EventRegistration toRemove = (EventRegistration) registrations.get(i);
                registrations.remove(i);
                toRemove.onRemoved();
            } else {
                return events;
            }
        } else {
            // A null registration removes them all, calling onRemoved on each before the list is
            // cleared.
            Iterator iterator = registrations.iterator();
            while (iterator.hasNext()) {
                EventRegistration toRemove = (EventRegistration) iterator.next();
                toRemove.onRemoved();
            }
            registrations.clear();
        }
        return events;
    }
}
