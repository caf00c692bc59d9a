package unnamed;

/**
 * Written from its caller (ReaderCoroutine's paragraph split): called for each character that is
 * not a line break. The split needs nothing done there, so this only marks the place.
 */
public final class ScanHooks {
    private ScanHooks() {
    }

    public static void onChar(int index) {
    }
}
