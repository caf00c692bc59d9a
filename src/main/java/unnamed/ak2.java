package unnamed;

/** Written from its caller (OptionsBuilder.e; protobuf's MessageLite as a builder merges it). */
public interface ak2 {
}
