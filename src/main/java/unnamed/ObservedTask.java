package unnamed;

/** Written from its callers: a task reported to a TaskObserver (DispatchTask). */
public class ObservedTask {
}
