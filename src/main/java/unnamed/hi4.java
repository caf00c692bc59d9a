package unnamed;

/** Written from its caller (SectionContentLambda kind 15, via m90.m): a long-pressable item's state: whether it is enabled. */
public final class hi4 {
    public final boolean enabled;

    public hi4(boolean enabled) {
        this.enabled = enabled;
    }
}
