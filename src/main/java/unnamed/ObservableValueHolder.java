/*
 * Holds one zk2 value, initially xk2.a, with a getter b and a setter c.
 */
package unnamed;

public final class ObservableValueHolder implements ju1 {
    public zk2 value = xk2.a;

    @Override
    public final ju1 a() {
        // The copy gets the same value reference, so both holders point at one zk2 until either
        // one is given a new value with c.
        ObservableValueHolder copy = new ObservableValueHolder();
        copy.value = value;
        return copy;
    }

    @Override
    public final zk2 b() {
        return value;
    }

    @Override
    public final void c(zk2 value) {
        this.value = value;
    }
}
