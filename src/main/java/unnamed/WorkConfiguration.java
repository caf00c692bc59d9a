package unnamed;

/**
 * Stand-in for WorkManager's Configuration: the parts the app reads.
 */
public final class WorkConfiguration {
    public final TextUtil textUtil = new TextUtil();
}
