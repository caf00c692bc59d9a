package unnamed

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.WireFormat
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/*
 * Written from their caller (CompatApi's preferences serializer, DataStore's PreferencesSerializer):
 * the preferences file's protobuf messages (androidx.datastore preferences.proto) under the names
 * CompatApi uses, read and written with protobuf-java's coded streams:
 *   PreferenceMap { map<string, Value> preferences = 1; }
 *   Value { oneof { bool boolean = 1; float float = 2; int32 integer = 3; int64 long = 4;
 *                   string string = 5; StringSet string_set = 6; double double = 7; bytes bytes = 8; } }
 *   StringSet { repeated string strings = 1; }
 */

typealias z23 = InvalidProtocolBufferException
typealias up0 = IOException
typealias b26 = OutputStream

/** DataStore's CorruptionException: the file could not be read as preferences. */
class k51(message: String, cause: Throwable?) : IOException(message, cause)

/** A Preferences.Pair (key and value) as the serializer's pair list holds them. */
class gq5(@JvmField val key: PrefKey, @JvmField val value: Any?)

/** Index of each Value case (by its order: boolean, float, integer, long, string, string set, double, bytes, not set) in the serializer's branches. */
object hq5 {
    @JvmField
    val a = intArrayOf(1, 2, 4, 5, 6, 7, 3, 8, 9)
}

/** Protobuf-lite's empty byte array. */
object r13 {
    @JvmField
    val b = ByteArray(0)
}

/** Protobuf's ByteString: immutable bytes. */
class ed0 private constructor(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    /** Copies the first size bytes into target. */
    fun f(size: Int, target: ByteArray) {
        System.arraycopy(bytes, 0, target, 0, size)
    }

    fun toByteArray(): ByteArray = bytes.copyOf()

    override fun equals(other: Any?): Boolean = other is ed0 && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    companion object {
        /** ByteString.copyFrom. */
        @JvmStatic
        fun e(bytes: ByteArray, offset: Int, length: Int): ed0 = ed0(bytes.copyOfRange(offset, offset + length))
    }
}

/** Protobuf's MessageLite: a(null) is the encoded size, b writes the message. */
abstract class bk2 {
    abstract fun a(schema: Any?): Int

    abstract fun b(output: oq0)

    internal abstract fun copy(): bk2
}

/** Protobuf's CodedOutputStream over a stream; d is how many bytes wait unflushed, k flushes them. */
class oq0(output: OutputStream, bufferSize: Int) {
    @JvmField
    val stream: CodedOutputStream = CodedOutputStream.newInstance(output, bufferSize)
    private var flushed = 0

    val d: Int
        get() = stream.totalBytesWritten - flushed

    fun k() {
        stream.flush()
        flushed = stream.totalBytesWritten
    }
}

/** GeneratedMessageLite.Builder: m is the message being built; c makes it writable again after a; a builds. */
class ProtoBuilder(@JvmField var m: bk2) {
    private var built = false

    fun c() {
        if (built) {
            m = m.copy()
            built = false
        }
    }

    fun a(): bk2 {
        built = true
        return m
    }
}

/** StringSet. */
class mq5 : bk2() {
    private val strings = ArrayList<String>()

    fun n(): List<String> = strings

    override fun a(schema: Any?): Int = strings.sumOf { CodedOutputStream.computeStringSize(1, it) }

    override fun b(output: oq0) {
        for (s in strings) output.stream.writeString(1, s)
    }

    override fun copy(): bk2 = mq5().also { it.strings.addAll(strings) }

    companion object {
        @JvmStatic
        fun o(): ProtoBuilder = ProtoBuilder(mq5())

        /** addAllStrings. */
        @JvmStatic
        fun l(set: mq5, values: Iterable<*>) {
            for (v in values) set.strings.add(v as String)
        }

        internal fun parse(input: CodedInputStream): mq5 {
            val set = mq5()
            while (true) {
                val tag = input.readTag()
                when {
                    tag == 0 -> return set
                    WireFormat.getTagFieldNumber(tag) == 1 -> set.strings.add(input.readString())
                    !input.skipField(tag) -> return set
                }
            }
        }
    }
}

/** Value: one typed preference value; C() is its case, 1 to 8 by field order (boolean ... bytes), 9 when unset. */
class oq5 : bk2() {
    private var field = 0
    private var value: Any? = null

    fun C(): Int = when (field) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        6 -> 6
        7 -> 7
        8 -> 8
        else -> 9
    }

    fun t(): Boolean = value as Boolean
    fun x(): Float = value as Float
    fun w(): Double = value as Double
    fun y(): Int = value as Int
    fun z(): Long = value as Long
    fun A(): String = value as String
    fun B(): mq5 = value as mq5
    fun u(): ed0 = value as ed0

    private fun set(number: Int, v: Any) {
        field = number
        value = v
    }

    override fun a(schema: Any?): Int = when (field) {
        1 -> CodedOutputStream.computeBoolSize(1, t())
        2 -> CodedOutputStream.computeFloatSize(2, x())
        3 -> CodedOutputStream.computeInt32Size(3, y())
        4 -> CodedOutputStream.computeInt64Size(4, z())
        5 -> CodedOutputStream.computeStringSize(5, A())
        6 -> B().a(null).let { CodedOutputStream.computeTagSize(6) + CodedOutputStream.computeUInt32SizeNoTag(it) + it }
        7 -> CodedOutputStream.computeDoubleSize(7, w())
        8 -> CodedOutputStream.computeByteArraySize(8, u().toByteArray())
        else -> 0
    }

    override fun b(output: oq0) {
        val out = output.stream
        when (field) {
            1 -> out.writeBool(1, t())
            2 -> out.writeFloat(2, x())
            3 -> out.writeInt32(3, y())
            4 -> out.writeInt64(4, z())
            5 -> out.writeString(5, A())
            6 -> {
                out.writeTag(6, WireFormat.WIRETYPE_LENGTH_DELIMITED)
                out.writeUInt32NoTag(B().a(null))
                B().b(output)
            }
            7 -> out.writeDouble(7, w())
            8 -> out.writeByteArray(8, u().toByteArray())
        }
    }

    override fun copy(): bk2 = oq5().also { it.field = field; it.value = value }

    companion object {
        @JvmStatic
        fun D(): ProtoBuilder = ProtoBuilder(oq5())

        @JvmStatic fun q(v: oq5, value: Boolean) = v.set(1, value)
        @JvmStatic fun r(v: oq5, value: Float) = v.set(2, value)
        @JvmStatic fun s(v: oq5, value: Int) = v.set(3, value)
        @JvmStatic fun l(v: oq5, value: Long) = v.set(4, value)
        @JvmStatic fun m(v: oq5, value: String) = v.set(5, value)
        @JvmStatic fun n(v: oq5, value: mq5) = v.set(6, value)
        @JvmStatic fun o(v: oq5, value: Double) = v.set(7, value)
        @JvmStatic fun p(v: oq5, value: ed0) = v.set(8, value)

        internal fun parse(input: CodedInputStream): oq5 {
            val v = oq5()
            while (true) {
                val tag = input.readTag()
                when (WireFormat.getTagFieldNumber(tag)) {
                    0 -> return v
                    1 -> v.set(1, input.readBool())
                    2 -> v.set(2, input.readFloat())
                    3 -> v.set(3, input.readInt32())
                    4 -> v.set(4, input.readInt64())
                    5 -> v.set(5, input.readString())
                    6 -> {
                        val limit = input.pushLimit(input.readRawVarint32())
                        v.set(6, mq5.parse(input))
                        input.popLimit(limit)
                    }
                    7 -> v.set(7, input.readDouble())
                    8 -> v.set(8, input.readByteArray().let { ed0.e(it, 0, it.size) })
                    else -> if (!input.skipField(tag)) return v
                }
            }
        }
    }
}

/** PreferenceMap: the preferences by name. */
class kq5 : bk2() {
    private val preferences = LinkedHashMap<String, oq5>()

    fun m(): Map<String, oq5> = preferences

    private fun entrySize(key: String, value: oq5): Int {
        val valueSize = value.a(null)
        return CodedOutputStream.computeStringSize(1, key) +
            CodedOutputStream.computeTagSize(2) + CodedOutputStream.computeUInt32SizeNoTag(valueSize) + valueSize
    }

    override fun a(schema: Any?): Int = preferences.entries.sumOf { (key, value) ->
        val size = entrySize(key, value)
        CodedOutputStream.computeTagSize(1) + CodedOutputStream.computeUInt32SizeNoTag(size) + size
    }

    override fun b(output: oq0) {
        val out = output.stream
        for ((key, value) in preferences) {
            out.writeTag(1, WireFormat.WIRETYPE_LENGTH_DELIMITED)
            out.writeUInt32NoTag(entrySize(key, value))
            out.writeString(1, key)
            out.writeTag(2, WireFormat.WIRETYPE_LENGTH_DELIMITED)
            out.writeUInt32NoTag(value.a(null))
            value.b(output)
        }
    }

    override fun copy(): bk2 = kq5().also { it.preferences.putAll(preferences) }

    companion object {
        @JvmStatic
        fun n(): ProtoBuilder = ProtoBuilder(kq5())

        /** The message's map, to put entries in while it is built. */
        @JvmStatic
        fun l(map: kq5): MutableMap<String, oq5> = map.preferences

        /** parseFrom: reads a whole PreferenceMap from stream. */
        @JvmStatic
        fun o(stream: InputStream): kq5 {
            val input = CodedInputStream.newInstance(stream)
            val map = kq5()
            while (true) {
                val tag = input.readTag()
                if (tag == 0) return map
                if (WireFormat.getTagFieldNumber(tag) != 1) {
                    if (!input.skipField(tag)) return map
                    continue
                }
                val limit = input.pushLimit(input.readRawVarint32())
                var key = ""
                var value = oq5()
                while (true) {
                    val entryTag = input.readTag()
                    when (WireFormat.getTagFieldNumber(entryTag)) {
                        0 -> break
                        1 -> key = input.readString()
                        2 -> {
                            val valueLimit = input.pushLimit(input.readRawVarint32())
                            value = oq5.parse(input)
                            input.popLimit(valueLimit)
                        }
                        else -> if (!input.skipField(entryTag)) break
                    }
                }
                input.popLimit(limit)
                map.preferences[key] = value
            }
        }
    }
}
