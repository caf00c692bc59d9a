/*
 * Holds the arguments of one ReaderUtils2.showExpandableSection call and, when invoked, calls it
 * again with the same values and the composer it is given.
 */
package unnamed;

/**
 * Written from its caller (ReaderUtils2.showExpandableSection): its restart lambda, composing it again with the
 * defaults it resolved.
 */
public final class ExpandableSectionRestart implements nh2 {
    public final boolean expanded;
    public final ah2 onToggle;
    public final Modifier2 modifier;
    public final LazySerializer interaction;
    public final s60 alignment;
    public final oh2 trailing;
    public final Cleanup content;
    /**
     * The changed flags of the original call; G sets their lowest bit before passing them on.
     */
    public final int changed;

    public ExpandableSectionRestart(boolean expanded, ah2 onToggle, Modifier2 modifier, LazySerializer interaction,
            s60 alignment, oh2 trailing, Cleanup content, int changed) {
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.interaction = interaction;
        this.alignment = alignment;
        this.trailing = trailing;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The first argument must be a bj2 composer, since it is cast to that type; the second
     * argument is not read.
     */
    @Override
    public Object G(Object composer, Object ignored) {
        ReaderUtils2.showExpandableSection(expanded, onToggle, modifier, interaction, alignment, trailing, content,
                (bj2) composer, ChangedFlags.update(changed | 1));
        // The call's only output is UnitValue.a.
        return UnitValue.a;
    }
}
