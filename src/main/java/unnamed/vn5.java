package unnamed;

/**
 * Written from its caller (GestureSelector.x): Compose's PointerInputChange; c its position (packed), whether it is
 * pressed now and was before; a() consumes it, b() tells whether it was consumed.
 */
public final class vn5 {
    public final long c;
    public final boolean pressed;
    public final boolean previousPressed;
    private boolean consumed;

    public vn5(long position, boolean pressed, boolean previousPressed) {
        this.c = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public void a() {
        consumed = true;
    }

    public boolean b() {
        return consumed;
    }
}
