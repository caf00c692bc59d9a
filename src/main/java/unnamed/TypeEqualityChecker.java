package unnamed;

import java.util.List;

/**
 * Written from its caller (AbstractKotlinType.equals; kotlin-reflect's strict type equality): two
 * unwrapped types are equal when their constructors, nullability and arguments are.
 */
public final class TypeEqualityChecker {
    private TypeEqualityChecker() {
    }

    public static boolean areEqual(TypeComparisonMode mode, rs7 first, rs7 second) {
        if (first == second) {
            return true;
        }
        if (first.p0() != second.p0() || !first.o0().equals(second.o0())) {
            return false;
        }
        List firstArguments = first.m0();
        List secondArguments = second.m0();
        return firstArguments.equals(secondArguments);
    }
}
