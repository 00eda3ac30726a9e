/*
 * Wraps PDF XObject streams and keeps the stream inside an sl3 held in the dictionary field. Both
 * constructors write c30.Y3.a under key c30.L3 and the subtype's name under key c30.B3 on the
 * stream. The static create method reads the stream's c30.B3 string and picks the class: xl3 for
 * c30.S1, an3 or tl3 for c30.H1 depending on a parameter entry, and mm3 for c30.Z2. Other subtypes
 * and non-j30 inputs are logged and give null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class PdfXObject implements h30
{
    public final sl3 dictionary;

    public PdfXObject(j30 stream, c30 subtype)
    {
        dictionary = new sl3(stream);
        stream.k0(c30.L3, c30.Y3.a);
        stream.k0(c30.B3, subtype.a);
    }

    public PdfXObject(sl3 dictionary, c30 subtype)
    {
        this.dictionary = dictionary;

        // Field b must hold a j30, and r() returns the same object.
        j30 stream = (j30) dictionary.b;
        stream.k0(c30.L3, c30.Y3.a);
        stream.k0(c30.B3, subtype.a);
    }

    /**
     * Creates the XObject matching the subtype of the given stream.
     *
     * @param xObjectStream The XObject stream, or {@code null}.
     * @param pageResources The resources whose cache is used, or {@code null}.
     * @return The created XObject, or {@code null} if there is none.
     */
    public static PdfXObject create(t20 xObjectStream, qm3 pageResources)
    {
        a30 decoded = null;
        td7 cache = null;
        // A null input returns null without logging. Only wrong object types and unknown subtypes
        // are logged.
        if (xObjectStream == null)
        {
            return null;
        }
        else if (xObjectStream instanceof j30)
        {
            j30 stream = (j30) xObjectStream;
            String subtype = stream.d0(c30.B3);
            c30 xObjectSubtype = c30.S1;
            if (xObjectSubtype.a.equals(subtype))
            {
                xl3 xObject = new xl3(new sl3(stream), xObjectSubtype);
                c30 filterKey = c30.q1;
                t20 filters = stream.V(filterKey);
                List filterList;
                // Filters may be a single name, which is wrapped in an s20 list, or an array whose
                // entries are copied. Any other value leaves no list and skips decoding.
                if (filters instanceof c30)
                {
                    c30 filterName = (c30) filters;
                    filterList = new s20(filterName, filterName, stream, filterKey);
                }
                else if (filters instanceof r20)
                {
                    r20 filterArray = (r20) filters;
                    filterList = new ArrayList<>(filterArray.a);
                }
                else
                {
                    filterList = null;
                }
                // decode the stream once if the last filter matches and a required entry is missing
                if (filterList != null && !filterList.isEmpty() && c30.X1.equals(filterList.get(filterList.size() - 1)))
                {
                    // Keys c30.U3, c30.L1 and c30.C0 are checked in order. The first missing key
                    // triggers a single m0 decode, whose last result's a (or px0.b if there are no
                    // results) is passed to stream.a. The method then returns, so the stream is
                    // decoded at most once.
                    for (c30 key : Arrays.asList(new c30[]{c30.U3, c30.L1, c30.C0}))
                    {
                        if (!stream.a.containsKey(key))
                        {
                            try
                            {
                                decoded = stream.m0();
                                List results = decoded.a;
                                stream.a((results.isEmpty() ? px0.b : (px0) results.get(results.size() - 1)).a);
                            }
                            finally
                            {
                                // f77.b runs even if m0 or stream.a throws, and that exception
                                // still leaves create.
                                f77.b(decoded);
                            }
                            return xObject;
                        }
                    }
                }
                return xObject;
            }
            if (c30.H1.a.equals(subtype))
            {
                if (pageResources != null)
                {
                    // Without page resources the cache stays null and is passed to the constructor
                    // as null.
                    cache = pageResources.b;
                }
                v20 params = stream.y(c30.I1);
                // The c30.l3 entry of the c30.I1 parameters picks the class: c30.J3 gives an3,
                // while absent parameters or any other value give tl3.
                if (params != null && c30.J3.equals(params.U(c30.l3)))
                {
                    return new an3(stream, cache);
                }
                else
                {
                    return new tl3(stream, cache);
                }
            }
            c30 postScriptSubtype = c30.Z2;
            if (postScriptSubtype.a.equals(subtype))
            {
                return new mm3(stream, postScriptSubtype);
            }
            Logger.error(StringConcat.concat("Invalid XObject Subtype: ", subtype));
            return null;
        }
        else
        {
            Logger.error("Unexpected object type: ".concat(xObjectStream.getClass().getName()));
            return null;
        }
    }

    @Override
    public final t20 r()
    {
        return (j30) dictionary.b;
    }
}
