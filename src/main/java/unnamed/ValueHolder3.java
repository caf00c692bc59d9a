/*
 * Immutable holder for a single ValueSource reference, with no behaviour of its own.
 */
package unnamed;

public final class ValueHolder3 {
    public final ValueSource value;

    public ValueHolder3(ValueSource value) {
        this.value = value;
    }
}
