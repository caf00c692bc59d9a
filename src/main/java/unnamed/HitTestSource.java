package unnamed;

/** Compose NodeCoordinator.HitTestSource: which nodes a hit test collects (pointer input here). */
public interface HitTestSource {
    boolean shouldHitTest(LayoutTreeNode node);

    void childHitTest(LayoutTreeNode node, long pointerPosition, HitResultList hitResults, int pointerType, boolean isInLayer);

    boolean continueAfterHit(HitResultList hitResults, LayoutTreeNode node);

    /** Pointer-input hit testing: every node is tested, and the topmost child hit ends the search. */
    HitTestSource POINTER_INPUT = new HitTestSource() {
        public boolean shouldHitTest(LayoutTreeNode node) {
            return true;
        }

        public void childHitTest(LayoutTreeNode node, long pointerPosition, HitResultList hitResults, int pointerType, boolean isInLayer) {
            node.nodeChain.outer.hitTest(this, pointerPosition, hitResults, pointerType, isInLayer);
        }

        public boolean continueAfterHit(HitResultList hitResults, LayoutTreeNode node) {
            return false;
        }
    };
}
