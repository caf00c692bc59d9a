package unnamed;

/** Written from its caller (ComposeLambda2 kind 2): the focusable's semantics node; node() is the node itself, active while attached. */
public class OverlayNode extends ModifierNode {
    public boolean active;

    public OverlayNode node() {
        return this;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        active = true;
    }

    @Override
    public void onDetach() {
        active = false;
        super.onDetach();
    }
}
