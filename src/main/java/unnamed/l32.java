package unnamed;

/** Written from its caller (OptionsBuilder; protobuf's ExtensionRegistryLite under its shrunk name): the extensions a parse knows; this tree registers none, so extension fields stay unknown fields. */
public final class l32 {
    public static final l32 EMPTY = new l32();
}
