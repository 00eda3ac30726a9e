// Stand-in for ExoPlayer's MediaCodecAudioRenderer (named only as AudioRendererImpl).
package unnamed;

public class AudioRendererImpl {
    public final AudioEventDispatcher eventDispatcher;

    public AudioRendererImpl(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
