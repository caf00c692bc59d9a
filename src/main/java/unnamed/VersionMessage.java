/*
 * A protobuf-lite message with one int field, version_, which has field number 1. Its static
 * initializer registers a shared default instance, and parseFrom parses against that instance. i
 * answers the runtime's internal requests by index.
 */
package unnamed;

public final class VersionMessage extends GeneratedMessageLite {
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    private int version_;

    static {
        DEFAULT_INSTANCE = new VersionMessage();
        GeneratedMessageLite.registerDefaultInstance(VersionMessage.class, VersionMessage.DEFAULT_INSTANCE);
    }

    public static VersionMessage defaultInstance() {
        return VersionMessage.DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(final com.google.protobuf.CodedInputStream codedInput, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (VersionMessage) GeneratedMessageLite.parsePartialFrom(VersionMessage.DEFAULT_INSTANCE,codedInput,extensionRegistry);
    }

    @Override
    public final Object i(final int n) {
        // Indexes are shifted down by one, so n = 0 throws a NullPointerException. n = 1 returns
        // the byte 1, and n = 7 returns the parser. Indexes that fall outside the cases are
        // rejected by throwUnsupported.
        switch (MiscUtils.zeroBasedIndex(n)) {
            default: {
                ExceptionThrower.throwUnsupported();
                return null;
            }
            case 6: {
                final com.google.protobuf.Parser parser = VersionMessage.PARSER;
                // Double-checked locking: PARSER is volatile so that a parser built by one thread
                // is fully visible to the others. The second check stops two threads from each
                // creating one.
                if (parser == null) {
                    synchronized (VersionMessage.class) {
                        if (VersionMessage.PARSER == null) {
                            VersionMessage.PARSER = new ParserImpl(VersionMessage.DEFAULT_INSTANCE);
                        }
                        return VersionMessage.PARSER;
                    }
                }
                return parser;
            }
            case 5: {
                return VersionMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(VersionMessage.DEFAULT_INSTANCE,5);
            }
            case 3: {
                return new VersionMessage();
            }
            case 2: {
                // Describes the single field by its Java name, in field order.
                return new RawMessageInfo(
                        VersionMessage.DEFAULT_INSTANCE,
                        "",
                        new Object[]{"version_"}
                );
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
