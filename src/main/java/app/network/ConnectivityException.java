/*
 * Checked exception that carries only a message string about a connectivity problem.
 */
package app.network;

public final class ConnectivityException extends Exception {
    public ConnectivityException(String str) {
        super(str);
    }
}
