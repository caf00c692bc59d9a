package unnamed;

/** Written from its caller (TaskFactory.create): what a task built over a TypeNullabilityResolver hands back, its value. */
public class TaskResult {
    public final Object value;

    public TaskResult(Object value) {
        this.value = value;
    }
}
