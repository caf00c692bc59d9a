package unnamed;

/** Stand-in for kotlin.Unit under the name the decompiled callers use (like unnamed.Unit). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue a = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
