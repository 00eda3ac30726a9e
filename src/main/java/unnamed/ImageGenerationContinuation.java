/*
 * Continuation for ImageApi.generateImage. Resuming stores the result, flags label and calls
 * generateImage again with this object.
 */
package unnamed;

import solmenia.app.chatgpt.api.parameters.ImageParameters;

public final class ImageGenerationContinuation extends BaseContinuation {
    public final ImageApi owner;
    public int label;
    public Object result;
    public ImageParameters parameters;

    public ImageGenerationContinuation(ImageApi owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateImage(null, this);
    }
}
