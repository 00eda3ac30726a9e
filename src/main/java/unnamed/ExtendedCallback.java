/*
 * Combines Callback and Renderable into one type without adding members.
 */
package unnamed;

public interface ExtendedCallback extends Callback, Renderable {
}
