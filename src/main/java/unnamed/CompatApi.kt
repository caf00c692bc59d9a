/*
 * Collects many small single-method interface implementations in one class, plus static helpers in
 * the companion object. The helpers build reading anchors for the OFFICIAL_HTML book format, turn
 * a note's anchor into selection JSON, and clean up raw JSON text. The instance methods handle
 * byte slicing, SSL socket class checks, window bounds, cipher lookup and widget layout loading.
 * Methods e and i are the two directions of one preferences store: e parses a protobuf map from a
 * stream into a frozen PreferencesSnapshot, and i writes a snapshot's entries back out as that
 * map. The constructor's kind affects only toString.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import java.io.FileInputStream
import java.io.IOException
import java.security.Provider
import java.util.Arrays
import javax.crypto.Cipher
import javax.net.ssl.SSLSocket
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Every interface method behaves the same whatever kind is; only toString reads it.
 */
class CompatApi(@JvmField val kind: Int) : r90, l71, dy1, a08, pp6, l90, ez6, lx6, u41, dh1, ad0, gx1 {
    companion object {
        /** The composer's empty slot (Composer.Empty) under the name SettingsScreen compares remembered values with. */
        @JvmField
        val a: Any = zw0.a

        /** ContentDataType.Text: a text field's autofill data type (View.AUTOFILL_TYPE_TEXT). */
        @JvmField
        val textDataType: Int = android.view.View.AUTOFILL_TYPE_TEXT

        /**
         * The shared instances below differ only in kind, so they matter only where toString
         * output is used.
         */
        @JvmField
        val KIND_1 = CompatApi(1)

        @JvmField
        val CALLBACKS_KIND_1 = TaggedCallbacks(1)

        @JvmField
        val CALLBACKS_KIND_2 = TaggedCallbacks(2)

        @JvmField
        val KIND_3 = CompatApi(3)

        @JvmField
        val KIND_4 = CompatApi(4)

        /**
         * A shared zero-length array, so g allocates nothing on each call.
         */
        @JvmField
        val EMPTY_STRING_ARRAY: Array<String> = arrayOf()

        @JvmField
        val KIND_6 = CompatApi(6)

        @JvmField
        val KIND_7 = CompatApi(7)

        @JvmField
        val KIND_9 = CompatApi(9)

        @JvmField
        val KIND_10 = CompatApi(10)

        @JvmField
        val KIND_11 = CompatApi(11)

        @JvmField
        val KIND_12 = CompatApi(12)

        @JvmField
        val KIND_13 = CompatApi(13)

        @JvmField
        val KIND_14 = CompatApi(14)

        /**
         * toString prints "StructuralEqualityPolicy" for kind 15; its equivalence test is f, which
         * compares with equals.
         */
        @JvmField
        val STRUCTURAL_EQUALITY_POLICY = CompatApi(15)

        @JvmField
        val KIND_16 = CompatApi(16)

        /**
         * Builds an OFFICIAL_HTML anchor from a text selection; start and end feed both the text
         * range and the anchor's own start and end arguments.
         */
        @JvmStatic
        fun createAnchor(input: AnchorInput, bookUid: String, cardType: String?, bookType: String?): ReadingAnchor {
            val suffix = input.suffix
            val prefix = input.prefix
            val text = input.text
            val pointOffset = input.pointOffset
            val pointIndex = input.pointIndex
            // A reading point exists only when both pointIndex and pointOffset are set; for
            // example, index 3 with a null offset gives no point.
            val point: OffsetInfo? = if (pointIndex != null && pointOffset != null) {
                OffsetInfo(24.0, pointIndex, pointOffset, 0)
            } else {
                null
            }
            // A missing title is replaced by a localized default for display, while rawTitle below
            // passes the original, possibly null, title on as well.
            var title = input.title
            if (title == null) {
                title = if (LocaleSettings.prefersEnglish()) "Body" else "正文"
            }

            val elementPath = input.elementPath
            val rawTitle = input.title
            val elementIndex = input.elementIndex
            val start = input.start
            val end = input.end
            val textRange = ReadingTextRange(start, end, elementPath, elementIndex, 4)
            val quoteInfo = TextQuote(text, prefix, suffix, bookType)
            return ReadingAnchor(
                BookFormat.OFFICIAL_HTML, title, text, prefix, suffix, null, null, null,
                textRange, start, end, bookType, cardType, bookUid, null, elementPath, rawTitle, elementIndex, point, quoteInfo, 4293056
            )
        }

        /**
         * Returns null unless the note has an anchor in OFFICIAL_HTML format; otherwise it returns
         * a compact JSON object string.
         */
        @JvmStatic
        fun buildSelectionJson(note: ReadingNote, bookUid: String?): String? {
            val anchor = note.anchor
            if (anchor != null) {
                val quoteInfo = anchor.textQuote
                if (anchor.format == BookFormat.OFFICIAL_HTML) {
                    // An empty quote falls back to the note's own text
                    val quote: String? = if (quoteInfo != null) {
                        quoteInfo.quote.takeIf { it.length > 0 } ?: note.text
                    } else {
                        note.text
                    }

                    val json = JSONObject()
                    // True when the anchor's chapterSlug equals bookUid, which includes the case
                    // where both are null.
                    json.put("sameContent", anchor.chapterSlug == bookUid)
                    json.put("quote", quote)
                    // Prefix and suffix are always present, as "" when there is no quote info,
                    // while the keys below are omitted when their source is null.
                    json.put("prefix", quoteInfo?.prefix ?: "")
                    json.put("suffix", quoteInfo?.suffix ?: "")
                    val sectionId = anchor.sectionID
                    if (sectionId != null) {
                        json.put("sectionID", sectionId)
                    }

                    val sectionTitle = anchor.sectionTitle
                    if (sectionTitle != null) {
                        json.put("sectionTitle", sectionTitle)
                    }

                    val textRange = anchor.textRange
                    if (textRange != null) {
                        // start and end are the offsets of the range's start and end points.
                        json.put("start", textRange.startPoint.offset)
                        json.put("end", textRange.endPoint.offset)
                    }

                    val point = anchor.readingPoint
                    if (point != null) {
                        json.put("textIndex", point.textIndex)
                        json.put("charOffset", point.charOffset)
                        json.put("viewportOffset", point.viewportOffset)
                    }

                    return json.toString()
                }
            }

            return null
        }

        /**
         * Returns null for null, blank, "null" or "undefined" input.
         */
        @JvmStatic
        fun normalizeJson(raw: String?): String? {
            if (raw != null) {
                var trimmed = raw.trim()
                if (trimmed.length != 0 && trimmed != "null" && trimmed != "undefined") {
                    try {
                        val value = JSONTokener(trimmed).nextValue()
                        // A JSON string literal comes back without quotes; for example, "\"abc\""
                        // gives abc.
                        if (value is String) {
                            return value
                        }
                        // Objects are re-serialized in compact form, so " { \"a\" : 1 } " becomes
                        // {"a":1}.
                        if (value is JSONObject) {
                            return value.toString()
                        }
                        // Numbers, booleans and JSON null give null; only arrays fall through to
                        // be re-serialized.
                        if (value !is JSONArray) {
                            return null
                        }
                        trimmed = value.toString()
                    } catch (e: Exception) {
                        // Not valid JSON: the trimmed text is returned as it is
                    }
                    return trimmed
                }
            }
            return null
        }
    }

    /**
     * Copies length bytes starting at offset; for example, offset 2 and length 3 return indices 2
     * to 4.
     */
    override fun a(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    /**
     * Matches only on the socket class's package-name prefix.
     */
    override fun b(socket: SSLSocket): Boolean {
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.", false)
    }

    override fun c(): Any {
        return PreferencesSnapshot(true)
    }

    /**
     * Starts from getRectSize; outside multi-window mode it may extend one edge by the navigation
     * bar height.
     */
    override fun d(activity: Activity): Rect {
        val rect = Rect()
        val defaultDisplay = activity.windowManager.defaultDisplay
        defaultDisplay.getRectSize(rect)
        if (!activity.isInMultiWindowMode) {
            // Add the navigation bar when it fills the gap to the real display size
            val point = Point()
            defaultDisplay.getRealSize(point)
            val resources = activity.resources
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight: Int
            // An identifier of 0 means the dimension was not found, so the bar counts as 0 pixels.
            if (identifier > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(identifier)
            } else {
                navigationBarHeight = 0
            }

            val bottom = rect.bottom + navigationBarHeight
            // Bottom is tried first and returns at once, so at most one edge is extended; for
            // example, bottom 2200 plus a 140-pixel bar equals a real height of 2340, so bottom
            // becomes 2340.
            if (bottom == point.y) {
                rect.bottom = bottom
                return rect
            }

            val right = rect.right + navigationBarHeight
            if (right == point.x) {
                rect.right = right
            }
        }

        return rect
    }

    /**
     * Parses the proto, copies every entry into a mutable snapshot by its value case, then returns
     * the frozen snapshot.
     */
    override fun e(stream: FileInputStream): Any? {
        val preferenceMap: kq5
        try {
            preferenceMap = kq5.o(stream)
        } catch (e: z23) {
            // Parse failures are rethrown as k51 with the cause kept.
            throw k51("Unable to parse preferences proto.", e)
        }

        val pairs = arrayOf<gq5>()
        val preferences = PreferencesSnapshot(false)
        preferences.checkNotFrozen()
        if (pairs.size > 0) {
            throw NullPointerException()
        }

        for ((key, value) in preferenceMap.m() as Map<String, oq5>) {
            val valueCase = value.C()
            // A value case of 0 maps to -1 and throws; other cases are mapped through the hq5.a
            // table before dispatch.
            when (if (valueCase == 0) -1 else hq5.a[x45.A(valueCase)]) {
                -1 -> throw k51("Value case is null.", null)
                1 -> preferences.putValue(PrefKey(key), value.t())
                2 -> preferences.putValue(PrefKey(key), value.x())
                3 -> preferences.putValue(PrefKey(key), value.w())
                4 -> preferences.putValue(PrefKey(key), value.y())
                5 -> preferences.putValue(PrefKey(key), value.z())
                6 -> preferences.putValue(PrefKey(key), value.A())
                7 -> preferences.putValue(PrefKey(key), fr0.w1(value.B().n()))
                8 -> {
                    val byteString = value.u()
                    val size = byteString.size()
                    val bytes: ByteArray
                    // An empty byte string reuses r13.b instead of allocating a zero-length array.
                    if (size == 0) {
                        bytes = r13.b
                    } else {
                        bytes = ByteArray(size)
                        byteString.f(size, bytes)
                    }
                    preferences.putValue(PrefKey(key), bytes)
                }
                9 -> throw k51("Value not set.", null)
                else -> {
                    mb0.e()
                    return null
                }
            }
        }

        return preferences.toFrozen()
    }

    /**
     * Uses equals with null handling, so two nulls compare equal.
     */
    override fun f(first: Any?, second: Any?): Boolean {
        return first == second
    }

    override fun g(): Array<String> {
        return EMPTY_STRING_ARRAY
    }

    /**
     * Every call throws; no statics object is ever returned.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily"
        )
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily"
        )
    }

    /**
     * Climbs the superclass chain to the first class whose simple name is OpenSSLSocketImpl and
     * wraps that class in jj, so subclasses of it also match.
     */
    @Throws(NoSuchMethodException::class)
    override fun h(socket: SSLSocket): wx6? {
        val socketClass: Class<*> = socket.javaClass
        var current: Class<*> = socketClass
        while (current.simpleName != "OpenSSLSocketImpl") {
            val superclass = current.superclass
            if (superclass == null) {
                // When the chain ends without a match, dw1.x receives the socket's own class and
                // the result is null.
                dw1.x(socketClass, "No OpenSSLSocketImpl superclass of socket of type ")
                return null
            }
            current = superclass
        }

        return jj(current)
    }

    /**
     * Converts each snapshot entry to a proto value by its runtime type, keyed by the key's name,
     * then serializes the whole map to output.
     */
    @Throws(up0::class)
    override fun i(t: Any, output: b26) {
        val map = (t as PreferencesSnapshot).asMap()
        val mapBuilder = kq5.n()
        for ((key, value) in map as Map<PrefKey, Any>) {
            val name = key.name
            val protoValue: oq5
            // Each branch builds a fresh value through the same builder steps and differs only in
            // the setter used; sets first go through their own set builder.
            if (value is Boolean) {
                val valueBuilder = oq5.D()
                valueBuilder.c()
                oq5.q(valueBuilder.m as oq5, value)
                protoValue = valueBuilder.a() as oq5
            } else if (value is Float) {
                val valueBuilder = oq5.D()
                valueBuilder.c()
                oq5.r(valueBuilder.m as oq5, value)
                protoValue = valueBuilder.a() as oq5
            } else if (value is Double) {
                val valueBuilder = oq5.D()
                valueBuilder.c()
                oq5.o(valueBuilder.m as oq5, value)
                protoValue = valueBuilder.a() as oq5
            } else if (value is Int) {
                val valueBuilder = oq5.D()
                valueBuilder.c()
                oq5.s(valueBuilder.m as oq5, value)
                protoValue = valueBuilder.a() as oq5
            } else if (value is Long) {
                val valueBuilder = oq5.D()
                valueBuilder.c()
                oq5.l(valueBuilder.m as oq5, value)
                protoValue = valueBuilder.a() as oq5
            } else if (value is String) {
                val valueBuilder = oq5.D()
                valueBuilder.c()
                oq5.m(valueBuilder.m as oq5, value)
                protoValue = valueBuilder.a() as oq5
            } else if (value is Set<*>) {
                val valueBuilder = oq5.D()
                val setBuilder = mq5.o()
                setBuilder.c()
                mq5.l(setBuilder.m as mq5, value as Iterable<*>)
                valueBuilder.c()
                oq5.n(valueBuilder.m as oq5, setBuilder.a() as mq5)
                protoValue = valueBuilder.a() as oq5
            } else {
                // Unsupported types throw IllegalStateException with the class name; writing
                // starts only after the loop, so nothing has reached output yet.
                if (value !is ByteArray) {
                    error("PreferencesSerializer does not support type: " + value.javaClass.name)
                    return
                }

                val valueBuilder = oq5.D()
                val byteString = ed0.e(value, 0, value.size)
                valueBuilder.c()
                oq5.p(valueBuilder.m as oq5, byteString)
                protoValue = valueBuilder.a() as oq5
            }

            mapBuilder.c()
            kq5.l(mapBuilder.m as kq5).put(name, protoValue)
        }

        val message: bk2 = mapBuilder.a() as kq5
        val serializedSize = message.a(null)
        // The buffer is the serialized size capped at 4096 bytes; for example, 10000 bytes gives
        // 4096 and 300 bytes gives 300.
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        val codedOutput = oq0(output, bufferSize)
        message.b(codedOutput)
        if (codedOutput.d > 0) {
            codedOutput.k()
        }
    }

    override fun j(layout: lq0, offset: Int): Long {
        val text = (layout.e as cc7).a.a.m
        return fn3.c(rt7.z(text, offset), rt7.y(text, offset))
    }

    /**
     * Always returns null.
     */
    override fun k(): Boolean? {
        return null
    }

    /**
     * Without a provider, the platform chooses one; unknown transformations throw from
     * Cipher.getInstance.
     */
    override fun l(s: String, provider: Provider?): Any {
        if (provider == null) {
            return Cipher.getInstance(s)
        }
        return Cipher.getInstance(s, provider)
    }

    /**
     * Reads the stored layout proto under the key "appWidgetLayout-<appWidgetId>", then maps each
     * layout's m() to its n().
     */
    suspend fun loadLayoutConfig(context: Context, appWidgetId: Int): dj3 {
        val layoutProto: pk3 = try {
            hl2.a.c(context, bl3.b, "appWidgetLayout-$appWidgetId") as pk3
        } catch (e: k51) {
            Log.e("GlanceAppWidget", "Set of layout structures for App Widget id $appWidgetId is corrupted", e)
            pk3.n()
        } catch (e: IOException) {
            Log.e("GlanceAppWidget", "I/O error reading set of layout structures for App Widget id $appWidgetId", e)
            pk3.n()
        }

        val layouts = layoutProto.o() as Iterable<rk3>
        var capacity = hg4.O(CollectionUtilsKt.t0(layouts, 10))
        // Map capacity is raised to at least 16.
        if (capacity < 16) {
            capacity = 16
        }

        val layoutIds = LinkedHashMap<tk3, Int>(capacity)
        for (layout in layouts) {
            // A repeated key replaces the earlier value but keeps its first insertion position.
            layoutIds.put(layout.m(), layout.n())
        }

        // A new LinkedHashMap copy is what dj3 receives, together with fr0.v1 over its values.
        val layoutMap = LinkedHashMap(layoutIds)
        return dj3(context, layoutMap, layoutProto.p(), appWidgetId, fr0.v1(layoutMap.values))
    }

    /**
     * Returns a new list with a() applied to each child of the node, in child order.
     */
    override fun s(node: Any): Iterable<*> {
        val tree = node as gv7
        val children = tree.p()
        val list = ArrayList<Any?>(CollectionUtilsKt.t0(children, 10))
        for (child in children) {
            list.add((child as gv7).a())
        }
        return list
    }

    /**
     * Other kinds use the default Object string.
     */
    override fun toString(): String {
        return when (this.kind) {
            15 -> "StructuralEqualityPolicy"
            19 -> "Empty"
            else -> super.toString()
        }
    }
}
