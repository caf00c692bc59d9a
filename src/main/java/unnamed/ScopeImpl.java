package unnamed;

/** Written from its caller (DeferredScope.resolveValue; kotlin-reflect's KPropertyImpl.Getter): the getter of a property. */
public final class ScopeImpl extends ScopeValue {
    public final ScopedProperty property;

    public ScopeImpl(ScopedProperty property) {
        this.property = property;
    }

    @Override
    public String toString() {
        return "getter of " + property.getName();
    }
}
