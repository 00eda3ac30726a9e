// Stand-in for a library's completion callback on a closable handle, named only by this alias.
package unnamed;

public interface HandleCallback {
    void onDone(Handle handle);

    void onCancel(Handle handle);
}
