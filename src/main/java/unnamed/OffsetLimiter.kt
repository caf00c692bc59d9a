/*
 * This flow control returns 0 while disabled and otherwise works out range and write results from
 * its delegate.
 */
package unnamed

class OffsetLimiter(
    val delegate: DownloadState2,
    var enabled: Boolean
) : FlowControl {
    override suspend fun openRange(requested: Long, rangeEndInclusive: Long): AppLoggerTest {
        if (!enabled) return AppLoggerTest(0L)
        val throttledEnd = when {
            // While the delegate is settling, settle is not called and 0 stands as the throttled
            // end.
            delegate.isSettling -> 0L
            else -> delegate.settle(rangeEndInclusive).value
        }
        return AppLoggerTest(AppLoggerTest.subtract(rangeEndInclusive, throttledEnd))
    }

    override fun writeBytes(mode: Int, consumed: Long, available: Long): Long {
        if (!enabled || delegate.target.isBusy()) return 0
        val elapsed = delegate.toDelta(available)
        val expected = delegate.adjustDirection(elapsed)
        // The available value goes to a delta and is direction-adjusted before and after the
        // target's dispatch, then is turned back into an offset.
        return delegate.toOffset(delegate.adjustDirection(delegate.target.dispatch(expected)))
    }
}
