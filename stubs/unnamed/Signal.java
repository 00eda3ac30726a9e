// Stand-in for a library's signal value; carries nothing.
package unnamed;

public class Signal {
}
