/*
 * Exposes SemaphoreKt.createSegment as a two-argument function. invoke unboxes a numeric segment
 * id and the previous SemaphoreSegment, then builds a new segment linked after it.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentReference extends FunctionReferenceImpl implements Function2 {
    /**
     * One shared instance with arity 2.
     */
    public static final CreateSegmentReference INSTANCE = new CreateSegmentReference(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object obj2) {
        // The id arrives boxed; any Number is accepted and narrowed with longValue.
        long segmentId = ((Number) id).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreKt.a;
        return new SemaphoreSegment(segmentId, prev, 0);
    }

    public CreateSegmentReference(int i, Class owner, String name, String signature, int flags) {
        super(i, owner, name, signature, flags);
    }
}
