package unnamed;

/**
 * Written from its caller (ReferenceUtils.setContentNode, kind 17): the restart block that runs the
 * composable again with its arguments and the caller's changed flags, bit 0 set.
 */
public final class hz3 implements nh2 {
    private final int changed;
    private final em4 modifier;
    private final vu0 content;

    public hz3(int changed, int kind, em4 modifier, vu0 content) {
        this.changed = changed;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ReferenceUtils.setContentNode(modifier, content, (bj2) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
