/*
 * Pairs a policy name with its raw config map as a value object, comparing and hashing by both
 * fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

/** Config for a named policy and its raw config value. */
public final class PolicyConfig {
  public final String policyName;
  public final Map rawConfigValue;

  /**
   * Each argument is passed to Checks2.checkNotNull before it is stored.
   */
  public PolicyConfig(String policyName, Map rawConfigValue) {
    Checks2.checkNotNull(policyName, "policyName");
    this.policyName = policyName;
    Checks2.checkNotNull(rawConfigValue, "rawConfigValue");
    this.rawConfigValue = rawConfigValue;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof PolicyConfig)) {
      return false;
    }
    PolicyConfig that = (PolicyConfig) o;
    return policyName.equals(that.policyName) && rawConfigValue.equals(that.rawConfigValue);
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields equals compares, so equal configs hash alike; map equality
    // follows the map's own equals.
    return Arrays.hashCode(new Object[]{policyName, rawConfigValue});
  }

  @Override
  public final String toString() {
    ToStringBuilder stringBuilder = ToStringBuilderFactory.of(this);
    stringBuilder.add(policyName, "policyName");
    stringBuilder.add(rawConfigValue, "rawConfigValue");
    return stringBuilder.toString();
  }
}
