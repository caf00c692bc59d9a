package unnamed;

/** Written from its caller (StateMachineTask kind 26): WorkManager's WorkGenerationalId, a work's id with its generation. */
public final class WorkSpecId {
    public final String workSpecId;
    public final int generation;

    public WorkSpecId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
