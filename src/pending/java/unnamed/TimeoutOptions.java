package unnamed;

public final class TimeoutOptions {
    public final long additionalTime;
    public final long idleTimeout;
    public final long initialTimeout;
    public final RectMatcher timeSource;

    /**
     * The defaults are 45 seconds initial, then 5 seconds each for additional and idle, with the
     * default time source; this constructor sets nothing else.
     */
    public TimeoutOptions() {
        ec0 companion = ss1.m;
        ws1 timeUnit = ws1.SECONDS;
        long initialTimeout = pg4.l0(45, timeUnit);
        long additionalTime = pg4.l0(5, timeUnit);
        long idleTimeout = pg4.l0(5, timeUnit);
        RectMatcher timeSource = TimeSourceDefaults.DEFAULT;
        this.initialTimeout = initialTimeout;
        this.additionalTime = additionalTime;
        this.idleTimeout = idleTimeout;
        this.timeSource = timeSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // initialTimeout is compared before the cast as an early reject.
        if ((obj instanceof TimeoutOptions) && this.initialTimeout == ((TimeoutOptions) obj).initialTimeout) {
            ec0 companion = ss1.m;
            TimeoutOptions timeoutOptions = (TimeoutOptions) obj;
            return this.additionalTime == timeoutOptions.additionalTime && this.idleTimeout == timeoutOptions.idleTimeout && ObjectUtils.areEqual(this.timeSource, timeoutOptions.timeSource);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ec0 companion = ss1.m;
        long j = this.initialTimeout;
        // Each duration is folded in with multiplier 31, then the timeSource hash is added,
        // matching the fields equals checks.
        int combine = HashCombiner.combine(HashCombiner.combine(Long.hashCode(j) * 31, 31, this.additionalTime), 31, this.idleTimeout);
        return this.timeSource.hashCode() + combine;
    }

    @Override
    public final String toString() {
        return "TimeoutOptions(initialTimeout=" + ss1.i(this.initialTimeout) + ", additionalTime=" + ss1.i(this.additionalTime) + ", idleTimeout=" + ss1.i(this.idleTimeout) + ", timeSource=" + this.timeSource + ")";
    }
}
