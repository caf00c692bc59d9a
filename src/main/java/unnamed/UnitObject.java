package unnamed;

/** Stand-in for kotlin.Unit under the name the decompiled callers use (like unnamed.Unit). */
public final class UnitObject {
    public static final UnitObject INSTANCE = new UnitObject();


    private UnitObject() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
