package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Written from its caller (SortComparator mode 0; kotlin-reflect's OverridingUtil): the substitution between two members' type parameters. */
public final class OverrideUtils {
    private OverrideUtils() {
    }

    /** Null when the counts differ; else a substitutor that puts each of b's type parameters for a's at the same place. */
    public static TypeSubstitutor buildSubstitutor(List aParams, List bParams) {
        if (aParams.size() != bParams.size()) {
            return null;
        }
        if (aParams.isEmpty()) {
            return TypeSubstitutor.IDENTITY;
        }
        Map<Object, KotlinType> mapping = new HashMap<>();
        for (int i = 0; i < aParams.size(); i++) {
            AbstractKotlinType target = ((ParamDescriptor) bParams.get(i)).defaultType();
            if (target instanceof KotlinType) {
                mapping.put(((ParamDescriptor) aParams.get(i)).getKey(), (KotlinType) target);
            }
        }
        return new TypeSubstitutor(mapping);
    }

    public static void reportError(Object name) {
        throw new IllegalStateException("Substitution of the type of " + name + " failed");
    }
}
