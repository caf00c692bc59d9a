/*
 * A no-argument action that sets one panel's visibility and returns Unit. Mode 0 hides the panel,
 * and every other mode shows it.
 */
package unnamed;

public final class VisibilityToggler implements Supplier {
    public final int mode;
    public final Panel target;

    public VisibilityToggler(Panel panel, int mode) {
        this.mode = mode;
        this.target = panel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        UnitObject current = UnitObject.INSTANCE;
        Panel inst = this.target;
        switch (mode) {
            case 0:
                inst.setVisible(false);
                return current;
            // Any mode other than 0, including negative ones, shows the panel.
            default:
                inst.setVisible(true);
                return current;
        }
    }
}
