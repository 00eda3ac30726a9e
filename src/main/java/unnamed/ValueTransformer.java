/*
 * Contract with two operations: transform with a completion handle, and convert.
 */
package unnamed;

public interface ValueTransformer {
    Object transform(ContinuationHandle completion, Object rawValue);
    Object convert(Object value);
}
