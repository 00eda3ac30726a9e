/*
 * Request body that streams a whole file into a sink. The length comes from File.length() each
 * time it is asked for, and the media type is returned exactly as given.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final File file;

    public FileRequestBody(MediaType mediaType, File file) {
        this.mediaType = mediaType;
        this.file = file;
    }

    @Override
    public final long contentLength() {
        return this.file.length();
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        try {
            sink.getClass();
            File file = this.file;
            file.getClass();
            InputStreamSource inputStreamSource = new InputStreamSource(new FileInputStream(file), Timeouts.NONE);
            try {
                sink.writeAll(inputStreamSource);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseUtil.closeSuppressing(inputStreamSource, th);
                }
            }
            // On success the source is closed normally.
            inputStreamSource.close();
        } catch (Throwable th) {
            // Any throwable, including a checked IOException, leaves unchanged through
            // sneakyThrow, because writeTo declares no exceptions.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
