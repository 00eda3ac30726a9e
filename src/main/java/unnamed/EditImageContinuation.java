/*
 * Continuation for a suspended editImage call: invokeSuspend saves the value it resumes with and
 * calls editImage again, passing itself as the continuation.
 */
package unnamed;

import solmenia.app.chatgpt.api.MockImageService;

public final class EditImageContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final MockImageService service;

    public EditImageContinuation(MockImageService mockImageService, ContinuationCallback continuation) {
        super(continuation);
        this.service = mockImageService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed before editImage is
        // entered again.
        this.label |= Integer.MIN_VALUE;
        return this.service.editImage(null, null, null, null, null, this);
    }

}
