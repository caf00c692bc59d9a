package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.protobuf.ByteString;

/**
 * Written from its caller (ReaderWrapper.serializeKey; Tink's KeyData as lite code builds it through a
 * LiteBuilder): a key's type URL, serialized value and material type; toProto gives Tink's own KeyData.
 */
public final class SerializedKey {
    private String typeUrl = "";
    private ByteSequence value;
    private KeyData.KeyMaterialType keyMaterialType = KeyData.KeyMaterialType.UNKNOWN_KEYMATERIAL;

    public static LiteBuilder newBuilder() {
        return new LiteBuilder(new SerializedKey(), o -> ((SerializedKey) o).copy());
    }

    public static void setTypeUrl(SerializedKey key, String typeUrl) {
        key.typeUrl = typeUrl;
    }

    public static void setValue(SerializedKey key, ByteSequence value) {
        key.value = value;
    }

    public static void setKeyMaterialType(SerializedKey key, KeyData.KeyMaterialType type) {
        key.keyMaterialType = type;
    }

    private SerializedKey copy() {
        SerializedKey key = new SerializedKey();
        key.typeUrl = typeUrl;
        key.value = value;
        key.keyMaterialType = keyMaterialType;
        return key;
    }

    public KeyData toProto() {
        byte[] bytes = new byte[value == null ? 0 : value.size()];
        if (value != null) value.copyTo(0, 0, bytes.length, bytes);
        return KeyData.newBuilder().setTypeUrl(typeUrl).setValue(ByteString.copyFrom(bytes)).setKeyMaterialType(keyMaterialType).build();
    }
}
