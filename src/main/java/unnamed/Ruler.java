package unnamed;

/**
 * Written from its caller (RulerGroup; Compose's Ruler): one edge line a layout can provide a
 * position for. startSide is 1 for left and top, 0 for right and bottom; merged, when not null,
 * is how the line is worked out from other rulers (ItemChain or ItemGroup).
 */
public final class Ruler {
    public final int startSide;
    public final Object merged;

    public Ruler(int startSide, Object merged) {
        this.startSide = startSide;
        this.merged = merged;
    }
}
