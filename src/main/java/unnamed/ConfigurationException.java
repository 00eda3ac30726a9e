/*
 * Checked exception carrying only a message, set through the constructor.
 */
package unnamed;

public final class ConfigurationException extends Exception {
   public ConfigurationException(String message) {
      super(message);
   }
}
