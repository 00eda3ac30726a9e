/*
 * Wraps a CosDictionary: the no-argument constructor creates one whose TYPE is MCR, while the
 * other adopts a given dictionary unchanged. The MCID and page are read and written straight
 * through that dictionary.
 */
package unnamed;

public class McidHolder implements ContentStreamSource {
    private final CosDictionary store;

    public static final String mcrCode = "MCR";

    public McidHolder() {
        this.store = new CosDictionary();
        store.setString(CosNames.TYPE, mcrCode);
    }

    @Override
    public CosDictionary getStore() {
        return store;
    }

    public McidHolder(CosDictionary store) {
        this.store = store;
    }

    public int getMcid() {
        // -1 is passed as the third argument to getInt.
        return getStore().getInt(CosNames.MCID,null,-1);
    }

    public PdfPage getProfile() {
        CosDictionary page = (CosDictionary) getStore().getObject(CosNames.PAGE);
        // A missing page entry gives null; otherwise each call creates a new PdfPage wrapper.
        return page!=null ? new PdfPage(page) : null;
    }

    public void setMcid(int mcid) {

        getStore().setInt(CosNames.MCID, mcid);
    }

    public void setProfile(PdfPage page) {
        getStore().setItem(CosNames.PAGE, page);
    }

    @Override
    public String toString() {
        return "mcid=" + getMcid();
    }
}
