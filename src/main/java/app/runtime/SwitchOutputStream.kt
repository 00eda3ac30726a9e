/*
 * Adapts three kinds of sink to OutputStream: mode 0 is a ByteWriter, 1 a FileOutputStream and 2 a
 * Buffer. The mode must match the sink's real type, or the casts throw ClassCastException on first
 * use. In modes 1 and 2, close goes to an empty private hook, and so does flush in mode 2.
 */
package app.runtime

import buffer.Buffer
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Output stream over a byte writer, a file stream or a buffer, chosen by [mode].
 */
class SwitchOutputStream(
    val sink: Any,
    val mode: Int,
) : OutputStream() {

    constructor(sink: FileOutputStream) : this(sink, 1)

    override fun write(b: Int) {
        when (mode) {
            // Wraps the byte in a one-element array, so mode 0 reaches the ByteWriter through the
            // three-argument write below.
            0 -> write(byteArrayOf(b.toByte()), 0, 1)
            1 -> (sink as FileOutputStream).write(b)
            else -> (sink as Buffer).writeByte(b)
        }
    }

    override fun write(data: ByteArray, offset: Int, length: Int) {
        when (mode) {
            // ByteWriter takes offset and length before the array, which is the reverse of
            // OutputStream's argument order.
            0 -> (sink as ByteWriter).writeBytes(offset, length, data)
            1 -> (sink as FileOutputStream).write(data, offset, length)
            else -> (sink as Buffer).write(data, offset, length)
        }
    }

    private fun onOpen() {
        // empty stub
    }

    override fun close() =
        when (mode) {
            1 -> onClose()
            2 -> onClose()
            else -> super.close()
        }

    override fun flush() =
        when (mode) {
            1 -> (sink as FileOutputStream).flush()
            2 -> onFlush()
            else -> super.flush()
        }

    override fun toString(): String =
        when (mode) {
            2 -> "${sink as Buffer}.outputStream()"
            else -> super.toString()
        }

    private fun onClose() {
        // empty stub
    }

    private fun onFlush() {
        // empty stub
    }

    /**
     * Only mode 1 overrides the whole-array write. Other modes fall back to OutputStream's
     * version, which routes the call through write(data, 0, data.size).
     */
    override fun write(data: ByteArray) {
        when (mode) {
            1 -> (sink as FileOutputStream).write(data)
            else -> super.write(data)
        }
    }
}
