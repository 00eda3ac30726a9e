// Stand-in for a play-services-ads mediation type the Pangle native ad mapper keeps (named only as
// u13, its `marker` field): no member is called.
package unnamed;

public class u13 {
}
