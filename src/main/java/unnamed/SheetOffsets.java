package unnamed;

import java.util.Map;

/** Compose DraggableAnchors of a bottom sheet: the offset in pixels of each SheetPosition it can rest at. */
public final class SheetOffsets {
    public final Map anchors;

    public SheetOffsets(Map anchors) {
        this.anchors = anchors;
    }

}
