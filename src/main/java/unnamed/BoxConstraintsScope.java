/*
 * Holds a density object and a packed long of layout constraints. It derives a maximum width from
 * them, attaches an alignment to a modifier, and compares, hashes and prints by both values.
 */
package unnamed;

public final class BoxConstraintsScope implements aa0 {
    public final gi1 density;
    public final long constraints;

    /**
     * The SubcomposeScope argument is stored in the gi1 density field, so the assignment compiles
     * only if SubcomposeScope is a gi1.
     */
    public BoxConstraintsScope(SubcomposeScope density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final em4 a(em4 modifier, s60 alignment) {
        return modifier.d(new t90(alignment));
    }

    public final float getMaxWidth() {
        float posInf;
        long j = this.constraints;
        // The density-derived width is used only when Constraints.d returns true for the packed
        // value; otherwise the result is Float.POSITIVE_INFINITY.
        if (Constraints.d(j)) {
            posInf = this.density.Q(Constraints.h(j));
        } else {
            posInf = Float.POSITIVE_INFINITY;
        }
        return posInf;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if ((obj instanceof BoxConstraintsScope) && ObjectUtils.f(this.density, ((BoxConstraintsScope) obj).density) && Constraints.b(this.constraints, ((BoxConstraintsScope) obj).constraints)) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the density hash by 31 and adds the constraints hash, using the same two
        // fields that equals compares.
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BoxWithConstraintsScopeImpl(density=");
        sb.append(this.density);
        sb.append(", constraints=");
        sb.append(Constraints.l(this.constraints));
        sb.append(')');
        return sb.toString();
    }
}
