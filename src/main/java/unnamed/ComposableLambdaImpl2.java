/*
 * Composable lambda that holds every argument of one SectionLayout call and replays that call on
 * owner when invoked with a composer. The fields keep the constructor's values, so each invocation
 * draws the layout with the same arguments.
 */
package unnamed;

public final class ComposableLambdaImpl2 implements Lambda2 {

    public final ContentNotificationHelper owner;
    public final String title;
    public final Lambda2 navIcon;
    public final boolean showBack;
    public final boolean showMenu;
    public final StateResolver colors;
    public final ConfigProvider shape;
    public final boolean enabled;
    public final Lambda2 leading;
    public final Lambda2 trailing;
    public final Lambda2 actions;
    public final Lambda2 footer;
    public final Lambda2 banner;
    public final IntrinsicSizer insets;
    public final ComposeModifier scrollState;
    public final Cleanup modifier;
    /**
     * Changed mask captured at creation and reused on each invoke in place of the one passed in.
     */
    public final int changed;

    public ComposableLambdaImpl2(ContentNotificationHelper owner, String title, Lambda2 navIcon, boolean showBack, boolean showMenu, StateResolver colors, ConfigProvider shape, boolean enabled, Lambda2 leading, Lambda2 trailing, Lambda2 actions, Lambda2 footer, Lambda2 banner, IntrinsicSizer insets, ComposeModifier scrollState, Cleanup modifier, int changed) {
        this.owner = owner;
        this.title = title;
        this.navIcon = navIcon;
        this.showBack = showBack;
        this.showMenu = showMenu;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.actions = actions;
        this.footer = footer;
        this.banner = banner;
        this.insets = insets;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 of the stored mask before ChangedFlags.update, so the call always carries
        // that bit whatever the captured mask was. The incoming changed argument is only checked
        // for type and is never used.
        int flags = ChangedFlags.update(this.changed | 1);
        this.owner.SectionLayout(this.title, this.navIcon, this.showBack, this.showMenu, this.colors, this.shape, this.enabled, this.leading, this.trailing, this.actions, this.footer, this.banner, this.insets, this.scrollState, this.modifier, composer, flags);
        return UnitObject.INSTANCE;
    }
}
