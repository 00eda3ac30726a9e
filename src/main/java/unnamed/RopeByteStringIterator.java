/*
 * Iterator with two modes fixed by the constructor. Kind 0 walks a tree of h2 nodes depth-first.
 * Its deque holds the h2 nodes whose c side is still pending, and source holds the next chunk to
 * return. Kind 1 wraps an iterator over map entries and returns their keys. On remove it also
 * clears the collection held as the removed entry's value.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Kind 0 walks the non-empty leaves of a rope byte string; kind 1 iterates the keys of a
 * map whose values are collections.
 */
public final class RopeByteStringIterator implements Iterator {
    public final int kind;
    public Object current;
    public Object source;

    public RopeByteStringIterator(ByteString string) {
        this.kind = 0;
        if (string instanceof com.google.protobuf.h2) {
            com.google.protobuf.h2 h = (com.google.protobuf.h2) string;
            ArrayDeque deque = new ArrayDeque<>(h.e);
            this.current = deque;
            // Pushes each h2 on the path down through field b, then keeps the first non-h2 node as
            // the next chunk. A string that is not an h2 is itself the only chunk, with no deque.
            deque.push(h);
            ByteString node = h.b;
            com.google.protobuf.h2 h1;
            while (node instanceof com.google.protobuf.h2) {
                h1 = (com.google.protobuf.h2) node;
                ((ArrayDeque) this.current).push(h1);
                node = h1.b;
            }
            this.source = (com.google.protobuf.l) node;
        } else {
            this.current = null;
            this.source = (com.google.protobuf.l) string;
        }
    }

    /**
     * Returns the stored chunk, then moves on. It pops an h2, goes down from its c field through b
     * links pushing each h2, and keeps the first non-empty node it reaches. If the deque empties
     * first, source becomes null and hasNext turns false. The first chunk is returned even when it
     * is empty. With no stored chunk it calls Logger4.noSuchElement.
     */
    public com.google.protobuf.l nextChunk() {
        ArrayDeque stack = (ArrayDeque) this.current;
        com.google.protobuf.l chunk = (com.google.protobuf.l) this.source;
        com.google.protobuf.l result = null;
        if (chunk != null) {
            while (stack != null && !stack.isEmpty()) {
                ByteString node;
                com.google.protobuf.h2 h;
                for (node = ((com.google.protobuf.h2) stack.pop()).c; node instanceof com.google.protobuf.h2; node = h.b) {
                    h = (com.google.protobuf.h2) node;
                    stack.push(h);
                }
                com.google.protobuf.l leaf = (com.google.protobuf.l) node;
                if (!leaf.isEmpty()) {
                    result = leaf;
                    break;
                }
            }
            this.source = result;
            return chunk;
        } else {
            Logger4.noSuchElement();
            return null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // True while a chunk is waiting.
                return (com.google.protobuf.l) this.source != null;
            default:
                return ((Iterator) this.source).hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                return nextChunk();
            default:
                Map.Entry entry = (Map.Entry) ((Iterator) this.source).next();
                // Keeps the entry so that remove can clear its collection.
                this.current = entry;
                return entry.getKey();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // remove is allowed once per next. current is cleared after use, so a second call
                // reaches illegalState. The value is read before the entry is removed through the
                // wrapped iterator, and then cleared.
                Map.Entry current = (Map.Entry) this.current;
                if ((current != null ? 1 : 0) != 0) {
                    Collection value = (Collection) current.getValue();
                    ((Iterator) this.source).remove();
                    value.size();
                    value.clear();
                    this.current = null;
                } else {
                    CoroutineErrors.illegalState("no calls to next() since the last call to remove()");
                }
                return;
        }
    }

    public RopeByteStringIterator(MultimapKeySet keySet, Iterator source) {
        this.kind = 1;
        this.source = source;
    }
}
