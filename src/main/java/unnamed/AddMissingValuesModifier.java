/*
 * Merges a fixed list of expressions into an evaluated expression's value list, keeping existing
 * entries first and appending missing ones in order, compared with MessageUtils.valuesEqual.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.List;

/**
 * Adds each of its values that is missing from the value list of the evaluated expression.
 */
public final class AddMissingValuesModifier extends ValueListBase {

  public AddMissingValuesModifier(Internal.ProtobufList tdValues) {
    super(tdValues);
  }

  @Override
  public final Expression apply(Expression evaluatedExpression) {
    // A non-list input starts from an empty list, so the result is then just these values.
    ValueListBuilder evaluatedValueListBuilder =
        MessageUtils.isValueList(evaluatedExpression)
            ? (ValueListBuilder) evaluatedExpression.getValueList().toBuilder()
            : ValueList.newBuilder();

    for (Expression tdValue : (List<Expression>) values) {
      // Checking against the growing builder also drops duplicates within values: evaluated [a, b]
      // with values [b, c, c] gives [a, b, c].
      boolean valueIsInList =
          evaluatedValueListBuilder.getValuesList().stream()
              .anyMatch(evaluatedValue -> MessageUtils.valuesEqual((Expression) evaluatedValue, tdValue));
      if (!valueIsInList) {
        evaluatedValueListBuilder.addValue(tdValue);
      }
    }

    ExpressionBuilder expressionBuilder = Expression.newBuilder();
    expressionBuilder.setValueList(evaluatedValueListBuilder);
    return (Expression) expressionBuilder.build();
  }
}
