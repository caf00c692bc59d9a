package unnamed;

/**
 * Written from its caller (LivingReferenceItemContent's chapter rows): the semantics block that
 * marks a row selected or not (Compose's SemanticsPropertyReceiver.selected).
 */
public final class SelectedSemantics implements kh2 {
    public static final String SELECTED = "Selected";
    private final boolean selected;

    public SelectedSemantics(boolean selected) {
        this.selected = selected;
    }

    @Override
    public Object x(Object receiver) {
        ((Binder) receiver).put(SELECTED, selected);
        return UnitObject.INSTANCE;
    }
}
