package unnamed;

/**
 * Written from its caller (ComposeBlockLambda's app shell, before it decides on the navigation rail):
 * LOCAL is a composition local of the shell's window layout that the shell reads by name only;
 * nothing in the app provides a value, so its default is null.
 */
public final class ScaffoldKeys {
    public static final NullableValueProvider LOCAL = new NullableValueProvider(new Supplier() {
        @Override
        public Object get() {
            return null;
        }
    });

    private ScaffoldKeys() {
    }
}
