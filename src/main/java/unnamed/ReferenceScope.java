package unnamed;

import java.util.Collection;

/**
 * Written from its caller (ScopeMapper; kotlin-reflect's lazy member scopes): a scope that looks
 * names up in its member scope and makes its own result of what it finds.
 */
public abstract class ReferenceScope {
    public abstract MemberScope memberScope();

    /** This scope's result for name from the declarations its member scope found. */
    public abstract Object processResult(Name name, Collection found);

    /** kotlin-reflect's generated null check of a @NotNull argument; code tells which one. */
    public static void reportNull(int code) {
        throw new IllegalArgumentException("Argument for @NotNull parameter of ReferenceScope must not be null (check " + code + ")");
    }
}
