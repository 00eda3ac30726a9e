/*
 * Final wrapper that passes its content model straight to the base wrapper's constructor.
 */
package unnamed;

public final class ContentWrapper extends BaseContentWrapper {

    public ContentWrapper(go6 contentModel) {
        super(contentModel);
    }

}
