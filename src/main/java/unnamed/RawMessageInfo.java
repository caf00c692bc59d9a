package unnamed;

import com.google.protobuf.MessageLite;

/** Written from its callers (SettingsMessage): a message's field layout as protobuf's generated code encodes it. */
public final class RawMessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
