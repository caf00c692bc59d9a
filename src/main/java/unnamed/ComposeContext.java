package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose's CompositionLocalMap and CompositionContext, which the callers reach under
 * this one name: the locals in force at a point of a composition, and the composer they came from
 * (so a sub-composition started there inherits the locals and recomposes with its parent).
 */
public class ComposeContext extends CompositionContext implements ck5, LocalValueMap, LocalsMap, LocalMap, CompositionLocalMap {
    public static final ComposeContext DEFAULT = new ComposeContext(new HashMap<>(), null);

    private final Map<Object, Object> values;
    public final SlotComposer composer;

    public ComposeContext(Map<Object, Object> values, SlotComposer composer) {
        this.values = values;
        this.composer = composer;
    }

    /** The composer's shouldExecute, for callers that hold the locals where they expect the composer. */
    public boolean shouldRun(int flags, boolean parametersChanged) {
        return composer.shouldExecute(flags, parametersChanged);
    }

    public void skipRest() {
        composer.skipToGroupEnd();
    }

    @Override
    public Object get(Object local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local instanceof BaseSource ? ((BaseSource) local).getSource().getValue(this) : null;
    }

    public boolean contains(Object local) {
        return values.containsKey(local);
    }

    /** These locals with the entries' values on top; entries that may not override keep the old one. */
    public ComposeContext plus(ProvidedEntry[] entries, SlotComposer owner) {
        Map<Object, Object> copy = new HashMap<>(values);
        for (ProvidedEntry entry : entries) {
            if (entry.canOverride || !copy.containsKey(entry.local)) {
                copy.put(entry.local, entry.value);
            }
        }
        return new ComposeContext(copy, owner);
    }

    ComposeContext withComposer(SlotComposer owner) {
        return owner == composer ? this : new ComposeContext(values, owner);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposeContext && ((ComposeContext) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
