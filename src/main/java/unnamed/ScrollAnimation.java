/*
 * A nested-scroll handler for a pager, with offsets packed as two floats in a long: x in the high
 * 32 bits, y in the low 32 bits. readPosition, for source 1, clamps horizontal delta to a range
 * set by the pager's current page offset and dispatches it to the pager. writeBytes throws a
 * CancellationException for source 2 when available x is non-zero, and otherwise reports nothing
 * consumed. openRange returns a FlowResult built from the available value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public final class ScrollAnimation implements FlowControl {
    public final PagerController animation;

    @Override
    public final Object openRange(long consumed, long available, Continuation continuation) {
        long velocity = FlowResult.copy(available, 0.0f, 0.0f, 1);
        return new FlowResult(velocity);
    }

    public ScrollAnimation(PagerController animation) {
        this.animation = animation;
    }

    @Override
    public final long writeBytes(int source, long consumed, long available) {
        if (source != 2 || Float.intBitsToFloat((int) (available >> 32)) == 0.0f) {
            return 0L;
        }
        throw new CancellationException("Scroll cancelled");
    }

    @Override
    public final long readPosition(int source, long available) {
        if (source == 1) {
            PagerController state = this.animation;
            // Nothing is consumed while the pager's offset fraction is within 1e-6 of zero.
            if (Math.abs(state.offsetFraction()) > 1.0E-6d) {
                int xBits = (int) (available >> 32);
                if (Math.abs(Float.intBitsToFloat(xBits)) > 0.0f) {
                    PagerLayoutInfo info = state.layoutInfo();
                    float lower = state.offsetFraction() * state.pageSizeWithSpacing();
                    // Example: an offset fraction of 0.25 with 100 px per page including spacing
                    // gives lower 25 and upper -75. The swap below then orders the range as -75 to
                    // 25.
                    float upper = (info.pageSize + info.pageSpacing) * -Math.signum(state.offsetFraction()) + lower;
                    if (state.offsetFraction() > 0.0f) {
                        float swap = lower;
                        lower = upper;
                        upper = swap;
                    }
                    // The clamped x is negated for dispatch and the consumed amount negated back.
                    // The available y is copied unchanged into the low half of the result.
                    float delta = -RangeUtils.clamp(Float.intBitsToFloat(xBits), lower, upper);
                    float consumedX = -state.scrollState.dispatchDelta(delta);
                    float y = Float.intBitsToFloat((int) (available & 0xffffffffL));
                    return (long) Float.floatToRawIntBits(consumedX) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                }
            }
        }
        return 0L;
    }
}
