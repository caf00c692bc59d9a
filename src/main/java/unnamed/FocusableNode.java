package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (ComposeLambda2 kind 2): Compose's FocusableNode, the parts a focus change uses: whether it
 * is attached (active), the focus callback (cancelStep), the pin handle, its semantics node (overlay), the interaction
 * source its focus interactions go to and the open focus interaction.
 */
public class FocusableNode extends ModifierNode implements ReaderCallback {
    public boolean active;
    public SuspendStep cancelStep;
    public RetainHandle handle;
    public OverlayNode overlay;
    public DownloadSource downloadSource;
    public FocusedEvent pendingCache;

    public CoroutineScope nodeScope() {
        return getNodeCoroutineScope();
    }

    /** Emits an interaction to the source: a focus joins it, an unfocus ends the focus it names. */
    public void attach(DownloadSource source, Object interaction) {
        if (interaction instanceof UnfocusedEvent) {
            source.removeTarget(((UnfocusedEvent) interaction).focus);
        } else {
            source.addTarget((DownloadTarget) interaction);
        }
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

    /** The pinnable container it read changed: a held pin moves to the current container. */
    @Override
    public void onDismiss() {
        handle = FocusObserverNode.repin(this, handle);
    }
}
