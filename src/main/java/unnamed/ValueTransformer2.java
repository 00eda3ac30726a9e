/*
 * Contract for combining two Expressions, applying one at a Timestamp2, or transforming one.
 */
package unnamed;

public interface ValueTransformer2 {
    Expression combine(Expression expression, Expression expression2);

    Expression apply(Expression expression, Timestamp2 timestamp2);

    Expression transform(Expression expression);
}
