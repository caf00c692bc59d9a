/*
 * Holds the shared empty widget modifier. Folding it returns the initial value untouched, any() is
 * false, and then() simply returns the other modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for GlanceModifier's companion: the empty modifier.
 */
public final class WidgetModifierDefaults {
    public static final WidgetModifier none = new WidgetModifier() {
        @Override
        public Object fold(Function2 operation, Object initial) {
            return initial;
        }

        @Override
        public boolean any(Function1 predicate) {
            return false;
        }

        @Override
        public WidgetModifier then(WidgetModifier other) {
            // Returning other keeps none out of every chain: none.then(a) is just a, never a
            // Combined.
            return other;
        }

        @Override
        public String toString() {
            return "GlanceModifier";
        }
    };

    private WidgetModifierDefaults() {
    }
}
