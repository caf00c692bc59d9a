package unnamed;

/** Written from its caller (StateMachineTask kind 26): WorkSpecKt.generationalId; the app's work records keep no generation, so it is 0. */
public final class TopicUtil {
    private TopicUtil() {
    }

    public static WorkSpecId toId(JobSpec spec) {
        return new WorkSpecId(spec.id, 0);
    }
}
