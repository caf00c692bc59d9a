package unnamed;

import java.util.List;

/**
 * Compose InsetsConsumingModifierNode: a modifier node that consumes window insets. It reads the
 * insets consumed above it (by the nearest such node before it in its own chain or in an ancestor's)
 * and, through wrap, the insets consumed from it on: its children read those.
 */
public abstract class InsetsConsumingNode extends ModifierNodeBase {
    /** No insets on any side. */
    public static final IntrinsicSizer NONE = new IntrinsicSizer() {
        public int getMaxHeight(gi1 density, LayoutDirection direction) {
            return 0;
        }

        public int getMaxWidth(gi1 density) {
            return 0;
        }

        public int getMinHeight(gi1 density, LayoutDirection direction) {
            return 0;
        }

        public int getMinWidth(gi1 density) {
            return 0;
        }
    };

    public IntrinsicSizer consumedInsets = NONE;
    public IntrinsicSizer insets = NONE;

    /** The insets consumed by this node and everything above it, given what was consumed above. */
    public abstract IntrinsicSizer wrap(IntrinsicSizer consumedAbove);

    @Override
    public void onAttach() {
        consumedInsets = consumedAbove();
        insets = wrap(consumedInsets);
        requestRemeasure();
    }

    private IntrinsicSizer consumedAbove() {
        boolean before = false;
        for (LayoutTreeNode node = layoutNode; node != null; node = node.parent) {
            List<ModifierNodeBase> nodes = node.modifierNodes();
            for (int i = nodes.size() - 1; i >= 0; i--) {
                ModifierNodeBase other = nodes.get(i);
                if (other == this) {
                    before = true;
                } else if ((before || node != layoutNode) && other instanceof InsetsConsumingNode) {
                    return ((InsetsConsumingNode) other).insets;
                }
            }
        }
        return NONE;
    }
}
