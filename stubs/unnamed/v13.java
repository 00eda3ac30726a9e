// Stand-in for play-services-ads' MediationNativeAdConfiguration (named only as v13): passed to the Pangle native ad mapper; no member is called.
package unnamed;

public class v13 {
}
