package unnamed;

/** Written from its caller (AnimatedNode): Compose's DrawModifierNode under the name AnimatedNode implements. */
public interface DrawingNode extends DrawNode {
}
