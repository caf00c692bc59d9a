package unnamed;

import com.google.crypto.tink.proto.KeyData;

import java.util.Map;

/**
 * Written from its caller (ReaderWrapper kind 9; Tink's KeyTypeManager): a key type's URL, its key factory,
 * the material type of its keys and the primitives it makes (keyed by primitive class).
 */
public abstract class InternalKeyManager {
    public final Map primitives;

    protected InternalKeyManager(Map primitives) {
        this.primitives = primitives;
    }

    public abstract String getKeyType();

    public abstract KeyFactory keyFactory();

    public abstract KeyData.KeyMaterialType keyMaterialType();

    @Override
    public String toString() {
        return getKeyType();
    }
}
