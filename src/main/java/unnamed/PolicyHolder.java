/*
 * Three shared instances each hold a kind code that equivalent switches on to compare an old and
 * new value.
 */
package unnamed;

import java.util.Objects;

/** Stand-in for Compose's built-in mutation policies (referentialEqualityPolicy and the others). */
public final class PolicyHolder implements MapStateValue {
    public static final PolicyHolder REFERENTIAL = new PolicyHolder(0);
    public static final PolicyHolder STRUCTURAL = new PolicyHolder(1);
    public static final PolicyHolder NEVER_EQUAL = new PolicyHolder(2);

    public final int kind;

    private PolicyHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 0:
                return a == b;
            case 1:
                return Objects.equals(a, b);
            // Kind 2, and any other code: always false, even when a and b are the same object.
            default:
                return false;
        }
    }
}
