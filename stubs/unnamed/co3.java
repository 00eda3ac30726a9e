// Stand-in for the Pangle mediation adapter's PangleInitializer (named only as co3): passed to the Pangle native ad mapper; no member is called.
package unnamed;

public class co3 {
}
