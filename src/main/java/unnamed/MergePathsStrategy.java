/*
 * Enum with a single constant, MergePathsApi19, naming one merge-paths strategy.
 */
package unnamed;

public enum MergePathsStrategy {
  MergePathsApi19
}
