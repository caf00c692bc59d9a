/*
 * Pairs a u41 key with a ro5 context behind the t41 interface. getKey returns the stored key, and
 * the remaining interface methods delegate to static hz0 helpers, except v.
 */
package unnamed;

public final class KeyedContextElement implements t41 {

    public final u41 key;
    public final ro5 context;

    public KeyedContextElement(u41 key, ro5 context) {
        // A null context throws NullPointerException here, before either field is assigned.
        context.getClass();
        this.key = key;
        this.context = context;
    }

    @Override
    public final v41 A(u41 u) {
        return hz0.y(this, u);
    }

    @Override
    public final v41 R(v41 v) {
        return hz0.D(this, v);
    }

    @Override
    public final u41 getKey() {
        return this.key;
    }

    @Override
    public final Object v(nh2 nh, Object o) {
        // Calls G on the given nh2, passing the accumulator first and this element second.
        return nh.G(o, this);
    }

    @Override
    public final t41 U(u41 u) {
        return hz0.q(this, u);
    }
}
