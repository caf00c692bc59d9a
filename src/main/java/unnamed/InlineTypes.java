package unnamed;

import java.util.HashSet;

/**
 * Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's inlineClassesUtils): value
 * (inline) classes and the type they are represented by.
 */
public final class InlineTypes {
    private InlineTypes() {
    }

    /** isInlineClass. */
    public static boolean a(Object descriptor) {
        return descriptor instanceof ClassDescriptorBase && ((ClassDescriptorBase) descriptor).inlineUnderlyingType() != null;
    }

    /**
     * computeExpandedTypeForInlineClass: the underlying type of a value class type, followed through
     * nested value classes; nullable when the value class type is. visited stops a cycle with null.
     */
    public static Object I(AbstractKotlinType type, HashSet visited) {
        Object descriptor = type.getConstructor().descriptor();
        if (!(descriptor instanceof ClassDescriptorBase) || !visited.add(descriptor)) {
            return null;
        }
        AbstractKotlinType underlying = ((ClassDescriptorBase) descriptor).inlineUnderlyingType();
        if (underlying == null) {
            return type;
        }
        Object expanded = a(underlying.getConstructor().descriptor()) ? I(underlying, visited) : underlying;
        if (expanded != null && type.isMarkedNullable()) {
            return AppUtils.makeNullable((AbstractKotlinType) expanded);
        }
        return expanded;
    }
}
