package unnamed;

/** Written from its caller (ContentSlot): the modifier a slot layout is laid out in. */
public final class ModifierState {
    public final Modifier2 modifier;

    public ModifierState(Modifier2 modifier) {
        this.modifier = modifier;
    }
}
