package unnamed;

/** Material 3 CheckboxTokens: d is the state layer size (dp) whose half is the ripple radius. */
public final class ToggleDefaults {
    public static final float d = 40.0F;

    private ToggleDefaults() {
    }
}
