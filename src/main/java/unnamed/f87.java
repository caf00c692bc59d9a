package unnamed;

/** Written from its caller (GestureSelector.x): PointerEvent.isChangedToDown(requireUnconsumed): every change went down now. */
public final class f87 {
    private f87() {
    }

    public static boolean e(on5 event, boolean requireUnconsumed) {
        if (event.a.isEmpty()) {
            return false;
        }
        for (vn5 change : event.a) {
            if ((requireUnconsumed && change.b()) || !change.pressed || change.previousPressed) {
                return false;
            }
        }
        return true;
    }
}
