// Stand-in for a library session manager (named only as ImageSessionManager): its selected index.
package unnamed;

public class ImageSessionManager {
    public final Selection selection = new Selection();

    public static class Selection {
        public int index = -1;

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
