/*
 * Holds one pointer's data as twelve final public fields. The constructor sets each field once
 * from the parameter of the same name, with no checks and no derived values.
 */
package unnamed;

import java.util.List;

/** Written from its caller (ReaderWrapper.buildDiff; Compose's PointerInputEventData): one pointer of an input event. */
public final class RawPointer {
    public final long id;
    public final long time;
    public final long screenPosition;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * The caller's own list is stored, not a copy, so later changes to that list show through
     * here. As a raw List, its element type is unchecked.
     */
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;
    public final int classification;

    /**
     * Parameters come in the same order as the fields. Nothing is validated, so a null historical
     * is kept as null.
     */
    public RawPointer(long id, long time, long screenPosition, long position, boolean pressed, float pressure, int type,
            boolean activeHover, List historical, long scrollDelta, long originalPosition, int classification) {
        this.id = id;
        this.time = time;
        this.screenPosition = screenPosition;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
    }
}
