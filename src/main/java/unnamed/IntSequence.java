package unnamed;

/** Written from its caller (FunctionClassDescriptor): an iterable run of ints. */
public interface IntSequence extends Iterable<Integer> {
}
