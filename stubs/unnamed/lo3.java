// Stand-in for the Pangle mediation adapter's PangleSdkWrapper (named only as lo3): passed to the Pangle native ad mapper; no member is called.
package unnamed;

public class lo3 {
}
