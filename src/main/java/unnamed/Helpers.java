package unnamed;

import java.util.List;

/** Written from its caller (FragmentBackStackHandler): list helpers. */
public final class Helpers {
    private Helpers() {
    }

    /** The n-th element counted from the end (1 is the last). */
    public static Object getFromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    /** Compose's DrawContext restore after a transform (QueryFunction): the canvas saved before it, and the size. */
    public static void restoreCanvas(RenderState state, long size) {
        state.getCanvas().restore();
        state.update(size);
    }
}
