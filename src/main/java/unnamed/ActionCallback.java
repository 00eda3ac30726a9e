/*
 * Gives CancellableJob a separate name as an action callback, adding no members.
 */
package unnamed;

public interface ActionCallback extends CancellableJob {
}
