package unnamed;

/** Written from its caller (ReaderOpenContinuation): TaggedEntry under the name it reads a found fragment as. */
public interface FragmentRef extends TaggedEntry {
}
