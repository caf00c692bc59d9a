package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Glance's GlanceModifier: an ordered set of element modifiers. A modifier that is not
 * combined is one element; {@link WidgetModifierDefaults#none} holds none, and {@link #then} chains
 * them in order.
 */
public interface WidgetModifier {
    /** Glance's foldIn, with the operation first as the callers pass it: operation over the elements, first to last. */
    default Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    /** Whether any element satisfies predicate. */
    default boolean any(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    default WidgetModifier then(WidgetModifier other) {
        return other == WidgetModifierDefaults.none ? this : new Combined(this, other);
    }

    /** Two modifiers in order (Glance's CombinedGlanceModifier). */
    final class Combined implements WidgetModifier {
        public final WidgetModifier outer;
        public final WidgetModifier inner;

        public Combined(WidgetModifier outer, WidgetModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object fold(Function2 operation, Object initial) {
            return inner.fold(operation, outer.fold(operation, initial));
        }

        @Override
        public boolean any(Function1 predicate) {
            return outer.any(predicate) || inner.any(predicate);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && outer.equals(((Combined) other).outer) && inner.equals(((Combined) other).inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() + 31 * inner.hashCode();
        }

        @Override
        public String toString() {
            return "[" + outer + ", " + inner + "]";
        }
    }
}
