package unnamed;

/**
 * A system back handler (androidx OnBackPressedCallback), enabled or not; by kind: 2 pops the back
 * stack of a navigation host (a ReaderRepository).
 */
public final class BackCallback {
    public final int kind;
    public final Object target;
    public boolean enabled;

    public BackCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void handleOnBackPressed() {
        switch (kind) {
            case 2:
                ((ReaderRepository) target).popBackStack();
                return;
            default:
                throw new IllegalArgumentException("BackCallback kind " + kind);
        }
    }
}
