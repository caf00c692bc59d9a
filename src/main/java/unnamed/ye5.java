package unnamed;

/** Stand-in: FloatState (MutableFloatState) under its obfuscated name (g = get, h = set). */
public class ye5 extends FloatState {
    public ye5(float value) {
        super(value);
    }

    public float g() {
        return getFloatValue();
    }

    public void h(float value) {
        setFloatValue(value);
    }
}
