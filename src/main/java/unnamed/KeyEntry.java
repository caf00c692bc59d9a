package unnamed;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;

/** Written from its caller (MessageBuilders, Tink's Keyset.Key): a key's data, status, output prefix and id. */
public final class KeyEntry {
    private final Data data;
    private final KeyStatusType status;
    private final OutputPrefixType prefixType;
    private final int id;

    public KeyEntry(String typeName, KeyStatusType status, OutputPrefixType prefixType, int id) {
        this.data = new Data(typeName);
        this.status = status;
        this.prefixType = prefixType;
        this.id = id;
    }

    public Data getData() {
        return data;
    }

    public KeyStatusType getStatus() {
        return status;
    }

    public OutputPrefixType getPrefixType() {
        return prefixType;
    }

    public int getId() {
        return id;
    }

    /** Tink's KeyData as MessageBuilders reads it: the key's type URL. */
    public static final class Data {
        private final String typeName;

        public Data(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
