package unnamed;

/**
 * Written from its caller (ContentNotificationHelper.decorationBox, where the first commit names it
 * LabelContent, a name its other callers give other lambdas): a field's label slot, composed as given.
 */
public final class FieldLabel implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final ComposableSlot label;

    public FieldLabel(int kind, ComposableSlot label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return label.invoke(composer, changed);
    }
}
