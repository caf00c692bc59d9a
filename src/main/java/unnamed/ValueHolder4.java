/*
 * Wrapper around one HeldValue. Its toString is the class name, a ": " separator, and then the
 * value.
 */
package unnamed;

public final class ValueHolder4 implements ValueHolding {
    public final HeldValue value;

    public ValueHolder4(HeldValue value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        Class<ValueHolder4> type = ValueHolder4.class;
        StringBuilder builder = new StringBuilder();
        TextBuilder.appendClassName(type, builder, ": ");
        return builder.append(this.value).toString();
    }
}
