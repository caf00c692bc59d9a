package unnamed;

/** Where the compiled code reached a value of a class it cannot handle: a throws ClassCastException. */
public final class zj4 {
    private zj4() {
    }

    public static void a() {
        throw new ClassCastException();
    }
}
