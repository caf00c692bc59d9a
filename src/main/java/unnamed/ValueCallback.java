package unnamed;

/**
 * Written from its caller (FlowCollectorTask kind 0): the ripple's colour producer. Kind 0 reads the node's colour
 * and, where it is unspecified, the content colour where the node sits (LocalContentColor).
 */
public final class ValueCallback implements ColorSource {
    public final int kind;
    public final AnimatedNode node;

    public ValueCallback(int kind, AnimatedNode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public long color() {
        long color = node.brush == null ? ColorValue.UNSPECIFIED : node.brush.color();
        if (color != ColorValue.UNSPECIFIED) {
            return color;
        }
        Object content = AtomicHelper.currentValueOf(node, ContentColors.localContentColor);
        return content instanceof ColorValue ? ((ColorValue) content).value : HashUtil.DEFAULT_COLOR;
    }
}
