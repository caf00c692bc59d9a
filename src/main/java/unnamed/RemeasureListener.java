package unnamed;

/** Compose LayoutAwareModifierNode.onRemeasured: told the coordinator's new packed size. */
public interface RemeasureListener {
    void onRemeasured(long size);
}
