/*
 * Builds a periodic work request: a spec with a random UUID id and the worker's class name,
 * repeating every repeatHours.
 */
package unnamed;

import java.util.UUID;

/**
 * Stand-in for WorkManager's PeriodicWorkRequest.Builder(workerClass, repeatInterval in hours).
 */
public final class PeriodicRequestBuilder {
    public final Object workSpec;

    public PeriodicRequestBuilder(Class workerClass, long repeatHours) {
        JobSpec spec = new JobSpec(UUID.randomUUID().toString(), workerClass.getName());
        // Hours to milliseconds, for example 6 gives 21,600,000; flex is set to the whole
        // interval.
        spec.intervalDuration = repeatHours * 3600000L;
        spec.flexDuration = spec.intervalDuration;
        this.workSpec = spec;
    }

    public Object build() {
        return new PeriodicWork((JobSpec) workSpec);
    }
}
