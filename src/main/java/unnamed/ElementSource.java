package unnamed;

/** Stand-in for kotlin.sequences.Sequence under the name its implementors use. */
public interface ElementSource extends kotlin.sequences.Sequence<Object> {
}
