/*
 * Looks up a feature name among all FeatureSpec entries and reports whether the framework or the
 * WebView supports it.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public abstract class FeatureChecker
{
  public static boolean isFeatureSupported(String feature)
  {
      FeatureFlag adsDebugApi = FeatureFlags.adsDebug;
    Collection<FeatureSpec> providers = Collections.unmodifiableSet(FeatureSpec.ALL);
    HashSet<FeatureSpec> matches = new HashSet<>();
      for (FeatureSpec provider : providers)
      if (provider.name.equals(feature))
          matches.add(provider);
    // A name that matches no entry is logged as unknown and counts as unsupported; among matches,
    // one supporting entry is enough.
    if (!matches.isEmpty())
    {
      for (FeatureSpec provider : matches)
          if (provider.isSupportedByFramework() || provider.isSupportedByWebView())
        return true;
      return false;
    }
      Log2.error("Unknown feature ".concat(feature));
    return false;
  }
}
