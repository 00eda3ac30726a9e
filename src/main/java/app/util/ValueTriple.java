/*
 * Unpacks a Trio into typed final fields; an element of another type fails its cast during
 * construction.
 */
package app.util;

public final class ValueTriple {

    public final Long timestamp;

    public final ResultValue result;

    public final Boolean flag;

    public ValueTriple(tuples.Trio triple) {
        this.timestamp = (Long) triple.first;
        this.result = (ResultValue) triple.second;
        this.flag = (Boolean) triple.third;
    }
}
