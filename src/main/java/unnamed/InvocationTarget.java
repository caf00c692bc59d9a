package unnamed;

/** Written from its caller (TaskDispatcher kind 13): the target a nested composition run invokes. */
public interface InvocationTarget {
}
