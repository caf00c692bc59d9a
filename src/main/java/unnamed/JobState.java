package unnamed;

/** Written from its callers (ChainEndNode): what ActiveJob.nextNode returns, a node of the job tree. */
public interface JobState {
}
