/*
 * Function object whose kind picks one of two conversions against the owning TypeResolver. Kind 0
 * wraps a QualifiedName in a TypeEntryView over the owner's source. Any other kind turns a
 * LocalClassRequest into a LocalClassEntry, or into null.
 */
package unnamed;

import java.util.List;

public final class ResolvedLocalClassFunction implements SuspendStep {
    public final int kind;
    public final TypeResolver owner;

    public ResolvedLocalClassFunction(TypeResolver owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int defaultCount = 0;
        int kind = this.kind;
        TypeResolver owner = this.owner;
        switch (kind) {
            case 0:
                QualifiedName typeEntry = (QualifiedName) obj;
                // getClass throws NullPointerException on a null argument, here and for the
                // request below.
                typeEntry.getClass();
                return new TypeEntryView((ModuleModel) owner.source, typeEntry, 0);
            default:
                LocalClassRequest request = (LocalClassRequest) obj;
                request.getClass();
                CacheKey2 classKey = request.classKey;
                List list = request.argumentCounts;
                LocalClassEntry localClass;
                // A local key is not resolved here: it is reported with the "Unresolved local
                // class: " prefix and null is returned.
                if (!classKey.local) {
                    CacheKey2 outerKey = classKey.outer();
                    // nested classes are resolved through their outer class, top-level ones by package lookup
                    ClassEntry classEntry = outerKey != null
                        ? owner.resolveNested(outerKey, fr0.J0(1, list))
                        : (ClassEntry) ((LookupFunction) owner.classLookup).invoke(classKey.packageName);
                    boolean nested = classKey.isNested();
                    // The Integer that fr0.P0 yields from the argument counts becomes the default
                    // count; null leaves it at 0.
                    Integer num = (Integer) fr0.P0(list);
                    if (num != null) {
                        defaultCount = num.intValue();
                    }
                    localClass = new LocalClassEntry((AppConfig) owner.config, classEntry, classKey.shortName(), nested, defaultCount);
                } else {
                    RectMatcher.report(classKey, "Unresolved local class: ");
                    localClass = null;
                }
                return localClass;
        }
    }
}
