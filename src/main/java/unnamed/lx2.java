package unnamed;

/** Written from its caller (GestureSelector): Compose's IndicationNodeFactory; the node that shows a clickable's indication. */
public interface lx2 {
    ModifierNodeBase create(ro4 interactionSource);
}
