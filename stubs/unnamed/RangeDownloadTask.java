// Stand-in for Pangle's ranged file download (named only as RangeDownloadTask): state the response callback writes.
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;

public class RangeDownloadTask {
    public boolean success;
    public long totalLength;
    public long startOffset;
    public final CallHandle callHandle = new CallHandle();
    public final Object writeLock = new Object();
    public RandomAccessFile outputFile;
    public File cacheFile;
    public int failureCode;
    public String failureMessage;
    public boolean completed;

    public static void notifyFailure(RangeDownloadTask task, int code, String message) {
        task.failureCode = code;
        task.failureMessage = message;
    }

    public static void notifyComplete(RangeDownloadTask task) {
        task.completed = true;
    }

    /** The request's cancellation checks; uQ() and YWK() throw once the call is cancelled. */
    public static class CallHandle {
        public volatile boolean cancelled;

        public void uQ() {
            if (cancelled) {
                throw new IllegalStateException("cancelled");
            }
        }

        public void YWK() {
            uQ();
        }
    }
}
