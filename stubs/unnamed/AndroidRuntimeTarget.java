// Stand-in for a library class (named only as AndroidRuntimeTarget): the Android runtime target.
package unnamed;

public class AndroidRuntimeTarget implements RuntimeTarget {
}
