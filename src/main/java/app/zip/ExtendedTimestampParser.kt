/*
 * Handles one extra-field record of a zip entry, given its tag and size. It fills the three
 * timestamp refs it shares with the caller. Only tag 21589 is read, and other tags leave the refs
 * untouched.
 */
package app.zip

import kotlin.jvm.internal.Ref
import v9.i_2
import java.io.IOException

internal class ExtendedTimestampParser(
    private val source: i_2,
    private val modificationTime: Ref.ObjectRef<Long>,
    private val accessTime: Ref.ObjectRef<Long>,
    private val createTime: Ref.ObjectRef<Long>,
) : (Int, Long) -> Unit {
    override fun invoke(
        tag: Int,
        size: Long,
    ) {
        when (tag) {
            // Extended timestamp extra field (0x5455)
            21589 -> {
                if (size < 1) throw IOException("bad zip: extended timestamp extra too short")
                val flags = source.readByte().toInt()
                val hasModificationTime = flags and 0b0001 == 0b0001
                val hasAccessTime = flags and 0b0010 == 0b0010
                val hasCreateTime = flags and 0b0100 == 0b0100
                // The record needs one flag byte plus four bytes for each set flag. Flags 0b011
                // need 9 bytes, so a size of 5 fails the next check.
                val expectedBytes = 1 + (if (hasModificationTime) 4 else 0) +
                    (if (hasAccessTime) 4 else 0) + (if (hasCreateTime) 4 else 0)
                if (size < expectedBytes) throw IOException("bad zip: extended timestamp extra too short")
                if (hasModificationTime) {
                    // Values are read in the fixed order modification, access, create, and only
                    // for set flags. Each value is multiplied by 1000 before it is stored.
                    modificationTime.element = source.S() * 1000L
                }
                if (hasAccessTime) {
                    accessTime.element = source.S() * 1000L
                }
                if (hasCreateTime) {
                    createTime.element = source.S() * 1000L
                }
            }
        }
    }
}
