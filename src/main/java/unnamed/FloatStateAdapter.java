/*
 * Reads the number held in a y62 as a float through FloatValueHolder, and exposes the same y62 as
 * the vh2 key of wh2; equals and hashCode follow that key.
 */
package unnamed;

public final class FloatStateAdapter implements FloatValueHolder, wh2 {
    public final y62 state;

    public FloatStateAdapter(y62 observableState) {
        this.state = observableState;
    }

    @Override
    public float getValue() {
        return ((Number)this.state.get()).floatValue();
    }

    @Override
    public boolean equals(Object obj) {
        // Two adapters over the same state compare equal; any other object must implement both
        // interfaces and return an equal key from b().
        if (obj instanceof FloatValueHolder && obj instanceof wh2) {
            vh2 stateKey = ((wh2) obj).b();
            return this.state.equals(stateKey);
        }
        return false;
    }

    @Override
    public vh2 b() {
        return this.state;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }
}
