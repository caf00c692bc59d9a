/*
 * Holds one key's type URL, status, output prefix and id without key material; newBuilder pairs an
 * empty instance with a field-by-field copy function, and static setters write into a given
 * instance.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;

/** Written from its caller (MessageBuilders, Tink's KeysetInfo.KeyInfo): a key's type, status, prefix and id, without its material. */
public final class KeyEntryInfo {
    /**
     * Until set, the fields read as an empty name, UNKNOWN_STATUS, UNKNOWN_PREFIX and id 0.
     */
    private String typeName = "";
    private KeyStatusType status = KeyStatusType.UNKNOWN_STATUS;
    private OutputPrefixType prefixType = OutputPrefixType.UNKNOWN_PREFIX;
    private int id;

    public static LiteBuilder newBuilder() {
        return new LiteBuilder(new KeyEntryInfo(), message -> ((KeyEntryInfo) message).copy());
    }

    private KeyEntryInfo copy() {
        KeyEntryInfo copy = new KeyEntryInfo();
        copy.typeName = typeName;
        copy.status = status;
        copy.prefixType = prefixType;
        copy.id = id;
        return copy;
    }

    public static void setTypeName(KeyEntryInfo info, String typeName) {
        // Rejects a null name with NullPointerException; the status and prefix setters below take
        // null as is.
        typeName.getClass();
        info.typeName = typeName;
    }

    public static void setStatus(KeyEntryInfo info, KeyStatusType status) {
        info.status = status;
    }

    public static void setPrefixType(KeyEntryInfo info, OutputPrefixType prefixType) {
        info.prefixType = prefixType;
    }

    public static void setId(KeyEntryInfo info, int id) {
        info.id = id;
    }

    public String getTypeName() {
        return typeName;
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
}
