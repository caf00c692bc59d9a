package unnamed;

import java.util.List;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/** Stand-in written from TaskRunner's calls: a simple type's factory, Compose's color lerp, an invariant projection. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope. */
    public static KotlinTypeModel createSimpleType(LazyScope memberScope, TypeAttributeSet attributes, TypeConstructorRef constructor, List arguments, boolean nullable) {
        return new KotlinTypeModel(attributes, constructor, arguments, nullable, memberScope);
    }

    /** Linear blend of two sRGB colors packed as Compose does (ARGB in the high 32 bits). */
    public static long lerpColor(float fraction, long start, long end) {
        int from = (int) (start >>> 32);
        int to = (int) (end >>> 32);
        int argb = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            argb |= (Math.round(a + (b - a) * fraction) & 0xFF) << shift;
        }
        return ((long) argb) << 32;
    }

    public static KTypeProjection invariantOf(KType type) {
        return KTypeProjection.Companion.invariant(type);
    }
}
