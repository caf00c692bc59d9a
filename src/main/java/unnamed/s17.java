package unnamed;

/**
 * Written from its caller (ContentRenderer case 16, the text field's magnifier): where the magnifier looks: the
 * position of the selection handle being dragged (the manager's start handle), while the magnifier has a size.
 * kind only tells call sites apart.
 */
public final class s17 implements ah2 {
    public final int kind;
    public final bb7 manager;
    public final tp4 sizeState;

    public s17(int kind, bb7 manager, tp4 sizeState) {
        this.kind = kind;
        this.manager = manager;
        this.sizeState = sizeState;
    }

    @Override
    public Object a() {
        return manager.l(true);
    }
}
