package unnamed;

/** Compose BoxScopeInstance (obfuscated name): the scope a Box's content runs in. */
public final class ba0 implements aa0 {
    public static final ba0 a = new ba0();

    private ba0() {
    }

    @Override
    public em4 a(em4 modifier, s60 alignment) {
        return modifier.d(new t90(alignment));
    }
}
