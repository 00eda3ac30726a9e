// Stand-in for play-services-ads' MediationAdLoadCallback (named only as e13): passed to the Pangle native ad mapper; no member is called.
package unnamed;

public class e13 {
}
