/*
 * Handles one extra-field record of a zip entry and updates the sizes and header offset it shares
 * with the caller through refs. Only tag 1 is read. zip64Seen rejects a second such record within
 * the same entry.
 */
package app.zip

import kotlin.jvm.internal.Ref
import v9.i_2
import java.io.IOException

internal class Zip64ExtraParser(
    private val zip64Seen: Ref.BooleanRef,
    private val extraLength: Long,
    private val uncompressedSize: Ref.LongRef,
    private val source: i_2,
    private val compressedSize: Ref.LongRef,
    private val localHeaderOffset: Ref.LongRef,
) : (Int, Long) -> Unit {
    override fun invoke(
        tag: Int,
        size: Long,
    ) {
        when (tag) {
            // Zip64 extended information extra field
            1 -> {
                if (zip64Seen.element) throw IOException("bad zip: zip64 extra repeated")
                zip64Seen.element = true
                // extraLength comes from the caller, and a smaller record is rejected before any
                // value is read.
                if (size < extraLength) throw IOException("bad zip: zip64 extra too short")
                // 0xffffffff marks a value that is stored in this extra field instead
                uncompressedSize.element =
                    if (uncompressedSize.element == 0xffffffffL) source.T() else uncompressedSize.element
                compressedSize.element =
                    if (compressedSize.element == 0xffffffffL) source.T() else compressedSize.element
                localHeaderOffset.element =
                    if (localHeaderOffset.element == 0xffffffffL) source.T() else localHeaderOffset.element
            }
        }
    }
}
