// Stand-in for an image library's file-descriptor budget check, named only by this alias.
package unnamed;

public interface CounterProvider {
    boolean hasActiveSession();
}
