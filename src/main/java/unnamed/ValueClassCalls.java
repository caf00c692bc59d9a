package unnamed;

import java.lang.reflect.Method;

/**
 * Written from its caller (ComposeUiHelpers.callMember; kotlin-reflect's inline-class call helpers):
 * a bound receiver of a value-class type is passed unboxed.
 */
public final class ValueClassCalls {
    private ValueClassCalls() {
    }

    /** isUnderlyingPropertyOfInlineClass: the receiver of such a member is already unboxed. */
    public static boolean I(FunctionMember member) {
        return member.isUnderlyingPropertyOfValueClass();
    }

    /** toInlineClass: the JVM class of a value-class type, else null. */
    public static Class<?> W(rs7 type) {
        Object descriptor = type.getConstructor().descriptor();
        return InlineTypes.a(descriptor) ? ((ClassDescriptorBase) descriptor).jvmClass() : null;
    }

    /** getInlineClassUnboxMethod: the value class's unbox-impl method. */
    public static Method u(Class<?> valueClass, Member member) {
        try {
            return valueClass.getDeclaredMethod("unbox-impl");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("No unbox method found in inline class: " + valueClass + " (calling " + member.getName() + ")", e);
        }
    }
}
