package unnamed;

/** Written from its caller (OptionsBuilder; protobuf's MessageLite.Builder under its shrunk name). */
public interface pj2 {
}
