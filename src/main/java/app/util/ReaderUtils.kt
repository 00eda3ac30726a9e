/*
 * Reads the reader to its end in 8192-char chunks and returns all text; the reader is left open.
 */
package app.util

import java.io.Reader
import java.io.StringWriter

fun Reader.readAll(): String {
    val writer = StringWriter()
    val buffer = CharArray(8192)

    var n: Int
    while (this.read(buffer).also { n = it } >= 0) {
        writer.write(buffer, 0, n)
    }

    return writer.toString()
}
