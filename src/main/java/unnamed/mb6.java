package unnamed;

/** kotlin's Reflection under the shrinker's name: a is the factory that makes KClasses. */
public final class mb6 {
    public static final nb6 a = new nb6();

    private mb6() {
    }
}
