package unnamed;

/**
 * Compose's VelocityTracker1D (impulse strategy) for one axis: the last 20 positions with their
 * times; the velocity, in units per second, comes from the samples within the 100 ms horizon and
 * no more than 40 ms from the newest (the impulse strategy measures the stop gap from the newest).
 */
public final class AxisVelocityTracker {
    private static final int HISTORY = 20;
    private static final long HORIZON_MS = 100;
    private static final long STOP_MS = 40;

    private final float[] positions = new float[HISTORY];
    private final long[] times = new long[HISTORY];
    private int count;
    private int newest = -1;

    public void addPosition(float position, long timeMillis) {
        newest = (newest + 1) % HISTORY;
        positions[newest] = position;
        times[newest] = timeMillis;
        count = Math.min(count + 1, HISTORY);
    }

    /** The velocity clamped to [-max, max]; max must be positive. */
    public float calculateVelocity(float max) {
        if (!(max > 0f)) {
            Logger2.fail("maximumVelocity should be a positive value. You specified=" + max);
        }
        float velocity = calculateVelocity();
        if (velocity == 0f || Float.isNaN(velocity)) {
            return 0f;
        }
        return velocity > 0f ? Math.min(velocity, max) : Math.max(velocity, -max);
    }

    public float calculateVelocity() {
        float[] values = new float[HISTORY];
        float[] ages = new float[HISTORY];
        int n = 0;
        if (count > 0) {
            long newestTime = times[newest];
            for (int k = 0; k < count; k++) {
                int index = (newest - k + HISTORY) % HISTORY;
                long age = newestTime - times[index];
                if (age > HORIZON_MS || Math.abs(times[index] - newestTime) > STOP_MS) {
                    break;
                }
                values[n] = positions[index];
                ages[n] = -age;
                n++;
            }
        }
        if (n < 2) {
            return 0f;
        }
        // Impulse: the kinetic energy the moves impart, oldest to newest, as a velocity in units/ms.
        float work = 0f;
        int start = n - 1;
        float nextTime = ages[start];
        for (int i = start; i > 0; i--) {
            float currentTime = nextTime;
            nextTime = ages[i - 1];
            if (currentTime == nextTime) {
                continue;
            }
            float current = (values[i] - values[i - 1]) / (currentTime - nextTime);
            work += (current - energyToVelocity(work)) * Math.abs(current);
            if (i == start) {
                work *= 0.5f;
            }
        }
        return energyToVelocity(work) * 1000f;
    }

    private static float energyToVelocity(float energy) {
        return Math.signum(energy) * (float) Math.sqrt(2f * Math.abs(energy));
    }
}
