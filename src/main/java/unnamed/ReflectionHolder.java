package unnamed;

/** Written from its caller (JsonEncoder.ViewModelHost; kotlin's Reflection.factory): the one ClassLookup. */
public final class ReflectionHolder {
    public static final ClassLookup factory = new ClassLookup();

    private ReflectionHolder() {
    }
}
