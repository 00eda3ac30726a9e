/*
 * Header list stored as one flat array that alternates names and values, so pair i sits at indexes
 * 2i and 2i+1 and size is half the array length. Name lookups ignore case: get returns the last
 * matching value, values collects all matches in order, and toMultimap groups values under
 * lowercased names. toString masks the values of names that MiscUtil.isSensitive flags.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public final class Headers2 implements Iterable, KMappedMarker {
    public static final Headers2 EMPTY = new Headers2(new String[0]);
    public final String[] namesAndValues;

    public Headers2(String[] strArr) {
        strArr.getClass();
        this.namesAndValues = strArr;
    }

    public final String get(String str) {
        String[] strArr = this.namesAndValues;
        strArr.getClass();
        // Scans names from the last pair down in steps of 2, so a repeated header yields its
        // latest value. For [a,1,b,2,a,3], index 4 is checked first and 3 is returned.
        int length = strArr.length - 2;
        // With no pairs, length is -2 and the range is empty, so the loop is skipped and null is
        // returned.
        int iLastIndex = ProgressionUtil.lastIndex(length, 0, -2);
        if (iLastIndex <= length) {
            while (true) {
                if (!str.equalsIgnoreCase(strArr[length])) {
                    if (length == iLastIndex) {
                        break;
                    }
                    length -= 2;
                } else {
                    return strArr[length + 1];
                }
            }
        }
        return null;
    }

    public final String name(int i) {
        // A null element is reported as an out-of-range index that names the pair, not the array
        // slot.
        String str = (String) ArrayAccess.getElement(i * 2, this.namesAndValues);
        if (str != null) {
            return str;
        }
        throw new IndexOutOfBoundsException("name[" + i + "]");
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is exact and depends on order: the same headers in another order, or with names
        // in another case, are not equal.
        return (obj instanceof Headers2) && Arrays.equals(this.namesAndValues, ((Headers2) obj).namesAndValues);
    }

    /**
     * The builder gets its own copy of every pair in order, so editing it leaves this object
     * untouched.
     */
    public final HeadersBuilder newBuilder() {
        HeadersBuilder headersBuilder = new HeadersBuilder();
        ArrayList arrayList = headersBuilder.namesAndValues;
        arrayList.getClass();
        String[] strArr = this.namesAndValues;
        strArr.getClass();
        List listAsList = Arrays.asList(strArr);
        listAsList.getClass();
        arrayList.addAll(listAsList);
        return headersBuilder;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        // All pairs are built up front, so the iterator reflects the array as it is at this call.
        int size = size();
        Pair[] sns = new Pair[size];
        for (int i = 0; i < size; i++) {
            String strName = name(i);
            String strValue = value(i);
            sns[i] = new Pair(strName, strValue);
        }
        return new ArrayIterator(sns);
    }

    public final TreeMap toMultimap() {
        // Case-insensitive keys merge names that differ only in case, and values keep array order.
        // For example, A:1 followed by a:2 gives a=[1, 2].
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        int size = size();
        for (int i = 0; i < size; i++) {
            String strName = name(i);
            Locale locale = Locale.US;
            locale.getClass();
            // Lowercasing uses US locale rules, so the keys do not depend on the device locale.
            String lowerCase = strName.toLowerCase(locale);
            lowerCase.getClass();
            List arrayList = (List) treeMap.get(lowerCase);
            if (arrayList == null) {
                arrayList = new ArrayList(2);
                treeMap.put(lowerCase, arrayList);
            }
            arrayList.add(value(i));
        }
        return treeMap;
    }

    public final String value(int i) {
        String str = (String) ArrayAccess.getElement((i * 2) + 1, this.namesAndValues);
        if (str != null) {
            return str;
        }
        throw new IndexOutOfBoundsException("value[" + i + "]");
    }

    public final List values(String str) {
        str.getClass();
        int size = size();
        List arrayList = null;
        for (int i = 0; i < size; i++) {
            if (str.equalsIgnoreCase(name(i))) {
                // The list is created only on the first match; with no match the shared empty list
                // is returned.
                if (arrayList == null) {
                    arrayList = new ArrayList(2);
                }
                arrayList.add(value(i));
            }
        }
        if (arrayList != null) {
            // Matches are returned as a read-only list.
            List listUnmodifiableList = Collections.unmodifiableList(arrayList);
            listUnmodifiableList.getClass();
            arrayList = listUnmodifiableList;
        }
        return arrayList == null ? DefaultInstances.EMPTY_LIST : arrayList;
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String strName = name(i);
            String strValue = value(i);
            sb.append(strName);
            sb.append(": ");
            // For a name flagged as sensitive, the value is replaced with a mask while the name
            // still shows.
            if (MiscUtil.isSensitive(strName)) {
                strValue = "██";
            }
            sb.append(strValue);
            sb.append("\n");
        }
        return sb.toString();
    }
}
