package unnamed;

/** Written from its caller (OptionsBuilder.c; protobuf's MessageLite as a builder builds it): b() is isInitialized. */
public interface j3 {
    boolean b();
}
