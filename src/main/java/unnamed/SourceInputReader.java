/*
 * Reader over a SourceStream that opens an InputStreamReader only on the first read. The charset
 * for that reader is resolved from the source and the charset given to the constructor. close
 * marks the reader closed and closes the reader if one was opened, or the source directly if not.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class SourceInputReader extends Reader {
    public InputStreamReader reader;
    public final SourceStream source;
    public final Charset charset;
    public boolean closed;

    public SourceInputReader(SourceStream sourceStream, Charset charset) {
        // These calls act as null checks: a null stream or charset throws NullPointerException
        // here, before any field is set.
        sourceStream.getClass();
        charset.getClass();
        this.source = sourceStream;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        this.closed = true;
        Reader reader = this.reader;
        if (reader != null) {
            reader.close();
        } else {
            this.source.close();
        }
    }

    @Override
    public final int read(char[] cArr, int i, int i2) throws IOException {
        cArr.getClass();
        // A read after close logs an error and reports 0 characters read; it throws nothing.
        if (this.closed) {
            ErrorHandler.logError("Stream closed");
            return 0;
        }
        InputStreamReader reader = this.reader;
        if (reader == null) {
            SourceStream sourceStream = this.source;
            // The stream is opened and the charset resolved once; later reads reuse the cached
            // reader.
            reader = new InputStreamReader(sourceStream.openInputStream(), CharsetUtils.resolveCharset(sourceStream, this.charset));
            this.reader = reader;
        }
        return reader.read(cArr, i, i2);
    }
}
