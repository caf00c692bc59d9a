package unnamed;

/** Written from its caller (GestureSelector.v): the indication delegate a clickable node makes once, from its factory's node. */
public final class ik2 extends ModifierNodeBase {
    public final i2 owner;
    public final ModifierNodeBase indication;

    public ik2(i2 owner) {
        this.owner = owner;
        this.indication = owner.indicationNodeFactory == null ? null : owner.indicationNodeFactory.create(owner.interactionSource);
    }
}
