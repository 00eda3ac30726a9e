// Stand-in for a library's counter (named only as TickCounter).
package unnamed;

public interface TickCounter {
    void increment();
}
