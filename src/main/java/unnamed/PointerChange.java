/*
 * Holds one pointer's state in fourteen final fields set once by the constructor: identity,
 * current and previous time, position and pressed flag, plus pressure, type, history, scroll
 * delta, original position, hover and classification.
 */
package unnamed;

import java.util.List;

/** Written from its caller (ReaderWrapper.buildDiff; Compose's PointerInputChange with all its fields): a pointer now and before. */
public final class PointerChange {
    public final long id;
    public final long time;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousTime;
    public final long previousPosition;
    /**
     * Paired with pressed, this tells a press (false then true) from a release (true then false)
     * or a held pointer (both true).
     */
    public final boolean previousPressed;
    public final int type;
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;
    public final boolean activeHover;
    public final int classification;

    public PointerChange(long id, long time, long position, boolean pressed, float pressure, long previousTime,
            long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta,
            long originalPosition, boolean activeHover, int classification) {
        this.id = id;
        this.time = time;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousTime = previousTime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        // Kept by reference, not copied, so later changes to the caller's list show through here.
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.activeHover = activeHover;
        this.classification = classification;
    }
}
