/*
 * Queue of operations, stored as an array of Operation plus shared pools of int and Object
 * arguments sized by each operation's intArgCount and objectArgCount. add appends an operation and
 * reserves its argument slots, growing the arrays as needed. execute runs the queued operations in
 * order through one ExecutionContext, then clears the queue. clear resets the counters and nulls
 * the used object slots, so the arrays are reused for the next batch.
 */
package unnamed;

import java.util.Arrays;

public final class SegmentList extends OperationContainer {

    public int size;

    /**
     * Each of the three arrays starts at capacity 16 and grows on its own.
     */
    public Operation[] segments = new Operation[16];
    public int[] offsets = new int[16];
    public Object[] values = new Object[16];

    /**
     * Number of Object slots in use in values; totalLength is the same count for offsets.
     */
    public int valueCount;
    public int totalLength;

    public final void clear() {
        this.size = 0;
        this.totalLength = 0;
        // Nulls only the used object slots, so they no longer hold references.
        Arrays.fill(this.values, 0, this.valueCount, null);
        this.valueCount = 0;
    }

    /**
     * On an empty list this only clears.
     */
    public final void execute(Recorder recorder, Cursor2 cursor, ReaderState readerState, Options2 options) {
        if (this.size != 0) {
            ExecutionContext session = new ExecutionContext(this);
            SegmentList list = (SegmentList) session.owner;
            while (true) {
                Operation operation = list.segments[session.index];
                // The error context is taken before execution, so the catch block can use it.
                ErrorContext context = operation.errorContext(session);
                try {
                    operation.execute(session, recorder, cursor, readerState, options);
                } catch (Throwable throwable) {
                    // Failures are rethrown, with context attached only when options is non-null.
                    // clear is then skipped, so the list keeps its contents after a throw.
                    if (options != null) {
                        ContextInfo.attach(throwable, new ContextInfo(context, cursor, options, 3));
                    }
                    throw throwable;
                }
                int index = session.index;
                int count = list.size;
                if (index >= count) {
                    break;
                }
                Operation current = list.segments[index];
                // After each operation, the argument offsets move past the slots it used, so the
                // next operation reads its own slice; counts of 2 and 1 move the offsets from 0, 0
                // to 2, 1.
                session.intArgOffset = session.intArgOffset + current.intArgCount;
                session.objectArgOffset = session.objectArgOffset + current.objectArgCount;
                index++;
                session.index = index;
                if (index >= count) {
                    break;
                }
            }
        }
        clear();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Reserves intArgCount int slots and objectArgCount object slots at the end of the pools, but
     * writes nothing into them.
     */
    public final void add(Operation operation) {
        int count = this.size;
        Operation[] segments = this.segments;
        if (count == segments.length) {
            // Each array doubles while it holds at most 1024 entries, then grows by 1024: 16
            // becomes 32, and 2048 becomes 3072.
            int growth = 1024;
            if (count <= 1024) {
                growth = count;
            }
            Operation[] grownSegments = new Operation[(growth + count)];
            System.arraycopy(segments, 0, grownSegments, 0, count);
            this.segments = grownSegments;
        }
        int totalLength = this.totalLength;
        int intArgCount = operation.intArgCount;
        int objectArgCount = operation.objectArgCount;
        int requiredInts = totalLength + intArgCount;
        int[] offsets = this.offsets;
        int intCapacity = offsets.length;
        if (requiredInts > intCapacity) {
            int intGrowth = 1024;
            if (intCapacity <= 1024) {
                intGrowth = intCapacity;
            }
            int grownIntSize = intGrowth + intCapacity;
            // When one step is not enough, the array is sized exactly to the need: capacity 16
            // needing 40 gets 40, since 32 falls short.
            if (grownIntSize >= requiredInts) {
                requiredInts = grownIntSize;
            }
            int[] grownOffsets = new int[requiredInts];
            ArrayUtil.copyRange(0, 0, intCapacity, offsets, grownOffsets);
            this.offsets = grownOffsets;
        }
        int requiredObjects = this.valueCount + objectArgCount;
        Object[] values = this.values;
        int objectCapacity = values.length;
        if (requiredObjects > objectCapacity) {
            int objectGrowth = 1024;
            if (objectCapacity <= 1024) {
                objectGrowth = objectCapacity;
            }
            int grownObjectSize = objectGrowth + objectCapacity;
            if (grownObjectSize >= requiredObjects) {
                requiredObjects = grownObjectSize;
            }
            Object[] grownValues = new Object[requiredObjects];
            System.arraycopy(values, 0, grownValues, 0, objectCapacity);
            this.values = grownValues;
        }
        int index = this.size;
        this.size = index + 1;
        this.segments[index] = operation;
        this.totalLength = this.totalLength + operation.intArgCount;
        this.valueCount += objectArgCount;
    }
}
