/*
 * refresh calls prepareMutation on the base first, then resets the wrapped instance through
 * RefreshableContent.
 */
package unnamed;

public final class RefreshTask extends BaseContentWrapper {

    public final void refresh() {
        prepareMutation();
        RefreshableContent.reset((RefreshableContent) this.instance);
    }

    public RefreshTask(ContentModelWrapper contentModel) {
        super(contentModel);
    }
}
