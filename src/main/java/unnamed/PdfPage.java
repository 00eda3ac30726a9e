/*
 * Wraps one page dictionary and reads its content streams, resources, media box and crop box from
 * it. Resources and the media box are looked up on first use and cached in fields. The crop box is
 * recomputed as an intersection on every call. Two pages are equal when they wrap the same
 * dictionary object.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A single page in a PDF document.
 */
public final class PdfPage implements CosObjectHolder, PageAccessor {

    /**
     * The object identity of this dictionary is what equals compares.
     */
    public final CosDictionary dictionary;
    public PageResources resources;
    public Rectangle mediaBox;
    /**
     * Stays null when the one-argument constructor is used. In either case it is passed unchanged
     * to PageResources.
     */
    public ResourceCache resourceCache;

    public PdfPage(CosDictionary dictionary, ResourceCache resourceCache) {
        this.dictionary = dictionary;
        this.resourceCache = resourceCache;
    }

    public PdfPage(CosDictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public PageState createDefaultState() {
        return new PageState();
    }

    @Override
    public Rectangle getCropBox() {
        return calculateCropBox();
    }

    @Override
    public InputStream getContents() {
        // A single stream is returned as is. An array of streams is joined into one stream. Any
        // other value, including a missing entry, gives an empty stream.
        COSBase base = this.dictionary.getDictionaryObject(CosNames.CONTENTS);
        if (base instanceof CosStream) {
            return ((CosStream) base).createInputStream();
        } else if (base instanceof CosArray) {
            CosArray array = (CosArray) base;
            use_streams:
            {
                // An empty array breaks out of the block and falls through to the empty stream at
                // the end.
                if (array.objects.size() <= 0) break use_streams;
                List<InputStream> input = new ArrayList<>();
                byte newline = '\n';
                byte[] separator = {newline};
                for (int i = 0; i < array.objects.size(); ++i) {
                    COSBase strmObj = array.getObject(i);
                    // Entries that are not streams are skipped. If none of the entries is a
                    // stream, the list stays empty and the SequenceInputStream ends immediately.
                    if (strmObj instanceof CosStream) {
                        CosStream stream = (CosStream) strmObj;
                        input.add(stream.createInputStream());
                        // A newline after each stream keeps the last token of one part from
                        // running into the first token of the next once the parts are
                        // concatenated.
                        input.add(new ByteArrayInputStream(separator));
                    }
                }
                return new SequenceInputStream(Collections.enumeration(input));
            }
        }
        return new ByteArrayInputStream(new byte[0]);
    }

    @Override
    public PageResources getResources() {
        // The result is cached only when Resources resolves to a dictionary. Otherwise the lookup
        // is repeated on each call and null is returned.
        if (resources == null) {
            COSBase base = DictionaryLookup.lookup(CosNames.RESOURCES, this.dictionary);
            if (base instanceof CosDictionary) {
                resources = new PageResources((CosDictionary) base, this.resourceCache);
            }
        }
        return resources;
    }

    /**
     * Returns the intersection of the crop box and the media box, or the media box if there is no crop box.
     */
    public Rectangle calculateCropBox() {
        // With a media box of [0 0 612 792] and a crop box of [10 20 700 500], the larger
        // lower-left and smaller upper-right values give [10 20 612 500].
        COSBase base = DictionaryLookup.lookup(CosNames.CROP_BOX, this.dictionary);
        if (base instanceof CosArray) {
            Rectangle cropBox = new Rectangle((CosArray) base);
            Rectangle mediaBox = getMediaBox();
            // The slots are filled in the order lower-left x, lower-left y, upper-right x,
            // upper-right y, at indexes 0 to 3.
            Rectangle result = new Rectangle(0, 0, 0, 0);
            CosFloat lb = new CosFloat(Math.max(mediaBox.getLowerLeftX(), cropBox.getLowerLeftX()));
            result.array.set(0, lb);
            CosFloat bb = new CosFloat(Math.max(mediaBox.getLowerLeftY(), cropBox.getLowerLeftY()));
            result.array.set(1, bb);
            CosFloat rb = new CosFloat(Math.min(mediaBox.getUpperRightX(), cropBox.getUpperRightX()));
            result.array.set(2, rb);
            CosFloat tb = new CosFloat(Math.min(mediaBox.getUpperRightY(), cropBox.getUpperRightY()));
            result.array.set(3, tb);
            return result;
        }
        return getMediaBox();
    }

    @Override
    public boolean equals(Object o) {
        // Equality is reference equality of the dictionaries. Equal pages therefore share one
        // dictionary object, so the hash codes below also agree.
        return (o instanceof PdfPage) && ((PdfPage) o).dictionary == dictionary;
    }

    @Override
    public int hashCode() {
        return dictionary.hashCode();
    }

    public Rectangle getMediaBox() {
        // The Letter fallback is cached as well, so the debug message is logged at most once per
        // page.
        if (mediaBox == null) {
            COSBase base = DictionaryLookup.lookup(CosNames.MEDIA_BOX, this.dictionary);
            if (base instanceof CosArray) {
                mediaBox = new Rectangle((CosArray) base);
            }
            // fall back to letter
            else {
                Log.d("PdfBox-Android", "Can't find MediaBox, will use U.S. Letter");
                mediaBox = Rectangle.LETTER;
            }
        }
        return mediaBox;
    }

    public boolean hasContents() {
        COSBase items = this.dictionary.getDictionaryObject(CosNames.CONTENTS);
        // A stream counts as non-empty by its item count. An array counts by its number of
        // entries, even when none of those entries is a stream.
        if (items instanceof CosStream) {
            CosStream pageContentStream = (CosStream) items;
            return pageContentStream.items.size() > 0;
        } else if (items instanceof CosArray) {
            CosArray contentArray = (CosArray) items;
            return contentArray.objects.size() > 0;
        } else {
            return false;
        }
    }

    @Override
    public COSBase getCosObject() {
        return dictionary;
    }

}
