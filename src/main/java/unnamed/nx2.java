package unnamed;

/**
 * Written from its caller (GestureSelector.v): one change of an indirect touch event (a touchpad's pointer): i whether
 * it was consumed, h whether it is pressed now, d whether it was pressed before, c its position (packed).
 */
public final class nx2 {
    public boolean i;
    public final boolean h;
    public final boolean d;
    public final long c;

    public nx2(boolean pressed, boolean previousPressed, long position) {
        this.h = pressed;
        this.d = previousPressed;
        this.c = position;
    }
}
