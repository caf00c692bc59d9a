package unnamed

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

/* Written from their caller CompatApi: its socket, text, anchor and widget-layout parts. */

typealias wx6 = SocketAdapter

/** OkHttp's AndroidSocketAdapter for the OpenSSLSocketImpl class found in a socket's hierarchy. */
@Suppress("UNCHECKED_CAST")
class jj(sslSocketClass: Class<*>) : AndroidSocketAdapter(sslSocketClass as Class<in SSLSocket>)

object dw1 {
    /** The text of a message about a class: prefix followed by the class. */
    @JvmStatic
    fun x(subject: Any?, prefix: String): String = prefix + subject
}

/** Compose's TextLayoutResult as CompatApi reads it: e is its layout input. */
class lq0(@JvmField val e: Any?)

/** Compose's TextLayoutInput: a is its text (AnnotatedString), whose a holds the plain text m. */
class cc7(@JvmField val a: Text) {
    class Text(@JvmField val a: Plain)

    class Plain(@JvmField val m: String)
}

/** Callbacks told apart by their tag (the CompatApi companion keeps kinds 1 and 2). */
class TaggedCallbacks(@JvmField val kind: Int)

/** A text selection in an official book's page, as the reader's script reports it. */
data class AnchorInput(
    val text: String,
    val prefix: String,
    val suffix: String,
    val title: String?,
    val elementPath: String?,
    val elementIndex: Int?,
    val start: Int,
    val end: Int,
    val pointIndex: Int?,
    val pointOffset: Int?,
)

/*
 * Glance's layout.proto as CompatApi.loadLayoutConfig reads it:
 *   LayoutProto { repeated LayoutDefinition layout = 1; int32 next_index = 2; }
 *   LayoutDefinition { LayoutNode layout = 1; int32 layout_index = 2; }
 * A LayoutNode is kept as its encoded bytes: two layouts are the same key when they encode alike.
 */

/** LayoutNode. */
class tk3(private val encoded: ByteArray) {
    override fun equals(other: Any?): Boolean = other is tk3 && encoded.contentEquals(other.encoded)

    override fun hashCode(): Int = encoded.contentHashCode()
}

/** LayoutDefinition: m is the layout, n its index. */
class rk3(private val layout: tk3, private val layoutIndex: Int) {
    fun m(): tk3 = layout

    fun n(): Int = layoutIndex
}

/** LayoutProto: o are the layouts, p the next free index; n() is the empty set. */
class pk3(private val layouts: List<rk3>, private val nextIndex: Int) {
    fun o(): List<rk3> = layouts

    fun p(): Int = nextIndex

    companion object {
        @JvmStatic
        fun n(): pk3 = pk3(emptyList(), 0)

        @JvmStatic
        fun parse(stream: java.io.InputStream): pk3 {
            val input = com.google.protobuf.CodedInputStream.newInstance(stream)
            val layouts = ArrayList<rk3>()
            var nextIndex = 0
            while (true) {
                val tag = input.readTag()
                when (com.google.protobuf.WireFormat.getTagFieldNumber(tag)) {
                    0 -> return pk3(layouts, nextIndex)
                    1 -> {
                        val limit = input.pushLimit(input.readRawVarint32())
                        var node = tk3(ByteArray(0))
                        var index = 0
                        while (true) {
                            val inner = input.readTag()
                            when (com.google.protobuf.WireFormat.getTagFieldNumber(inner)) {
                                0 -> break
                                1 -> node = tk3(input.readByteArray())
                                2 -> index = input.readInt32()
                                else -> if (!input.skipField(inner)) break
                            }
                        }
                        input.popLimit(limit)
                        layouts.add(rk3(node, index))
                    }
                    2 -> nextIndex = input.readInt32()
                    else -> if (!input.skipField(tag)) return pk3(layouts, nextIndex)
                }
            }
        }
    }
}

/** Glance's LayoutStateDefinition: b serializes a widget's LayoutProto. */
object bl3 {
    @JvmField
    val b: l71 = object : l71 {
        override fun c(): Any = pk3.n()

        override fun e(stream: FileInputStream): Any = try {
            pk3.parse(stream)
        } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
            throw k51("Cannot read proto.", e)
        }

        override fun i(value: Any, output: OutputStream) {
            throw IOException("Layout sets are only read here")
        }
    }
}

/** Glance's GlanceState: a is the reader of a widget's stored state files. */
class hl2 private constructor() {
    /** The value stored under fileKey (the DataStore file of that name), or the serializer's default when there is none. */
    suspend fun c(context: Context, serializer: l71, fileKey: String): Any? = withContext(Dispatchers.IO) {
        val file = File(File(context.filesDir, "datastore"), fileKey)
        if (!file.exists()) serializer.c() else FileInputStream(file).use { serializer.e(it) }
    }

    companion object {
        @JvmField
        val a = hl2()
    }
}

/** Glance's LayoutConfiguration: a widget's known layouts by their index, the next index, and the indexes in use. */
class dj3(
    @JvmField val context: Context,
    @JvmField val layoutConfig: Map<tk3, Int>,
    @JvmField val nextIndex: Int,
    @JvmField val appWidgetId: Int,
    @JvmField val existingLayoutIds: Set<*>,
)
