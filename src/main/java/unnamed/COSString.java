package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * This class represents a PDF string object.
 */
public final class COSString extends COSBase
{
    /**
     * Value of the "com.tom_roush.pdfbox.forceParsing" system property.
     */
    public static final boolean forceParsing =
            Boolean.getBoolean("com.tom_roush.pdfbox.forceParsing");

    /**
     * Raw bytes as stored; getString decodes them each time it is called.
     */
    public byte[] bytes;

    /**
     * Creates a PDF string from text: single-byte encoded when every character can be mapped,
     * UTF-16BE with a byte order mark otherwise.
     *
     * @param string The text string.
     */
    public COSString(String string)
    {
        // One character missing from the table switches the whole string to UTF-16BE behind the
        // mark FE FF. Example: two such characters give 2 + 2 × 2 = 6 bytes.
        for (char c : string.toCharArray())
        {
            if (!PdfEncodings.UNI_TO_CODE.containsKey(c))
            {
                byte[] strBytes = string.getBytes(Charsets.UTF_16BE);
                byte[] bomBytes = new byte[strBytes.length + 2];
                this.bytes = bomBytes;
                bomBytes[0] = (byte)0xFE;
                bomBytes[1] = (byte)0xFF;
                System.arraycopy(strBytes, 0, bomBytes, 2, strBytes.length);
                return;
            }
        }
        int[] windows1252 = PdfEncodings.CODE_TO_UNI;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (char c : string.toCharArray())
        {
            Integer uchar = (Integer) PdfEncodings.UNI_TO_CODE.get(c);
            if (uchar == null)
            {
                bytes.write(0);
            }
            else
            {
                bytes.write(uchar);
            }
        }
        this.bytes = bytes.toByteArray();
    }

    /**
     * Create a PDF string using the raw byte[].
     *
     * @param bytes raw byte[] of string
     */
    public COSString(byte[] bytes)
    {
        // The array is cloned, so later changes to the caller's array do not alter this string.
        this.bytes = bytes.clone();
    }

    /**
     * Returns the java string representation of the byte[].
     *
     * @return A string building the internal byte[].
     */
    public String getString()
    {
        // test for UTF-16BE or UTF-16LE BOM first
        if (bytes.length >= 2)
        {
            // The byte order mark is left out of the result; bytes holding only a mark decode to
            // an empty string.
            if ((bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF)
            {
                // UTF-16BE BOM
                return new String(bytes, 2, bytes.length - 2, Charsets.UTF_16BE);
            }

            if ((bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xFE)
            {
                // UTF-16LE BOM
                return new String(bytes, 2, bytes.length - 2, Charsets.UTF_16LE);
            }
        }

        // choose default encoding
        int[] encoding = PdfEncodings.CODE_TO_UNI;

        // lookup table
        StringBuilder result = new StringBuilder();
        for (byte byteValue : bytes)
        {
            // Masking reads the byte as unsigned, e.g. (byte) 0xE9 gives 233, not -23.
            int b = byteValue & 0xFF;
            if (b >= 256)
            {
                result.append('?');
            }
            else
            {
                result.append((char) encoding[b]);
            }
        }
        return result.toString();
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof COSString)
        {
            COSString strObj = (COSString) o;
            return getString().equals(strObj.getString());
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        return getString().hashCode();
    }

    @Override
    public String toString()
    {
        return "COSString{" + getString() + "}";
    }

}
