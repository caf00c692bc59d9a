package unnamed;

/** Written from its caller (ContentRenderer kind 1): a labelled section whose row shows its label. */
public final class SectionHost_ {
    public final String label;

    public SectionHost_(String label) {
        this.label = label;
    }
}
