// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher (named only as AudioEventDispatcher).
package unnamed;

public class AudioEventDispatcher {
    public final Object handler;
    public final Listener listener;

    public AudioEventDispatcher(Object handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /**
     * Calls listener directly, ignoring handler; ExoPlayer posts the call to handler.
     */
    public void audioSinkError(Exception error) {
        if (listener != null) {
            listener.onAudioSinkError(error);
        }
    }

    public interface Listener {
        void onAudioSinkError(Exception error);
    }
}
