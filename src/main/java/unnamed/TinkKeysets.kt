package unnamed

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.Registry
import com.google.crypto.tink.TinkProtoKeysetFormat
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import java.security.SecureRandom

/*
 * Written from their caller (VariantHolder's keyset manager: Tink's KeysetManager.add / newKey /
 * getKeysetHandle): the keyset and key messages as the shrunk lite code builds them (a builder's
 * instance, changed only after copyOnWrite: LiteBuilder), over Tink's own protos and registry.
 */

typealias PrefixType = OutputPrefixType
typealias KeyDataSpec = KeyData

/** A key template as the manager is given it: Tink's proto template and the output prefix its keys get. */
class KeyTemplateSpec(@JvmField val proto: KeyTemplate) {
    fun outputPrefix(): PrefixType = proto.outputPrefixType
}

object KeyFactoryRegistry {
    /** A new key's data, made by the key manager registered for the template's type. */
    @JvmStatic
    fun newKeyData(template: KeyTemplateSpec): KeyData = Registry.newKeyData(template.proto)
}

object KeyIds {
    private val random = SecureRandom()

    /** Tink's randPositiveInt: four random bytes as a non-negative int. */
    @JvmStatic
    fun random(): Int {
        val bytes = ByteArray(4)
        random.nextBytes(bytes)
        var result = 0
        for (b in bytes) result = (result shl 8) or (b.toInt() and 0xff)
        return result and 0x7fffffff
    }
}

/** Keyset.Key: a key's data, id, status and output prefix. */
class KeysetKey private constructor() {
    private var data: KeyData? = null
    private var id = 0
    private var status = KeyStatusType.UNKNOWN_STATUS
    private var prefix = OutputPrefixType.UNKNOWN_PREFIX

    fun keyId(): Int = id

    fun toProto(): Keyset.Key = Keyset.Key.newBuilder().also { b ->
        data?.let { b.setKeyData(it) }
        b.setKeyId(id).setStatus(status).setOutputPrefixType(prefix)
    }.build()

    private fun copy(): KeysetKey = KeysetKey().also { it.data = data; it.id = id; it.status = status; it.prefix = prefix }

    companion object {
        @JvmStatic
        fun newBuilder(): LiteBuilder = LiteBuilder(KeysetKey()) { (it as KeysetKey).copy() }

        @JvmStatic
        fun setKeyData(key: KeysetKey, keyData: KeyData) {
            key.data = keyData
        }

        @JvmStatic
        fun setKeyId(key: KeysetKey, keyId: Int) {
            key.id = keyId
        }

        @JvmStatic
        fun setEnabledStatus(key: KeysetKey) {
            key.status = KeyStatusType.ENABLED
        }

        @JvmStatic
        fun setPrefixType(key: KeysetKey, prefixType: PrefixType) {
            key.prefix = prefixType
        }
    }
}

/** Keyset: its keys in the order they were added, and the id of the primary key (0 when none is chosen). */
class KeysetProto {
    private val keys = ArrayList<KeysetKey>()

    @JvmField
    var primaryKeyId = 0

    fun keyList(): List<KeysetKey> = keys

    fun toProto(): Keyset = Keyset.newBuilder().setPrimaryKeyId(primaryKeyId).addAllKey(keys.map { it.toProto() }).build()

    /** The copy a LiteBuilder over this keyset makes before changing a built one. */
    fun copy(): KeysetProto = KeysetProto().also { it.keys.addAll(keys); it.primaryKeyId = primaryKeyId }

    companion object {
        @JvmStatic
        fun addKey(keyset: KeysetProto, key: KeysetKey) {
            keyset.keys.add(key)
        }
    }
}

/** The keyset's builder is a LiteBuilder over a KeysetProto. */
typealias KeysetProtoBuilder = LiteBuilder

/** A keyset ready for use (Tink's KeysetHandle). */
class ManagedKeyset(@JvmField val handle: KeysetHandle) {
    companion object {
        /** KeysetHandle.fromKeyset, through Tink's own keyset format. */
        @JvmStatic
        fun fromKeyset(keyset: KeysetProto): ManagedKeyset =
            ManagedKeyset(TinkProtoKeysetFormat.parseKeyset(keyset.toProto().toByteArray(), InsecureSecretKeyAccess.get()))
    }
}
