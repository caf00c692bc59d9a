package unnamed;

/** Written from its caller (SectionContentLambda kind 8, via no3.a): a menu item's state: its label and whether it is enabled. */
public final class ap3 {
    public final String label;
    public final boolean enabled;

    public ap3(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
