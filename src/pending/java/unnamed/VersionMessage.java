package unnamed;

public final class VersionMessage extends ProtoMessageBase {
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int version_;

    static {
        DEFAULT_INSTANCE = new VersionMessage();
        ProtoMessageBase.registerDefault(VersionMessage.class, VersionMessage.DEFAULT_INSTANCE);
    }

    public static VersionMessage defaultInstance() {
        return VersionMessage.DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(final CodedInput codedInput, final ExtensionRegistry extensionRegistry) throws ProtocolException {
        return (VersionMessage) ProtoMessageBase.parseMessage(VersionMessage.DEFAULT_INSTANCE,codedInput,extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(final int n) {
        switch (MiscUtils.zeroBasedIndex(n)) {
            default: {
                ExceptionThrower.throwUnsupported();
                return null;
            }
            case 6: {
                final MessageParser parser = VersionMessage.PARSER;
                if (parser == null) {
                    synchronized (VersionMessage.class) {
                        if (VersionMessage.PARSER == null) {
                            VersionMessage.PARSER = new DefaultParser();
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
                return new ProtoWrapper((ProtoMessageBase)VersionMessage.DEFAULT_INSTANCE,5);
            }
            case 3: {
                return new VersionMessage();
            }
            case 2: {
                return new MessageInfo(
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
