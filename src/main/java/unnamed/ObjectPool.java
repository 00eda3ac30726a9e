/*
 * Hands out reusable Scheduled slots from a growable array, with all bookkeeping done under this
 * object's lock. acquire scans circularly from nextIndex, creating missing slots, until a slot
 * accepts tryEnqueue; it then saves the next index and counts the slot in size. release decrements
 * size and resumes the continuations that the slot hands back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.Arrays;

public abstract class ObjectPool {
    public Scheduled[] items;
    public int size;
    public int nextIndex;

    public abstract Scheduled newItem();

    public abstract Scheduled[] newArray();

    public final Scheduled acquire() {
        Scheduled[] items;
        Scheduled t;
        synchronized (this) {
            items = this.items;
            if (items == null) {
                items = newArray();
                this.items = items;
            } else if (this.size >= items.length) {
                Object[] copyOf = Arrays.copyOf(items, items.length * 2);
                items = (Scheduled[]) copyOf;
                this.items = items;
            }
            int i = this.nextIndex;
            do {
                t = items[i];
                if (t == null) {
                    t = newItem();
                    items[i] = t;
                }
                i++;
                if (i >= items.length) {
                    i = 0;
                }
            } while (!t.tryEnqueue(this));
            this.nextIndex = i;
            this.size++;
        }
        return t;
    }

    public final void release(Scheduled item) {
        Continuation[] rescheduleAllocated;
        synchronized (this) {
            int i = this.size - 1;
            this.size = i;
            // With nothing counted as in use, scanning restarts from slot 0.
            if (i == 0) {
                this.nextIndex = 0;
            }
            rescheduleAllocated = item.takeContinuations(this);
        }
        // Continuations resume after the lock is released, so their code never runs while the
        // monitor is held.
        for (Continuation continuation : rescheduleAllocated) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
