package unnamed;

/** Compose's Key(nativeKeyCode): a key as the compiled code holds it, the Android key code in the high 32 bits. */
public final class KeyConversions {
    private KeyConversions() {
    }

    public static long keyOf(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }
}
