package unnamed;

import java.util.Collections;

/**
 * Written from its caller (DeferredScope; kotlin-reflect's KPropertyImpl built from its descriptor): a property of a
 * container (scope) that its descriptor (data) names, read through a receiver key; as a member (ScopeNode) it has the
 * descriptor's name and no type parameters.
 */
public abstract class ScopedProperty extends ScopeNode {
    public final Scope scope;
    private final ContentNode data;
    public final ScopeKey key;

    protected ScopedProperty(Scope scope, ContentNode data, ScopeKey key) {
        super(data.getName(), null, Collections.emptyList());
        this.scope = scope;
        this.data = data;
        this.key = key;
    }

    public ContentNode getData() {
        return data;
    }

    /** ScopeProvider.getDescriptor: the property's descriptor. */
    public ScopeDescriptor getDescriptor() {
        return new ScopeDescriptor(data);
    }

    /** The same property read through another receiver key. */
    public abstract ScopeNode copyWith(ScopeKey key);

    public abstract ScopeBase copyWithKey(ScopeKey key);

    /** The property's getter. */
    public abstract ScopeValue resolveValue();
}
