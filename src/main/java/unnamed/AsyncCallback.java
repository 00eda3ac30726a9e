/*
 * Abstract callback that receives either a failure Throwable or a BufferHolder result.
 */
package unnamed;

public abstract class AsyncCallback {
    public abstract void onFailure(Throwable throwable);

    public abstract void onSuccess(BufferHolder bufferHolder);
}
