// Stand-in for androidx.navigation's NavArgs: the marker interface of generated *Args classes (read by NavArgsLazy
// through their static fromBundle(Bundle)).
package androidx.navigation;

public interface NavArgs {
}
