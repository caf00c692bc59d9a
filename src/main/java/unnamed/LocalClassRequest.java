package unnamed;

import java.util.List;

/** Written from its callers (ResolvedLocalClassFunction, TypeResolver): kotlin-reflect's NotFoundClasses.ClassRequest, a class id with its type-parameter counts (the class's first, then each outer's). */
public final class LocalClassRequest {
    public final CacheKey2 classKey;
    public final List argumentCounts;

    public LocalClassRequest(CacheKey2 classKey, List argumentCounts) {
        this.classKey = classKey;
        this.argumentCounts = argumentCounts;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalClassRequest && ((LocalClassRequest) other).classKey.equals(classKey)
                && ((LocalClassRequest) other).argumentCounts.equals(argumentCounts);
    }

    @Override
    public int hashCode() {
        return classKey.hashCode() * 31 + argumentCounts.hashCode();
    }

    @Override
    public String toString() {
        return "ClassRequest(classId=" + classKey.asString() + ", typeParametersCount=" + argumentCounts + ")";
    }
}
