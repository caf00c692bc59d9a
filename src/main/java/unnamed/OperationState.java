package unnamed;

/**
 * Stand-in for WorkManager's Operation.State: the base of an operation's IN_PROGRESS, SUCCESS
 * (TaskStatus) and FAILURE (Failure2) states.
 */
public abstract class OperationState {
}
