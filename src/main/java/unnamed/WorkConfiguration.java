package unnamed;

/**
 * Stand-in for WorkManager's Configuration: the parts the app reads.
 */
public final class WorkConfiguration {
    public final TextUtil textUtil = new TextUtil();
    /** The tracer the worker's async trace sections end through (OperationFunction 3). */
    public final Localizer localizer = new Localizer();
}
