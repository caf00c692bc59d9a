/*
 * Shifts another vv7 in time by delayNanos. It reports the delegate's duration plus the delay, and
 * returns the initial value and velocity until the delay has passed. After that it forwards calls
 * with the play time reduced by the delay. Equality and hashing depend on both the delay and the
 * delegate.
 */
package unnamed;

// Wraps another animation spec and holds it back by a fixed delay in nanoseconds.
public final class OffsetEasing implements vv7 {
    public final vv7 delegate;
    public final long delayNanos;

    public OffsetEasing(vv7 anim, long delayNanos) {
        this.delegate = anim;
        this.delayNanos = delayNanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetEasing)) {
            return false;
        }
        OffsetEasing that = (OffsetEasing) obj;
        return that.delayNanos == this.delayNanos && ObjectUtils.f(that.delegate, this.delegate);
    }

    @Override // unnamed.vv7
    public final long c(gm initialValue, gm targetValue, gm initialVelocity) {
        // Adds the delay to the delegate's duration; a 300 ms delegate with a 100 ms delay reports
        // 400 ms.
        return this.delayNanos + this.delegate.c(initialValue, targetValue, initialVelocity);
    }

    @Override // unnamed.vv7
    public final gm s(long playTimeNanos, gm initialValue, gm targetValue, gm initialVelocity) {
        long delay = this.delayNanos;
        // With a 100 ms delay, a play time of 40 ms returns initialValue unchanged, while 150 ms
        // asks the delegate for its value at 50 ms.
        return playTimeNanos < delay ? initialValue : this.delegate.s(playTimeNanos - delay, initialValue, targetValue, initialVelocity);
    }

    @Override // unnamed.vv7
    public final gm h(long playTimeNanos, gm initialValue, gm targetValue, gm initialVelocity) {
        long delay = this.delayNanos;
        // Before the delay ends, the caller's initial velocity is returned as is rather than a
        // computed one.
        return playTimeNanos < delay ? initialVelocity : this.delegate.h(playTimeNanos - delay, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final int hashCode() {
        // Combines both fields that equals compares, so equal instances get equal hash codes.
        int result = 31 * this.delegate.hashCode();
        return Long.hashCode(this.delayNanos) + result;
    }

    @Override // unnamed.vv7
    public final boolean a() {
        return this.delegate.a();
    }
}
