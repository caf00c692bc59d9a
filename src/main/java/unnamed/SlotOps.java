package unnamed;

/** Stand-in for Compose's change-list slot helpers. */
public final class SlotOps {
    private SlotOps() {
    }

    /**
     * positionToParentOf: ends groups (moving the applier up out of each node group) until the
     * writer's parent contains the group at index.
     */
    public static void advanceTo(Cursor2 cursor, Recorder recorder, int index) {
        while (!cursor.indexInParent(index)) {
            cursor.advance();
            if (cursor.isNode(cursor.parent)) {
                recorder.moveUp();
            }
            cursor.finish();
        }
    }
}
