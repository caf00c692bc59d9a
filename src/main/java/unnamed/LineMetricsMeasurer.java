/*
 * Slot-table operation that moves the cursor forward to an anchored group and writes into an
 * IntHolder how many nodes come before that group inside its nearest enclosing node group. It
 * first counts nodes from that enclosing node up to where SlotOps.advanceTo leaves the cursor. It
 * then keeps counting while walking on to the target, entering groups that contain it and skipping
 * the rest.
 */
package unnamed;

public final class LineMetricsMeasurer extends Operation {

    public static final LineMetricsMeasurer INSTANCE = new LineMetricsMeasurer(0, 2, 1);

    public LineMetricsMeasurer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(ExecutionContext executionContext, Recorder recorder, Cursor2 cursor2, ReaderState readerState, Options2 options2) {
        IntHolder result;
        int extraLineEnd;
        int endCol;
        int end;
        int startCol;
        int extraLineStart;
        // Argument 0 receives the count; argument 1 is the anchor whose group index becomes the
        // target.
        result = (IntHolder) executionContext.get(0);
        endCol = cursor2.anchorIndex((SlotAnchor) executionContext.get(1));
        // The target must lie ahead of the cursor, or RuntimeChecks.fail is called.
        if (cursor2.current >= endCol) {
            RuntimeChecks.fail("Check failed");
        }
        SlotOps.advanceTo(cursor2, recorder, endCol);
        extraLineEnd = cursor2.current;
        // Walk up to the nearest enclosing node group.
        for (extraLineStart = cursor2.parent; extraLineStart >= 0 && !cursor2.isNode(extraLineStart); extraLineStart = cursor2.parentOf(cursor2.groups, extraLineStart)) {
        }
        startCol = extraLineStart + 1;
        int advance = 0;
        while (startCol < extraLineEnd) {
            if (cursor2.indexInGroup(extraLineEnd, startCol)) {
                if (cursor2.isNode(startCol)) {
                    advance = 0;
                }
                startCol++;
            } else {
                // Groups take five ints each. A skipped sibling adds 1 if it is a node and
                // otherwise the count in the low 26 bits of its second int, so two non-node
                // siblings holding 2 and 3 add 5.
                advance += cursor2.isNode(startCol) ? 1 : cursor2.groups[(cursor2.address(startCol) * 5) + 1] & 0x3ffffff;
                startCol += cursor2.groupSize(startCol);
            }
        }
        end = cursor2.current;
        while (end < endCol) {
            if (cursor2.indexInGroup(endCol, end)) {
                if (cursor2.current < cursor2.limit) {
                    // When the current group has bit 0x40000000 set, its node is recorded and the
                    // count restarts from zero inside it.
                    if ((cursor2.groups[(cursor2.address(cursor2.current) * 5) + 1] & 0x40000000) != 0) {
                        recorder.recordNode(cursor2.node(cursor2.current));
                        advance = 0;
                    }
                }
                cursor2.enterGroup();
            } else {
                advance += cursor2.skipGroup();
            }
            end = cursor2.current;
        }
        if (end != endCol) {
            RuntimeChecks.fail("Check failed");
        }
        result.value = advance;
    }
}
