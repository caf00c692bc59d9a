/*
 * Serves many unrelated interfaces through one mutable value field, which each method casts to the
 * type it needs: an image loader, a watch manager, a view, a note store, a keyset builder, a
 * Spring, a Matcher, a profile receiver, a fragment host or a driver config. The constructor picks
 * variant and value, and only methods that match what value holds can run without a
 * ClassCastException. computeMemoryCacheKey and readMemoryCache work as a pair: a key built with a
 * "coil#size" extra is later matched only against that exact size. The keyset methods share the
 * instance monitor, and runAndWatch may replace value with a promoted manager.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Optional
import java.util.concurrent.CancellationException
import java.util.regex.Matcher
import java.util.regex.Pattern

class VariantHolder(val variant: Int, value: Any?) :
    ResultCallback,
    MatchSource,
    NeighborProvider,
    ResultMapper,
    InstallDiagnostics,
    ArgumentVisitor,
    ReadyCheck,
    DecaySpec,
    ConnectionDriver {

    /**
     * Shared by all methods and cast on every use, so it must hold the type the called method
     * expects. runAndWatch can replace it, so later calls see the promoted manager.
     */
    @JvmField var value: Any? = value

    /**
     * Variants 10, 15 and 23 start with a fresh container, and variant 15 picks ReferencePool(3)
     * on API 28 and above but BufferPool(28) below it. Every other variant keeps a null value.
     */
    constructor(variant: Int) : this(variant, null) {
        value = when (variant) {
            10 -> ArrayMapBuffer(arrayOfNulls<ArrayEntry>(16))
            15 -> if (Build.VERSION.SDK_INT >= 28) ReferencePool(3) else BufferPool(28)
            23 -> LinkedHashSet<Any?>()
            else -> null
        }
    }

    /**
     * The flag is ignored; the result is the same as the two-argument constructor with a null
     * value.
     */
    constructor(variant: Int, flag: Boolean) : this(variant, null)

    /**
     * Only the loader is kept, under variant 13; config is not stored.
     */
    constructor(loader: LoaderCore, config: LoaderConfig) : this(13, loader)

    constructor(density: gi1) : this(28, Spring(FlingDefaults.FRICTION, density))

    constructor(config: DriverConfig) : this(29, config)

    /**
     * Tries the loader's keyers in list order, skips any whose class does not accept data, and
     * stops at the first non-null key. It returns null when no keyer yields a key, and callers
     * treat that as not cacheable.
     */
    fun computeMemoryCacheKey(
        request: LoadRequest,
        data: Any?,
        options: RequestOptions,
        listener: LoadListener
    ): MemoryCacheKey? {
        val extras = request.extras
        val keyers: List<*> = (value as LoaderCore).components.keyers
        val count = keyers.size
        var index = 0
        var key: String? = null
        while (true) {
            if (index >= count) {
                key = null
                break
            }
            val entry = keyers[index] as PairEntry
            val keyer = entry.first as KeyProvider
            if ((entry.second as ClassType).isInstance(data)) {
                key = when (keyer.kind) {
                    // For android.resource URIs the key is the URI plus the uiMode bits masked by
                    // 0x30, written in decimal. For example, uiMode 0x21 gives 0x20, so ":32" is
                    // appended, and a resource cached in one mode does not match the other.
                    0 -> {
                        val uri = data as ResourceUri
                        if (uri.scheme == "android.resource") {
                            val text = uri.toString()
                            val configuration: Configuration = options.context.resources.configuration
                            BitmapConfigs.VALID
                            text + ":" + (configuration.uiMode and 0x30)
                        } else {
                            null
                        }
                    }
                    // Only file URIs or URIs without a scheme that have a path qualify. Assets
                    // under android_asset, and requests where ADD_LAST_MODIFIED is false, give no
                    // key. Otherwise the key is the URI, a dash and the file's last-modified time,
                    // so an edited file gets a new key.
                    1 -> {
                        val uri = data as ResourceUri
                        val scheme = uri.scheme
                        if (scheme != null && scheme != "file" || uri.path == null) {
                            null
                        } else {
                            BitmapConfigs.VALID
                            if (uri.scheme == "file" && UriParts.pathSegments(uri).firstOrNull() == "android_asset" ||
                                !(ExtraLookup.forOptions(options, RequestExtras.ADD_LAST_MODIFIED) as Boolean)
                            ) {
                                null
                            } else {
                                val path = UriParts.filePath(uri)
                                if (path != null) {
                                    val fileSystem = options.fileSystem
                                    PathNames.SEPARATOR
                                    val lastModified = fileSystem.metadata(PathFactory.toPath(path)).lastModified as Long?
                                    "$uri-$lastModified"
                                } else {
                                    null
                                }
                            }
                        }
                    }
                    else -> (data as ResourceUri).uriString
                }
                if (key != null) {
                    break
                }
            }
            index++
        }

        if (key == null) return null

        // Size-dependent requests carry the target size in the key.
        if (!(ExtraLookup.forRequest(request, RequestExtras.TRANSFORMATIONS) as List<*>).isEmpty()) {
            // The extras are copied first so the request's own map is not changed. The size string
            // added here must later equal the requested size exactly in readMemoryCache.
            val map = LinkedHashMap(extras)
            map["coil#size"] = options.size.toString()
            return MemoryCacheKey(key, map)
        }
        return MemoryCacheKey(key, extras)
    }

    fun dispatchPending() {
        (value as FragmentHost).manager.executePending()
    }

    /**
     * Fails if value is null, which marks a disposed manager. When a single-channel manager
     * already serves a different session, it is first promoted to a multi-channel manager. block
     * then runs inside a snapshot whose read observer reports to the manager.
     */
    fun runAndWatch(session: CacheSession, block: ValueSupplier): Any? {
        if ((value as WatchManager?) == null) {
            Crash.fail("Called runAndWatch on a manager that has been disposed of")
        }

        val current = value as WatchManager?
        if (current is SingleChannelManager) {
            val channel = current.channel
            if (channel != null && !channel.equals(session)) {
                val promoted = MultiChannelManager()
                val previousChannel = current.channel
                if (previousChannel == null) {
                    Crash.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val scopes = current.scopeSet
                val pending = promoted.pending
                // With no scope set, the one stored scope is carried over alone, bound to the old
                // channel.
                if (scopes == null) {
                    val scope = current.singleScope!!
                    pending.add(ChannelSubscription(scope, previousChannel))
                } else {
                    val elements = scopes.elements
                    val metadata = scopes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        // Walk the occupied slots of the scope set, eight per metadata word.
                        while (true) {
                            var slot = metadata[group]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // slotCount is 8 for each group before lastIndex and 7 for the
                                // group at lastIndex. For example, group 0 with lastIndex 0 gives
                                // 8 - 1 = 7, and that shorter count then ends the walk at the
                                // break below.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (offset in 0 until slotCount) {
                                    // A low byte under 128 is taken as a stored element, and
                                    // shifting by 8 moves to the next slot's byte.
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + offset]
                                        pending.add(ChannelSubscription(element, previousChannel))
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) break
                            group++
                        }
                    }
                }

                // The new manager is flushed and the old one released before value is swapped, so
                // later calls only reach the promoted manager.
                promoted.flush()
                current.release()
                this.value = promoted
            }
        }

        val manager = value as WatchManager
        val observer = manager.observerFor(session)
        val snapshot = SnapshotRegistry.current().withReadObserver(observer)
        manager.onEnter(session)
        // The inner finally restores the previous snapshot before the outer one disposes this
        // snapshot, and that order holds when block throws. flush runs only when block returns
        // normally.
        val result = try {
            val previous = snapshot.enter()
            try {
                block.get()
            } finally {
                StateSnapshot.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.flush()
        return result
    }

    /**
     * A root in edit mode, or one that is a text editor, asks for focus itself. Otherwise the
     * window's currently focused view is used, and the content view is the fallback. The ViewTask
     * is posted only when the chosen view's window has focus.
     */
    fun requestFocusIfNeeded() {
        val root = this.value as View?
        if (root != null) {
            var view: View?
            if (!root.isInEditMode && !root.onCheckIsTextEditor()) {
                view = root.rootView.findFocus()
            } else {
                root.requestFocus()
                view = root
            }
            if (view == null) {
                view = root.rootView.findViewById<View>(android.R.id.content)
            }
            if (view != null && view.hasWindowFocus()) {
                view.post(ViewTask(16, view))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun importNotes(notes: ArrayList<*>, article: ArticleEntity): Boolean {
        if (notes.isEmpty()) {
            return true
        }
        val converted = ArrayList<LegacyNote>(notes.size)
        for (note in notes as ArrayList<ArticleNote>) {
            val ownerKey = note.ownerKey
            val owner: ReadingOwner? = if (ownerKey == "device") {
                ReadingOwner.DEVICE
            } else if (ownerKey.startsWith("account:")) {
                val accountId = ownerKey.removePrefix("account:").toIntOrNull()
                if (accountId != null) {
                    if (accountId > 0 && ownerKey == "account:$accountId") {
                        ReadingOwner(AccountKind.ACCOUNT, accountId)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            if (owner == null) {
                return false
            }

            // An id that already has the lowercase UUID shape after trimming is kept as is.
            // Otherwise one is built from the note's id.
            val normalized = note.legacyMigrationId.trim().lowercase(Locale.ROOT)
            var uuid: String? = normalized
            val pattern = Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")
            if (!pattern.matcher(normalized).matches()) {
                val timestamp = note.id
                // Derive a UUID-shaped id from the timestamp when the stored id is not one.
                uuid = if (timestamp > 0L) {
                    require(timestamp > 0L)
                    // For example, id 4660 (hex 1234) gives high "000000001234" and low
                    // "00001234", so the id becomes "00001234-0000-4000-8000-000000001234". An id
                    // of 0 or less yields null, and the import fails.
                    val high = timestamp.toString(16).padStart(12, '0').takeLast(12)
                    val low = (timestamp and 0xffffffffL).toString(16)
                    low.padStart(8, '0').takeLast(8) + "-0000-4000-8000-" + high
                } else {
                    null
                }
            }
            if (uuid == null) {
                return false
            }

            // A non-blank titleCn wins over title.
            val title = article.titleCn?.takeIf { it.isNotBlank() } ?: article.title

            val page = note.articleId
            // An articleId of 0 or less is stored as no page.
            val pageNumber: Int? = if (page > 0) page else null
            converted.add(
                LegacyNote(
                    uuid,
                    pageNumber,
                    title,
                    note.content,
                    note.createdAt.time,
                    note.updatedAt.time,
                    owner
                )
            )
        }
        val store = (value as ah2).a() as NoteStore? ?: return false
        try {
            Dispatchers.Default
            // Blocks the caller until the IO-dispatched write finishes. Cancellation is rethrown,
            // while any other exception turns into false.
            BlockingRunner.runWith(Dispatchers.IO, NoteSyncCoroutine(store, converted, null, 1))
        } catch (e: CancellationException) {
            throw e
        } catch (e2: Exception) {
            return false
        }
        return true
    }

    @Throws(GeneralSecurityException::class)
    fun addNewKey(template: KeyTemplateSpec) {
        synchronized(this) {
            val key = synchronized(this) {
                createKey(KeyFactoryRegistry.newKeyData(template), template.outputPrefix())
            }
            val builder = this.value as KeysetProtoBuilder
            builder.copyOnWrite()
            KeysetProto.addKey(builder.instance as KeysetProto, key)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun createKey(keyData: KeyDataSpec, prefixType: PrefixType): KeysetKey {
        synchronized(this) {
            val keyId = synchronized(this) {
                var id = KeyIds.random()
                while (keyIdExists(id)) {
                    id = KeyIds.random()
                }
                id
            }
            if (prefixType == PrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException("unknown output prefix type")
            }
            val builder = KeysetKey.newBuilder()
            builder.copyOnWrite()
            KeysetKey.setKeyData(builder.instance as KeysetKey, keyData)
            builder.copyOnWrite()
            KeysetKey.setKeyId(builder.instance as KeysetKey, keyId)
            builder.copyOnWrite()
            KeysetKey.setEnabledStatus(builder.instance as KeysetKey)
            builder.copyOnWrite()
            KeysetKey.setPrefixType(builder.instance as KeysetKey, prefixType)
            return builder.build() as KeysetKey
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun readMemoryCache(request: LoadRequest, key: MemoryCacheKey, size: ImageSize, scale: ScaleMode): MemoryHit? {
        val memoryCachePolicy = request.memoryCachePolicy
        val precision = request.precision

        if (memoryCachePolicy.readEnabled) {
            val cache = (this.value as LoaderCore).settings.memoryCache.value as MemoryStore?
            val sampledFallback = false
            var hit: MemoryHit? = null
            if (cache != null) {
                synchronized(cache.lock) {
                    hit = cache.strongCache.lookup(key)
                    if (hit == null) {
                        val weakCache = cache.weakCache
                        val references = (weakCache.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        if (references != null) {
                            val count = references.size
                            var index = 0
                            while (true) {
                                if (index >= count) {
                                    hit = null
                                    break
                                }
                                val weakRef = references[index] as WeakEntry
                                val image = weakRef.imageRef.get() as ImageSource?
                                hit = if (image != null) MemoryHit(image, weakRef.extras) else null
                                if (hit != null) {
                                    break
                                }
                                index++
                            }
                            // Runs after each weak lookup that found a list, whether or not a live
                            // image turned up.
                            weakCache.cleanUp()
                        } else {
                            hit = null
                        }
                    }
                    val found = hit
                    // An image that is not shareable is removed from both caches, so a later
                    // lookup for the same key misses.
                    if (found != null && !found.image.isShareable()) {
                        synchronized(cache.lock) {
                            cache.strongCache.evict(key)
                            (cache.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                }
            }

            val found = hit
            if (found != null) {
                val image = found.image
                val bitmapImage = image as? BitmapSource
                if (bitmapImage != null) {
                    val config = bitmapImage.a.config
                    // A null bitmap config counts as ARGB_8888. A HARDWARE bitmap is refused when
                    // the request does not allow hardware bitmaps.
                    if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE &&
                        !(ExtraLookup.forRequest(request, BitmapExtras.ALLOW_HARDWARE) as Boolean)
                    ) {
                        return null
                    }
                }

                // Short circuit if the cached size is too small.
                val cachedSize = key.extras["coil#size"] as String?
                if (cachedSize != null) {
                    // A key built with a size extra only matches the identical size string, with
                    // no scaling tolerance.
                    if (cachedSize != size.toString()) return null
                } else {
                    val sampled = found.extras["coil#is_sampled"] as? Boolean
                    // The size check runs when the cached image was sampled, or when a concrete
                    // size was asked for and precision is not INEXACT.
                    if ((sampled ?: sampledFallback) || size != ImageSize.ORIGINAL && precision != PrecisionMode.INEXACT) {
                        val srcWidth = image.width()
                        val srcHeight = image.height()
                        val limit = if (image is BitmapSource) {
                            ExtraLookup.forRequest(request, RequestExtras.MAX_SIZE) as ImageSize
                        } else {
                            ImageSize.ORIGINAL
                        }
                        // An undefined dimension counts as Int.MAX_VALUE. For bitmaps the
                        // request's MAX_SIZE caps each side through the min.
                        val requestedWidth = (size.width as? PixelDimension)?.px ?: Int.MAX_VALUE
                        val dstWidth = Math.min(requestedWidth, (limit.width as? PixelDimension)?.px ?: Int.MAX_VALUE)
                        val requestedHeight = (size.height as? PixelDimension)?.px ?: Int.MAX_VALUE
                        val dstHeight = Math.min(requestedHeight, (limit.height as? PixelDimension)?.px ?: Int.MAX_VALUE)
                        var ratio = dstWidth.toDouble() / srcWidth
                        val heightRatio = dstHeight.toDouble() / srcHeight

                        // FIT is forced when either side is unbounded. Otherwise the requested
                        // scale decides which ratio and side difference are kept.
                        val mode = if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else ScaleMode.FIT
                        val diff = when (mode) {
                            ScaleMode.FILL -> {
                                if (ratio > heightRatio) {
                                    Math.abs(dstWidth - srcWidth)
                                } else {
                                    ratio = heightRatio
                                    Math.abs(dstHeight - srcHeight)
                                }
                            }
                            ScaleMode.FIT -> {
                                if (ratio < heightRatio) {
                                    Math.abs(dstWidth - srcWidth)
                                } else {
                                    ratio = heightRatio
                                    Math.abs(dstHeight - srcHeight)
                                }
                            }
                        }

                        // For example, a 200x100 source and a 100x100 target under FIT keep ratio
                        // 0.5 with diff 100. EXACT then misses because the ratio is not 1, while
                        // INEXACT accepts it because 0.5 is at most 1. A diff of 1 pixel or less
                        // is always accepted.
                        if (diff > 1) {
                            when (precision) {
                                PrecisionMode.EXACT -> {
                                    if (ratio != 1.0) return null
                                }
                                PrecisionMode.INEXACT -> {
                                    if (!(ratio <= 1.0)) return null
                                }
                            }
                        }
                    }
                }

                return found
            }
        }
        return null
    }

    @Synchronized
    fun getKeysetHandle(): ManagedKeyset {
        return ManagedKeyset.fromKeyset((this.value as KeysetProtoBuilder).build() as KeysetProto)
    }

    fun hideKeyboard() {
        val view = this.value as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Scans the key list one key at a time and returns true on the first key with a matching id.
     */
    fun keyIdExists(keyId: Int): Boolean {
        synchronized(this) {
            val iterator = Collections.unmodifiableList(
                ((this.value as KeysetProtoBuilder).instance as KeysetProto).keyList()
            ).iterator()
            do {
                if (!iterator.hasNext()) {
                    return false
                }
            } while ((iterator.next() as KeysetKey).keyId() != keyId)
        }
        return true
    }

    override fun toString(): String {
        return when (variant) {
            // Variant 9 prints the model followed by the keys of its registrations map.
            9 -> {
                val model = this.value as ModelHolder
                "$model: ${(model.registrations as Map<*, *>).keys}"
            }
            else -> super.toString()
        }
    }

    /**
     * For each supertype, it takes the declaration's original only if it is Expandable. The
     * resolver's result is used, or the candidate itself when the resolver returns null.
     * Supertypes with no such declaration are dropped.
     */
    override fun expand(item: Any?): Iterable<*> {
        val resolver = this.value as ProfileMerger
        val supertypes: Collection<*> = (item as Expandable).constructorNode().supertypes()
        val list1 = ArrayList<Any?>()
        for (type in supertypes as Iterable<TypeNode>) {
            val declaration = type.constructorNode().declaration()
            var resolved: Expandable? = null
            val original = declaration?.original()
            val candidate = if (original is Expandable) original else null
            if (candidate != null) {
                resolved = resolver.resolve(candidate)
                if (resolved == null) {
                    resolved = candidate
                }
            }
            if (resolved != null) {
                list1.add(resolved)
            }
        }
        return list1
    }

    override fun computeVelocity(initialVelocity: Float, playTimeNanos: Long): Float {
        // Play time is cut to whole milliseconds and turned into a fraction of the fling duration,
        // which picks the spline velocity coefficient. That coefficient times distance per
        // millisecond, multiplied by 1000, gives units per second, signed like the estimated
        // velocity.
        val playTimeMillis = playTimeNanos / 1000000L
        val estimate = (this.value as Spring).flingInfo(initialVelocity)
        val duration = estimate.duration
        val velocityCoefficient =
            FlingSpline.at(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocityCoefficient
        return Math.signum(estimate.velocity) * velocityCoefficient * estimate.distance / duration * 1000.0f
    }

    override fun computeOffset(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val estimate = (this.value as Spring).flingInfo(initialVelocity)
        val duration = estimate.duration
        // After the full duration the fraction reaches 1, and the offset becomes initialValue plus
        // the full signed distance times the spline's distance coefficient at that point.
        val fraction = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        val distance = estimate.distance
        return Math.signum(estimate.velocity) * distance * FlingSpline.at(fraction).distanceCoefficient + initialValue
    }

    override fun onLaunchRequest(name: Name?, argument: Any?) {}

    override fun onStart(name: Name?, literal: ClassLiteral) {}

    override fun onTransition(name: Name?, classId: SymbolClassId, entryName: Name) {}

    override fun getDurationNanos(initialVelocity: Float): Long {
        val spring = this.value as Spring
        // Gives the duration in milliseconds as exp(deceleration / (rate - 1)) * 1000, truncates
        // it to whole milliseconds, then scales it to nanoseconds.
        return (Math.exp(spring.deceleration(initialVelocity) / (SpringMath.DECELERATION_RATE - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun computeDisplacement(initialValue: Float, initialVelocity: Float): Float {
        val spring = this.value as Spring
        val deceleration = spring.deceleration(initialVelocity).toDouble()
        val rate = SpringMath.DECELERATION_RATE.toDouble()
        // The distance is exp(rate / (rate - 1) * deceleration) times friction times density. It
        // takes the sign of the initial velocity and is added to the start value.
        val scale = (spring.friction * spring.density).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    override fun hasMatch(): Boolean {
        // find continues from the end of the previous match, so repeated calls step through
        // successive matches until it returns false.
        val matcher = this.value as Matcher
        val result = matcher.find()
        return result
    }

    override fun noOp() {}

    override fun onInstallResult(resultCode: Int, data: Any?) {
        val id = resultCode
        val o = when (id) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors, with data as the throwable. The others are debug
        // logs, and unknown codes log an empty string. Each code is then stored on the receiver.
        if (id != 6 && id != 7 && id != 8) {
            Log.d("ProfileInstaller", o)
        } else {
            Log.e("ProfileInstaller", o, data as Throwable?)
        }
        val b = this.value as ProfileInstallReceiver
        b.setResultCode(id)
    }

    override fun logDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onActivityResult(result: Any?) {
        val launchResult = result as LaunchResult?
        val host = this.value as FragmentResultHost
        // The most recently launched request is taken, so results are paired with launches in
        // last-in, first-out order.
        val requestInfo = host.launchedRequests.pollLast() as LaunchedRequest?
        if (requestInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }

        val who = requestInfo.who
        val requestCode = requestInfo.requestCode

        val frag = host.store.findByWho(who)
        if (frag == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        // A null result throws here, after the request entry has already been removed from the
        // queue.
        frag.deliverActivityResult(requestCode, launchResult!!.resultCode, launchResult.data)
    }

    override fun getDefaultFloat(): Float {
        val xAccel = 0f
        return xAccel
    }

    override fun isReady(): Boolean {
        val isValid = true
        return isValid
    }

    override fun map(from: Any?): Any? {
        val m = this.value as ResultMapper
        // A null from the inner mapper becomes an empty Optional.
        return Optional.ofNullable(m.map(from as okhttp3.ResponseBody?))
    }

    override fun createProvider(name: Name): ArrayArgumentVisitor? {
        // Only an argument named "b" gets a nested visitor; any other name gets null.
        return if ("b" == name.asString()) {
            NestedArrayVisitor(this, 2)
        } else {
            null
        }
    }

    override fun createDefaultState(
        classId: SymbolClassId,
        name: Name?,
    ): ArgumentVisitor? {
        return null
    }

    /**
     * A null databaseName means the driver is in-memory only, so only ":memory:" is accepted.
     * Otherwise names match if they are equal or share the last path segment, for example
     * "/data/db/notes.db" and "notes.db". The connection is always opened from the configured
     * database.
     */
    override fun findByName(name: String): DatabaseConnection {
        val m = this.value as DriverConfig
        val databaseName = m.databaseName
        if (databaseName == null) {
            require(name == ":memory:") {
                "This driver is configured to open an in-memory database but a file-based named '" + name + "' was requested."
            }
        } else if (databaseName != name &&
            databaseName.substringAfterLast('/', databaseName) != name.substringAfterLast('/', name)
        ) {
            val a = "This driver is configured to open a database named '" + m.databaseName + "' but '" + name +
                "' was requested."
            throw IllegalArgumentException(a.toString())
        }
        return SqliteConnection(m.openDatabase())
    }
}
