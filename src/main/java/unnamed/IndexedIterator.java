/*
 * Forward-only iterator over one of three indexed byte containers. Each constructor records a kind
 * tag, the container and the container's size at that moment. hasNext and next switch on the tag
 * to cast the container and read it by position. The index only grows from 0 up to the fixed size,
 * and removal is rejected.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
    // 0: ByteList, 1: ByteCollection, otherwise ByteArray
    public final int kind;
    public final Object collection;
    public int index;
    /**
     * Captured once in the constructor, so items added or removed later are not seen and iteration
     * stops at the original count.
     */
    public final int size;

    public IndexedIterator(ByteCollection byteCollection) {
        this.kind = 1;
        this.collection = byteCollection;
        this.index = 0;
        this.size = byteCollection.size();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < this.size;
            case 1:
                return this.index < this.size;
            default:
                return this.index < this.size;
        }
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Object obj = this.collection;
        int i2 = this.size;
        switch (i) {
            case 0:
                int i3 = this.index;
                if (i3 >= i2) {
                    Logger4.throwNoSuchElement();
                    return null;
                }
                this.index = i3 + 1;
                return ((ByteList) obj).get(i3);
            case 1:
                int i4 = this.index;
                if (i4 >= i2) {
                    Logger4.throwNoSuchElement();
                    return null;
                }
                this.index = i4 + 1;
                return ((ByteCollection) obj).get(i4);
            default:
                int i5 = this.index;
                if (i5 >= i2) {
                    Logger4.throwNoSuchElement();
                    return null;
                }
                this.index = i5 + 1;
                return ((ByteArray) obj).get(i5);
        }
    }

    /**
     * Every kind throws UnsupportedOperationException, so elements can't be removed through this
     * iterator.
     */
    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Kind 2 is handled by the default branches, which cast the container to ByteArray.
     */
    public IndexedIterator(ByteArray byteArray) {
        this.kind = 2;
        this.collection = byteArray;
        this.index = 0;
        this.size = byteArray.size();
    }

    public IndexedIterator(ByteList byteList) {
        this.kind = 0;
        this.collection = byteList;
        this.index = 0;
        this.size = byteList.size();
    }
}
