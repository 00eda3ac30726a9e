// Stand-in for androidx.navigation's AnimBuilder (named only as AnimSettings): enter/exit animation ids, 0 for none.
package unnamed;

public class AnimSettings {
    public int enter = -1;
    public int exit = -1;
    public int popEnter = -1;
    public int popExit = -1;
}
