// Stand-in for the Pangle mediation adapter's PangleFactory (named only as ao3): passed to the Pangle native ad mapper; no member is called.
package unnamed;

public class ao3 {
}
