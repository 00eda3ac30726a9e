/*
 * Ordered list of string segments. append builds a new list and popLast a shorter view, both
 * through the subclass's withSegments, while popFirst always yields a ResourcePath. Paths compare
 * segment by segment, with a shorter prefix sorting first, and equals follows that comparison.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SegmentPath implements Comparable {
    public final List segments;

    public SegmentPath(List list) {
        this.segments = list;
    }

    public final SegmentPath append(String str) {
        // Copies the segments so this path's list is left as it was.
        List arrayList = new ArrayList(segments);
        arrayList.add(str);
        return withSegments(arrayList);
    }

    @Override
    public final int compareTo(Object obj) {
        return compareSegments((SegmentPath) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SegmentPath) && compareSegments((SegmentPath) obj) == 0;
    }

    // Segments of the form "__id<number>__" sort before all others and are ordered numerically among themselves.
    public final int compareSegments(SegmentPath segmentPath) {
        int size = segments.size();
        int otherSize = segmentPath.segments.size();
        int min = Math.min(size, otherSize);
        int i;
        for (i = 0; i < min; i++) {
            int result;
            String segment = getSegment(i);
            String otherSegment = segmentPath.getSegment(i);
            int isId;
            if (segment.startsWith("__id") && segment.endsWith("__")) {
                isId = 1;
            } else {
                isId = 0;
            }
            int otherIsId;
            if (otherSegment.startsWith("__id") && otherSegment.endsWith("__")) {
                otherIsId = 1;
            } else {
                otherIsId = 0;
            }
            if (isId != 0 && otherIsId == 0) {
                result = -1;
            } else if (isId == 0 && otherIsId != 0) {
                result = 1;
            } else if (isId == 0 || otherIsId == 0) {
                result = StringComparisons.compare(segment, otherSegment);
            } else {
                // Both are id segments: the text between "__id" and the trailing "__" is compared
                // as a long, so "__id9__" sorts before "__id10__"; text there that is not a valid
                // long makes parseLong throw NumberFormatException.
                result = Long.compare(Long.parseLong(segment.substring(4, segment.length() - 2)), Long.parseLong(otherSegment.substring(4, otherSegment.length() - 2)));
            }
            if (result != 0) {
                return result;
            }
        }
        // All shared positions matched, so the shorter path sorts first, e.g. ["a"] before ["a",
        // "b"].
        return Integer.compare(size, otherSize);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    public final boolean isEmpty() {
        return this.segments.size() == 0;
    }

    public final String getSecondSegment() {
        return (String) ListLookup.at(1, this.segments);
    }

    public final String getSegment(int i) {
        return (String) this.segments.get(i);
    }

    public final SegmentPath popFirst() {
        List list = this.segments;
        int size = list.size();
        // Requires at least five segments and drops exactly the first five; a path of seven
        // segments keeps its last two.
        Preconditions.checkArgument(size >= 5, "Can't call popFirst with count > length() (%d > %d)", Integer.valueOf(5), Integer.valueOf(size));
        return new ResourcePath(list.subList(5, size));
    }

    public abstract String canonicalString();

    @Override
    public final String toString() {
        return canonicalString();
    }

    public abstract SegmentPath withSegments(List list);

    public final SegmentPath popLast() {
        List list = this.segments;
        // subList returns a view backed by this path's list rather than a copy; an empty path
        // makes subList(0, -1) throw.
        return withSegments(list.subList(0, list.size() - 1));
    }
}
