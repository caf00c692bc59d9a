/*
 * Gathers static helpers used across the app; the abstract class itself adds only no-op lifecycle
 * hooks. One group builds and shares book links: it decides whether a book is English, picks a
 * slug, percent-encodes the path, attaches a cover URI when one can be made, and offers JPEG
 * thumbnail compression and a drawn share icon. A second group prepares widget trees in a fixed
 * order: it wraps children in a box, pushes fill sizes up from children, transforms every node,
 * and can collect callback actions by key. A third group runs Room work inside transactions.
 * Further groups handle Kotlin type and descriptor queries, write annotations through reflection,
 * read repeated record extensions, test hits against shapes, and check whether tracing is enabled.
 */
package unnamed

import kotlin.Unit
import android.content.ClipData
import androidx.room.RoomDatabase
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.Instant
import java.util.Locale
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import androidx.room.withTransaction

/**
 * Both lifecycle hooks are empty overrides, so subclasses change only what they need, and every
 * helper in the companion is static and needs no instance.
 */
abstract class AppUtils : LifecycleCallbacks2 {
    override fun prepare() {}

    override fun execute() {}

    companion object {
        @JvmField
        var traceTagMethod: Method? = null

        /** Value of the hidden `Trace.TRACE_TAG_APP` field, read once by reflection. */
        @JvmField
        var traceTagAppValue: Long = 0

        @JvmField
        var traceTagMethodAlt: Method? = null

        /** Reflected `Trace.isTagEnabled(long)`, looked up on first use. */
        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * Returns true when some upper bound of the parameter refers back to the parameter's own
         * type, and, if a constructor is given, that same bound's constructor equals it. A
         * parameter with no bounds returns false.
         */
        @JvmStatic
        fun hasMatchingUpperBound(typeParameter: ParamDescriptor, constructor: cn7?, visited: Set<*>?): Boolean {
            val upperBounds = typeParameter.upperBounds
            if (upperBounds.isEmpty()) {
                return false
            }
            for (bound in upperBounds) {
                // The parameter's own default-type constructor is the target, so for T :
                // Comparable<T> the argument T matches and the bound counts. With a null
                // constructor, any such self-referring bound is enough.
                if (hasRecursiveUpperBound(bound, typeParameter.defaultType().constructor(), visited) &&
                    (constructor == null || bound.constructor() == constructor)
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * On API 29 and later the check goes to AsyncTrace. Older versions read hidden Trace
         * members through reflection and cache them in the companion fields.
         */
        @JvmStatic
        fun isTraceTagEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return AsyncTrace.isTraceEnabled()
            }
            try {
                // The lookup happens only while the method is still null. If getField or getMethod
                // throws, the method stays null and the next call tries again.
                if (isTagEnabledMethod == null) {
                    traceTagAppValue = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                // The reflected method is static, so it is invoked with a null receiver and the
                // cached tag value.
                return isTagEnabledMethod!!.invoke(null, traceTagAppValue) as Boolean
            } catch (e: Exception) {
                // Not every failure ends in false. logReflectionError rethrows a RuntimeException
                // cause wrapped in InvocationTargetException, and hands other wrapped causes to
                // Logger2.propagate.
                logReflectionError("isTagEnabled", e)
                return false
            }
        }

        /** A book counts as English when its language starts with "en" or its id marks it as English. */
        @JvmStatic
        fun isEnglishBook(bookId: String, language: String?): Boolean {
            // The language is trimmed and lowercased with the root locale, so " EN-us " matches. A
            // null language falls back to the id checks: ("law-en", null) gives true, while
            // ("law", "zh") gives false.
            val normalized = language?.trim()?.lowercase(Locale.ROOT)
            return (normalized != null && normalized.startsWith("en")) || bookId == "acl-en" || bookId.endsWith("-en")
        }

        /** Hit test: whether a tiny square around the point overlaps [path]. */
        @JvmStatic
        fun rectIntersectsPath(x: Float, y: Float, path: PathHolder): Boolean {
            // The four edges make a square 0.01 wide centred on the point, small enough to act as
            // a point but with area, so the path operation can produce a non-empty result.
            val left = x - 0.005f
            val top = y - 0.005f
            val right = x + 0.005f
            val bottom = y + 0.005f
            // A holder is taken from the pool for the square, and a second one is taken below for
            // the result. Both are reset before returning.
            val rectPath = PathHolderPool.create()
            // NaN edges are only reported to the pool here; the method itself does not return
            // early.
            if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                PathHolderPool.reportError("Invalid rectangle, make sure no value is NaN")
            }
            // The RectF is created lazily and then reused by this holder.
            if (rectPath.rectF == null) {
                rectPath.rectF = RectF()
            }
            val rect = rectPath.rectF!!
            rect.set(left, top, right, bottom)
            rectPath.path.addRect(rectPath.rectF!!, Path.Direction.CCW)
            val result = PathHolderPool.create()
            // The target path is combined with the square using operation 1. The point counts as a
            // hit exactly when the combined path is not empty.
            result.op(path, rectPath, 1)
            // isEmpty must be read before the reset on the next line, because the reset clears the
            // path being checked.
            val empty = result.path.isEmpty
            result.reset()
            rectPath.reset()
            return !empty
        }

        @JvmStatic
        fun areTypesEqual(first: AbstractKotlinType, second: AbstractKotlinType): Boolean {
            return TypeEquality.instance.equalTypes(first, second)
        }

        /** [radii] packs the x radius in the high and the y radius in the low 32 bits. */
        @JvmStatic
        fun isPointInEllipse(x: Float, y: Float, centerX: Float, centerY: Float, radii: Long): Boolean {
            // The packed radii are split back into floats: the high 32 bits hold rx and the low 32
            // bits hold ry.
            val dx = x - centerX
            val dy = y - centerY
            val rx = Float.fromBits((radii shr 32).toInt())
            val ry = Float.fromBits((radii and 0xFFFFFFFFL).toInt())
            // This is the standard ellipse equation, and a point on the boundary counts as inside.
            // Example: centre (0,0), rx 2, ry 1, point (1,0.5) gives 0.25 + 0.25 = 0.5, which is
            // inside. With a zero radius and a zero offset the term is 0/0, which is NaN, so the
            // result is false.
            return dy * dy / (ry * ry) + dx * dx / (rx * rx) <= 1.0f
        }

        @JvmStatic
        fun filterNonDefaultItems(list: ArrayList<*>): CompactList<Any?> {
            val result = CompactList<Any?>()
            for (item in list) {
                val scope = item as MemberScope?
                if (scope != null && scope != EmptyMemberScope2.INSTANCE) {
                    result.add(item)
                }
            }
            return result
        }

        @JvmStatic
        fun makeNullable(type: AbstractKotlinType): UnwrappedType = TypeNullability.withNullability(type, true)

        /**
         * Makes sure the root (or, for a list of items, every item) has exactly one child,
         * then normalizes sizes and transforms the tree.
         */
        @JvmStatic
        fun normalizeTree(root: RootNode) {
            // If the root has no children, it takes the else branch (size 0 is not 1) and still
            // gets one empty BoxNode. A root with three plain children ends up with a single box
            // that holds all three.
            val children = root.children
            // Only when every child is a list item does the one-child rule apply to each item
            // instead of to the root. A mix of item and non-item children is wrapped as a whole.
            if (children.isNotEmpty() && children.all { it is ListItemNode }) {
                for (child in children) {
                    val itemChildren = (child as ListItemNode).children
                    if (itemChildren.size != 1) {
                        val box: ContainerNode = BoxNode()
                        // The children are copied into the box before the source list is cleared.
                        // Clearing first would lose them, since the box holds the same element
                        // objects.
                        box.children.addAll(itemChildren)
                        itemChildren.clear()
                        itemChildren.add(box)
                    }
                }
            } else if (children.size != 1) {
                val box: ContainerNode = BoxNode()
                box.children.addAll(children)
                children.clear()
                children.add(box)
            }
            // Sizes are normalized before the transform, so the transform sees nodes that already
            // carry the propagated fill modifiers.
            normalizeSizes(root)
            transformChildren(root)
        }

        /** A wrapping container fills along an axis when any child fills along it. */
        @JvmStatic
        fun normalizeSizes(container: ContainerNode) {
            // The walk is post-order: descendants are normalized first, so a fill size climbs
            // several levels. A grandchild that fills makes its parent fill, which then makes the
            // root fill.
            val children = container.children
            for (child in children) {
                if (child is ContainerNode) {
                    normalizeSizes(child)
                }
            }
            // The container is read with its own finder, while children are read below with the
            // child finders. A missing size modifier counts as wrap.
            val primary = container.modifier.fold(ModifierFinders.primarySizeFinder, null) as PrimarySizeModifier?
            if ((primary?.size ?: WrapSize.INSTANCE) is WrapSize &&
                children.any {
                    (it.modifier.fold(ModifierFinders.childPrimarySizeFinder, null) as PrimarySizeModifier?)?.size is FillSize
                }
            ) {
                // A fill modifier is appended only when the container currently wraps. An explicit
                // fixed or fill size on the container is never overridden.
                container.modifier = container.modifier.then(PrimarySizeModifier(FillSize.INSTANCE))
            }
            // The secondary axis follows the same rule independently, so a container can become
            // fill on one axis and stay wrap on the other.
            val secondary = container.modifier.fold(ModifierFinders.secondarySizeFinder, null) as SecondarySizeModifier?
            if ((secondary?.size ?: WrapSize.INSTANCE) is WrapSize &&
                children.any {
                    (it.modifier.fold(ModifierFinders.childSecondarySizeFinder, null) as SecondarySizeModifier?)?.size is FillSize
                }
            ) {
                container.modifier = WidgetModifiers.fillSecondaryAxis(container.modifier)
            }
        }

        @JvmStatic
        fun writeAnnotation(visitor: AnnotationSink, annotation: Annotation) {
            // The sink may return null to say it does not want this annotation's arguments; the
            // arguments are then skipped.
            val annotationType = annotation.annotationClass.java
            val argumentVisitor = visitor.visitAnnotation(ReflectClassIds.classIdOf(annotationType), AnnotationSource(annotation))
            if (argumentVisitor != null) {
                writeAnnotationArguments(argumentVisitor, annotation, annotationType)
            }
        }

        @JvmStatic
        fun writeAnnotationArguments(visitor: AnnotationArgumentSink, annotation: Annotation, annotationType: Class<*>) {
            // Each declared method of an annotation type is one element, and invoking it on the
            // instance gives that element's value. An element that cannot be accessed is skipped
            // rather than failing the whole annotation.
            for (method in annotationType.declaredMethods) {
                val value: Any = try {
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }
                val name = SimpleName.of(method.name)
                var valueClass: Class<*> = value.javaClass
                // A Class value becomes a class literal through toClassId, which also handles
                // primitive and array classes.
                if (valueClass == Class::class.java) {
                    visitor.visitClassLiteral(name, toClassId(value as Class<*>))
                } else if (AnnotationValueTypes.valueClasses.contains(valueClass)) {
                    visitor.visit(name, value)
                } else if (Enum::class.java.isAssignableFrom(valueClass)) {
                    // Enum constants with bodies are subclasses of the enum class
                    if (!valueClass.isEnum) {
                        valueClass = valueClass.enclosingClass
                    }
                    visitor.visitEnum(name, ReflectClassIds.classIdOf(valueClass), SimpleName.of((value as Enum<*>).name))
                } else if (Annotation::class.java.isAssignableFrom(valueClass)) {
                    // Annotation instances at runtime are proxies that implement the annotation
                    // interface. That interface is taken as the nested annotation's type, and
                    // single() throws if the proxy implements more than one interface.
                    val interfaceClass = valueClass.interfaces.single()
                    val nested = visitor.visitAnnotation(ReflectClassIds.classIdOf(interfaceClass), name)
                    if (nested != null) {
                        writeAnnotationArguments(nested, value as Annotation, interfaceClass)
                    }
                } else {
                    if (!valueClass.isArray) {
                        // A value that is not a class, a supported value, an enum, an annotation
                        // or an array stops the whole walk with an exception.
                        throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
                    }
                    val arrayVisitor = visitor.visitArray(name)
                    if (arrayVisitor != null) {
                        val componentType = valueClass.componentType
                        // Array elements use the same cases as single values: enums, class
                        // literals, nested annotations, then plain values.
                        if (componentType.isEnum) {
                            val enumClassId = ReflectClassIds.classIdOf(componentType)
                            for (element in value as Array<*>) {
                                arrayVisitor.visitEnum(enumClassId, SimpleName.of((element as Enum<*>).name))
                            }
                        } else if (componentType == Class::class.java) {
                            for (element in value as Array<*>) {
                                arrayVisitor.visitClassLiteral(toClassId(element as Class<*>))
                            }
                        } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                            for (element in value as Array<*>) {
                                val nested = arrayVisitor.visitAnnotation(ReflectClassIds.classIdOf(componentType))
                                if (nested != null) {
                                    writeAnnotationArguments(nested, element as Annotation, componentType)
                                }
                            }
                        } else {
                            for (element in value as Array<*>) {
                                arrayVisitor.visit(element)
                            }
                        }
                        // visitEnd closes only an array sink that was actually returned. The outer
                        // visitEnd below runs once after all elements.
                        arrayVisitor.visitEnd()
                    }
                }
            }
            visitor.visitEnd()
        }

        /** Opens the system share sheet with a link to the book, chapter or section. */
        @JvmStatic
        suspend fun shareBookLink(
            context: Context,
            title: String,
            bookId: String,
            chapterId: String? = null,
            coverSource: String?,
            language: String?,
            bookSlug: String?,
            sectionHeading: String? = null,
        ): Unit {
            // A section anchor is only made for chapter links; a heading passed without a chapter
            // is ignored. buildShareText receives the same heading as anchorSource.
            val anchor = if (chapterId != null) AnchorSlugs.anchorFor(sectionHeading) else null
            val shareText = buildShareText(bookId, chapterId, language, bookSlug, anchor)
            // These strings are the platform's ACTION_SEND action and its SUBJECT, TITLE and TEXT
            // extras.
            val intent = Intent("android.intent.action.SEND")
            intent.type = "text/plain"
            intent.putExtra("android.intent.extra.SUBJECT", title)
            intent.putExtra("android.intent.extra.TITLE", title)
            intent.putExtra("android.intent.extra.TEXT", shareText)
            // The cover is resolved on the IO dispatcher. A null result means no cover can be
            // attached, so the share goes out as text only.
            val uri = withContext(Dispatchers.IO, ShareCoverJob2(coverSource, context, bookId, bookSlug, null)) as Uri?
            if (uri != null) {
                // Putting the URI in clipData and adding the read-grant flag lets the receiving
                // app open the content URI.
                intent.clipData = ClipData.newUri(context.contentResolver, title, uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // The chooser title depends on what is shared: no chapter means book, an anchor means
            // section, and otherwise chapter. The English or Chinese label follows LocaleSettings,
            // not the book's language.
            context.startActivity(
                Intent.createChooser(
                    intent,
                    if (chapterId == null) {
                        if (LocaleSettings.prefersEnglish()) "Share Book" else "分享证据书"
                    } else if (anchor != null) {
                        if (LocaleSettings.prefersEnglish()) "Share Section" else "分享小节"
                    } else {
                        if (LocaleSettings.prefersEnglish()) "Share Chapter" else "分享章节"
                    },
                ),
            )
            return Unit
        }

        /** Parses an instant, else a local date-time, else a local date (both in the default zone). */
        @JvmStatic
        fun parseTimestamp(value: String): TimePoint? {
            // Three formats are tried in order: instant, then local date-time, then plain date.
            // Each failure is swallowed, so null means none of the three parsed.
            var result: TimePoint? = null
            try {
                result = TimePoints.parse(value)
            } catch (e: Exception) {
                // not an instant, try the next format
            }
            if (result == null) {
                try {
                    val dateTime = DateTimeParsing.parse(DateTimeValue.Companion, value)
                    // A local date-time has no offset, so it is placed in the default zone before
                    // converting. java.time moves times that fall in a gap forward.
                    val instant: Instant = dateTime.value.atZone(Zone.defaultZone.zoneId).toInstant()
                    // fromEpoch takes the nanosecond part first and the epoch seconds second.
                    result = TimePoints.fromEpoch(instant.nano, instant.epochSecond)
                } catch (e: Exception) {
                    // not a date-time, try a plain date
                }
                if (result == null) {
                    try {
                        val date = DateParsing.parse(DateValue.Companion, value)
                        // A plain date maps to the first instant of that day in the default zone,
                        // which is usually midnight.
                        val instant: Instant = date.value.atStartOfDay(Zone.defaultZone.zoneId).toInstant()
                        result = TimePoints.fromEpoch(instant.nano, instant.epochSecond)
                    } catch (e: Exception) {
                        // no supported format
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun pointerIdToString(value: Long): String = "PointerId(value=$value)"

        @JvmStatic
        fun transformChildren(container: ContainerNode) {
            // Each child is replaced in place by the transform's result. The recursion then
            // follows the new node, so only a transformed result that is itself a container is
            // walked further.
            container.children.forEachIndexed { index, child ->
                val transformed = NodeLambdas.nodeTransform.invoke(child) as WidgetElement
                container.children[index] = transformed
                if (transformed is ContainerNode) {
                    transformChildren(transformed)
                }
            }
        }

        @JvmStatic
        fun truncateTo127(value: String): String {
            // Keeps at most the first 127 characters: a 200-character string comes back with
            // length 127, and shorter strings are returned unchanged.
            if (value.length <= 127) {
                return value
            }
            return value.substring(0, 127)
        }

        @JvmStatic
        fun collectActions(container: ContainerNode): LinkedHashMap<String, MutableList<Any?>> {
            // Groups callback actions by key in a LinkedHashMap, so keys keep the order of their
            // first appearance. Only the children of the given container are inspected, not the
            // container's own modifier.
            val map = LinkedHashMap<String, MutableList<Any?>>()
            container.children.forEachIndexed { _, child ->
                val modifier = child.modifier
                // The any() check skips the fold when no action modifier is present. Otherwise the
                // fold pulls out the click modifier and rebuilds the rest of the chain, starting
                // from an empty modifier.
                val extracted: Pair<*, *> = if (modifier.any(NodeLambdas.hasAction)) {
                    modifier.fold(ModifierFinders.actionExtractor, Pair(null, EmptyNodeModifier.INSTANCE)) as Pair<*, *>
                } else {
                    Pair(null, modifier)
                }
                val clickModifier = extracted.first as ClickModifier?
                val remaining = extracted.second as WidgetModifier
                val action = clickModifier?.action
                // Only CallbackAction actions are collected; any other kind of click action is
                // ignored.
                val split: Pair<CallbackAction?, WidgetModifier> =
                    if (action is CallbackAction) Pair(action, remaining) else Pair(null, remaining)
                val (callbackAction, remainingModifier) = split
                if (callbackAction != null) {
                    // Actions that share a key are appended to one list, and duplicates are kept.
                    map.getOrPut(callbackAction.key) { ArrayList() }.add(callbackAction)
                }
                if (child is ContainerNode) {
                    // The walk is pre-order: a child's own action is recorded before anything
                    // inside it. Nested results are merged by appending, so the order within each
                    // list is preserved.
                    for ((key, value) in collectActions(child)) {
                        map.getOrPut(key) { ArrayList() }.addAll(value)
                    }
                }
            }
            return map
        }

        @JvmStatic
        suspend fun runInTransaction(database: RoomDatabase, block: suspend () -> Any?): Any? {
            // Wraps the block so that it runs with the database, then uses the same dispatcher
            // selection as startTransaction.
            return startTransaction(database, SuspendBlocks(database, block, null, 11))
        }

        /** Runs [block] on the current transaction dispatcher, or acquires one from the transaction executor. */
        @JvmStatic
        suspend fun startTransaction(database: RoomDatabase, block: suspend () -> Any?): Any? {
            val transactionBlock = TransactionScopeBlock(block, null, 8)
            // A coroutine that is already inside a transaction carries the marker with that
            // transaction's dispatcher. Nested calls reuse it, so they stay on the thread that
            // holds the transaction.
            val dispatcher = coroutineContext[TransactionMarker.KEY]?.dispatcher
            if (dispatcher != null) {
                return withContext(dispatcher, transactionBlock)
            }
            // Otherwise the caller suspends while TransactionRunnable runs on the transaction
            // executor and resumes the continuation with the result.
            return suspendCancellableCoroutine<Any?> { continuation ->
                try {
                    database.internalTransactionExecutor.execute(TransactionRunnable(continuation, database, transactionBlock))
                } catch (e: RejectedExecutionException) {
                    // If the executor rejects the task, the continuation is cancelled with an
                    // IllegalStateException that keeps the rejection as its cause.
                    continuation.cancel(
                        IllegalStateException("Unable to acquire a thread to perform the database transaction.", e),
                    )
                }
            }
        }

        @JvmStatic
        suspend fun yieldToOthers() {
            // Lets other coroutines on the same dispatcher run. Like kotlinx yield, it throws a
            // cancellation exception if the job has been cancelled.
            yield()
        }

        @JvmStatic
        fun provideRestorableHolder(content: ContentSlot, composer: ComposerHandle, changed: Int) {
            // This is a restart group: when the composer reports that nothing changed,
            // skipToGroupEnd reuses the previous output instead of running the body.
            composer.startRestartGroup(-709502251)
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val local = RegistryLocals.local
                val registry = composer.consume(local)
                val inputs = arrayOf<Any?>(registry)
                val restorer = MiscHelpers.currentRestorer(composer)
                val saver = StateSaver(8, SaveLambdas(22), RestoreLambdas(1, registry, restorer), false)
                // The initializer is rebuilt only when the registry or restorer changed, or when
                // nothing was remembered yet (the ComposerEmpty sentinel).
                val inputsChanged = composer.changed(registry) or composer.changed(restorer)
                var init = composer.rememberedValue()
                if (inputsChanged || init === ComposerEmpty.VALUE) {
                    init = InitLambdas(11, registry, restorer)
                    composer.updateRememberedValue(init)
                }
                // The holder is either restored through the saver from saved state or created with
                // the initializer, keyed by the registry input.
                val holder = MiscHelpers.rememberRestorable(inputs, saver, init as () -> Any?, composer, 0)
                // The holder is provided under the same local the registry came from, so the
                // content reads the holder rather than the outer registry.
                CompositionProviders.provide(
                    local.provides(holder),
                    ComposableLambdas.remembered(-412824043, ContentLambdas(25, content, holder), composer),
                    composer,
                    56,
                )
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when the group can recompose. The update block
            // lets that scope call this function again with the same content.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = UpdateLambdas(content, changed, 3)
            }
        }

        /** Cursor rectangle two pixels wide, mirrored for right-to-left text inside [width]. */
        @JvmStatic
        fun cursorRect(
            density: gi1,
            offset: Int,
            transformedText: TransformedTextValue,
            layout: TextLayoutValue?,
            rtl: Boolean,
            width: Int,
        ): RectValue {
            // The offset is mapped into transformed-text space before asking the layout. Without a
            // layout, the zero rectangle puts the cursor at the start edge.
            val rect = if (layout != null) {
                layout.cursorRect(transformedText.offsetMapping.originalToTransformed(offset))
            } else {
                RectValue.ZERO
            }
            val left = rect.left
            val thickness = density.roundToPx(2.0f)
            // In right-to-left text the bar is mirrored within the width. Example: width 100, left
            // 10, thickness 2 gives 88 to 90, while left-to-right gives 10 to 12.
            val start = if (rtl) width - left - thickness else left
            val end = if (rtl) width - left else thickness + left
            return RectValue(start, rect.top, end, rect.bottom)
        }

        @JvmStatic
        fun buildShareText(
            bookId: String,
            chapterId: String?,
            language: String?,
            bookSlug: String?,
            anchorSource: String?,
        ): String {
            // The English flag picks both the host and the path shape. English links use the slug,
            // while other links use the raw bookId.
            val english = isEnglishBook(bookId, language)
            var anchor: String? = null
            // A blank or whitespace-only slug is treated as absent.
            var slug = bookSlug?.trim()?.takeIf { it.isNotEmpty() }
            if (slug == null) {
                // The fallback slug keeps the special-case id's fixed value and strips "-en" from
                // other English ids, so "law-en" becomes "law". The length check keeps an id of
                // just "-en" from becoming empty.
                slug = if (bookId == "acl-en") {
                    "acl"
                } else if (isEnglishBook(bookId, language) && bookId.endsWith("-en") && bookId.length > 3) {
                    bookId.dropLast(3)
                } else {
                    bookId
                }
            }
            if (chapterId != null) {
                anchor = AnchorSlugs.anchorFor(anchorSource)
            }
            val link: String
            if (english) {
                // An English book link without a chapter ends with a slash; the non-English form
                // below does not. trimEnd removes any trailing slash on the base before the path
                // is added.
                val bookLink = "${"https://en.sampleapp.example".trimEnd('/')}/en/books/${percentEncode(slug)}"
                // Example: English id "law-en" with chapter "c 1" gives the path
                // /en/books/law/chapters/c%201.
                link = if (chapterId != null) {
                    "$bookLink/chapters/${percentEncode(chapterId)}"
                } else {
                    "$bookLink/"
                }
            } else {
                val bookLink = "${"https://sampleapp.example".trimEnd('/')}/books/${percentEncode(bookId)}"
                link = if (chapterId != null) {
                    "$bookLink/chapters/${percentEncode(chapterId)}"
                } else {
                    bookLink
                }
            }
            // The anchor is added after '#' as AnchorSlugs returned it; this method does not
            // percent-encode it.
            return if (anchor != null) "$link#$anchor" else link
        }

        @JvmStatic
        fun toClassId(type: Class<*>): ClassIdHolder {
            // Counts array dimensions down to the element class: int[][] gives dimension 2 with
            // element int.
            var arrayDimension = 0
            var c = type
            while (c.isArray) {
                arrayDimension++
                c = c.componentType
            }
            if (c.isPrimitive) {
                if (c == Void.TYPE) {
                    val unitName = StandardTypeNames.unitName.toSafe()
                    // void maps to Kotlin's Unit class id.
                    return ClassIdHolder(QualifiedClassId(unitName.parent(), unitName.raw.shortName()), arrayDimension)
                }
                val primitive = JvmPrimitiveKind.byName(c.name).primitiveType()
                // For a primitive inside an array, the innermost array becomes the primitive array
                // type, so int[][] becomes IntArray with dimension 1.
                if (arrayDimension > 0) {
                    val arrayName = primitive.arrayTypeName.value
                    return ClassIdHolder(QualifiedClassId(arrayName.parent(), arrayName.raw.shortName()), arrayDimension - 1)
                }
                val typeName = primitive.typeName.value
                return ClassIdHolder(QualifiedClassId(typeName.parent(), typeName.raw.shortName()), arrayDimension)
            }
            val classId = ReflectClassIds.classIdOf(c)
            // Java classes that have Kotlin counterparts are mapped, so java.lang.String[] becomes
            // kotlin.String with dimension 1. Unmapped classes keep their own id.
            val mapped = JavaKotlinClassMap.mapJavaToKotlin(classId.asFqName())
            return ClassIdHolder(mapped ?: classId, arrayDimension)
        }

        @JvmStatic
        suspend fun performSuspending(database: RoomDatabase, block: suspend () -> Any?): Any? {
            // If the database is open and already inside a transaction with an active connection,
            // the block runs directly on the caller.
            if (database.isOpen() && database.inTransaction() && database.hasActiveConnection()) {
                return block()
            }
            // Without the interceptor marker in the context, the block also runs directly and no
            // transaction is started.
            if (coroutineContext[InterceptorMarker.KEY] == null) {
                return block()
            }
            return startTransaction(database, block)
        }

        /**
         * Shrinks and recompresses [bitmap] as JPEG until it fits in 32767 bytes;
         * returns the last attempt when no size/quality fits.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun compressThumbnail(bitmap: Bitmap): ByteArray {
            // Sizes are tried largest first and qualities from high to low. The first non-empty
            // result within the limit is returned, after at most 35 encodes.
            val maxSizes = intArrayOf(320, 256, 200, 160, 128)
            val qualities = intArrayOf(80, 72, 62, 50, 38, 28, 18)
            var bytes = ByteArray(0)
            for (maxSize in maxSizes) {
                // Scaling only ever shrinks. Example: 1000x500 at max 320 gives a scale of 0.32
                // and a 320x160 image, while a 200x100 image stays as it is.
                var scale = maxSize.toDouble() / Math.max(bitmap.width, bitmap.height)
                if (scale > 1.0) {
                    scale = 1.0
                }
                // Very thin images keep at least one pixel on each side.
                val width = (bitmap.width * scale).toInt().coerceAtLeast(1)
                val height = (bitmap.height * scale).toInt().coerceAtLeast(1)
                // The original bitmap is reused when the size does not change. The finally block
                // recycles only the copies it created, so the caller's bitmap is never recycled.
                val scaled = if (width == bitmap.width && height == bitmap.height) {
                    bitmap
                } else {
                    Bitmap.createScaledBitmap(bitmap, width, height, true)
                }
                try {
                    for (quality in qualities) {
                        bytes = ByteArrayOutputStream().use { stream ->
                            scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                            stream.toByteArray()
                        }
                        if (bytes.isNotEmpty() && bytes.size <= 32767) {
                            return bytes
                        }
                    }
                } finally {
                    if (scaled !== bitmap) {
                        scaled.recycle()
                    }
                }
            }
            // Reached only when nothing fits: the bytes from the last attempt (size 128, quality
            // 18) are returned even if they are over the limit.
            return bytes
        }

        @JvmStatic
        fun createShareIcon(): Bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888).also { bitmap ->
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.rgb(245, 246, 243)
            canvas.drawRect(0f, 0f, 320f, 320f, paint)
            val card = RectF(28f, 20f, 292f, 300f)
            paint.color = Color.WHITE
            canvas.drawRoundRect(card, 16f, 16f, paint)
            paint.color = Color.argb(46, 36, 114, 92)
            // The accent bar is 10 wide and inset 8 from the top and bottom of the card.
            canvas.drawRect(card.left, card.top + 8f, card.left + 10f, card.bottom - 8f, paint)
            // The same rounded rectangle is drawn again as a 1.5-wide stroke to form the border.
            // The style goes back to FILL before the text is drawn.
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 1.5f
            paint.color = Color.argb(46, 98, 107, 103)
            canvas.drawRoundRect(card, 16f, 16f, paint)
            paint.style = Paint.Style.FILL
            paint.color = Color.rgb(98, 107, 103)
            paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            paint.textSize = 16f
            canvas.drawText("LEAFNOTE", card.left + 28f, card.top + 48f, paint)
            paint.color = Color.rgb(36, 51, 46)
            paint.typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD)
            paint.textSize = 32f
            // The lines are 42 apart, with baselines at 128, 170 and 212 in bitmap coordinates,
            // since the card top is at 20.
            listOf("ACL", "Evidence", "Book").forEachIndexed { index, line ->
                canvas.drawText(line, card.left + 28f, card.top + 108f + index * 42f, paint)
            }
        }

        @JvmStatic
        fun replaceAnnotations(type: AbstractKotlinType, annotations: AnnotationList): AbstractKotlinType {
            // When both the old and new annotations are empty, the same instance is returned.
            // Otherwise the new annotations replace the old ones in the type's attributes.
            if (type.annotations.isEmpty() && annotations.isEmpty()) {
                return type
            }
            return type.unwrap().replaceAttributes(MiscHelpers.withAnnotations(type.attributes(), annotations))
        }

        /** Replaces the arguments of a class type (or both bounds of a flexible type) with star projections. */
        @JvmStatic
        fun makeFlexibleAbbreviated(type: AbstractKotlinType): UnwrappedType? {
            val unwrapped = type.unwrap()
            val replaced: UnwrappedType
            if (unwrapped is DelegatingType) {
                var lower = unwrapped.lowerBound
                // Arguments are replaced only for types whose constructor has parameters and a
                // classifier descriptor. Each parameter becomes a projection built from that
                // parameter.
                if (lower.constructor().parameters().isNotEmpty() && lower.constructor().descriptor() != null) {
                    lower = RtSubstitution.replaceArguments(
                        lower,
                        lower.constructor().parameters().map { TypeProjectionHolder(it) },
                        null,
                        2,
                    )
                }
                var upper = unwrapped.upperBound
                if (upper.constructor().parameters().isNotEmpty() && upper.constructor().descriptor() != null) {
                    upper = RtSubstitution.replaceArguments(
                        upper,
                        upper.constructor().parameters().map { TypeProjectionHolder(it) },
                        null,
                        2,
                    )
                }
                // Both bounds are processed separately and then joined back into one flexible
                // type.
                replaced = TypeFactory.flexibleType(lower, upper)
            } else {
                // Any other kind of unwrapped type goes to Crash.noMatch.
                if (unwrapped !is SimpleTypeBase) {
                    Crash.noMatch()
                    return null
                }
                replaced = if (unwrapped.constructor().parameters().isNotEmpty() && unwrapped.constructor().descriptor() != null) {
                    RtSubstitution.replaceArguments(
                        unwrapped,
                        unwrapped.constructor().parameters().map { TypeProjectionHolder(it) },
                        null,
                        2,
                    )
                } else {
                    unwrapped
                }
            }
            // The new type is wrapped in the same way as the original unwrapped type.
            return TypeFactory.wrapLike(replaced, unwrapped)
        }

        @JvmStatic
        fun unionWith(
            collection: Collection<Any?>?,
            other: Collection<Any?>,
        ): Collection<Any?>? {
            // An empty other returns the collection unchanged, even null. A null collection
            // returns other itself; neither case makes a copy.
            if (other.isEmpty()) {
                return collection
            }
            if (collection == null) {
                return other
            }
            // An existing LinkedHashSet is changed in place and returned. Any other collection is
            // copied into a new set, which removes duplicates and keeps order: [a,b] with [b,c]
            // gives {a,b,c}.
            if (collection is LinkedHashSet<*>) {
                (collection as LinkedHashSet<Any?>).addAll(other)
                return collection
            }
            val merged = LinkedHashSet<Any?>(collection)
            merged.addAll(other)
            return merged
        }

        /** Whether [type] is [constructor] or mentions it in a type argument, skipping [visited] parameters. */
        @JvmStatic
        fun hasRecursiveUpperBound(type: AbstractKotlinType, constructor: cn7?, visited: Set<*>?): Boolean {
            if (type.constructor() == constructor) {
                return true
            }
            val typeParameters = (type.constructor().descriptor() as? ClassifierBase)?.declaredTypeParameters()
            // Each argument is paired with the declared parameter at the same index. Star
            // projections and parameters already in visited are skipped, and the recursion follows
            // how deeply arguments are nested.
            return type.arguments().withIndex().any { (index, argument) ->
                val parameter = if (typeParameters != null) typeParameters.getOrNull(index) as ParamDescriptor? else null
                if (parameter != null && visited != null && visited.contains(parameter) || argument.isStarProjection()) {
                    false
                } else {
                    hasRecursiveUpperBound(argument.type(), constructor, visited)
                }
            }
        }

        @JvmStatic
        fun substituteParameters(
            newTypes: ArrayList<AbstractKotlinType>,
            oldParameters: List<ValueParam>,
            owner: CallableOwner,
        ): ArrayList<ValueParam> {
            // zip stops at the shorter list, so extra types or parameters are dropped. Each copy
            // keeps the old parameter's attributes but takes the new type and the given owner.
            val pairs = newTypes.zip(oldParameters)
            val result = ArrayList<ValueParam>(pairs.size)
            for ((newType, parameter) in pairs) {
                val index = parameter.index
                val annotations = parameter.annotations
                val name = parameter.name
                val declaresDefault = parameter.declaresDefaultValue()
                val isCrossinline = parameter.isCrossinline
                val isNoinline = parameter.isNoinline
                val varargElementType = if (parameter.varargElementType != null) {
                    // The vararg element type is worked out again from the new type, so the vararg
                    // stays consistent with the substituted array type.
                    DescriptorLookup.moduleOf(owner).builtIns().arrayElementType(newType)
                } else {
                    null
                }
                val source = parameter.source()
                result.add(
                    ValueParam(owner, null, index, annotations, name, newType, declaresDefault, isCrossinline, isNoinline, varargElementType, source),
                )
            }
            return result
        }

        @JvmStatic
        fun createTypeProjection(type: AbstractKotlinType, variance: ProjectionVariance, typeParameter: ParamDescriptor?): TypeProjectionHolder =
            TypeProjectionHolder(type, if (typeParameter?.variance() == variance) ProjectionVariance.INVARIANT else variance)

        /** Room's withTransaction: [block] (a suspend block) runs in one transaction of the handle's database. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun withTransactionIfNeeded(database: DatabaseHandle, block: SuspendStep): Any? =
            database.database.withTransaction(block as suspend () -> Any?)

        /** Fills [outline] with [color] in a node's draw scope (PainterNode). */
        @JvmStatic
        fun drawShape(scope: DrawingScope, outline: ShapeOutline, color: Long) {
            // A new anti-aliased paint is made on each call, and the packed colour is converted to
            // an ARGB int.
            val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
            paint.color = ColorValue.toArgb(color)
            outline.draw(scope.canvas.nativeCanvas, paint)
        }

        /** Fills [outline] with [color]; offsets and sizes are passed packed as two floats in a long. */
        @JvmStatic
        fun drawShape(drawScope: Visitor2, outline: ShapeOutline, color: Long) {
            if (outline is RectOutline) {
                val rect = outline.rect
                // Packs two floats into a long: the raw bits of left go in the high 32 bits and
                // those of top in the low 32 bits. The mask stops a negative int from
                // sign-extending over the high half.
                val topLeft = ((java.lang.Float.floatToRawIntBits(rect.left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(rect.top).toLong() and 4294967295L))
                val width = rect.right - rect.left
                val height = rect.bottom - rect.top
                val size = ((java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 4294967295L))

                drawScope.drawRect(color, topLeft, size, 1.0f, Paint2.DEFAULT, 3)
                return
            }
            if (outline is RoundedOutline) {
                val path = outline.path
                // A precomputed path is drawn when the rounded outline has one; otherwise the
                // rectangle and radius are used.
                if (path != null) {
                    drawScope.drawPath(path, color, 1.0f, Paint2.DEFAULT)
                    return
                }
                val roundRect = outline.roundRect
                val top = roundRect.top
                val left = roundRect.left
                // Only the high half of the packed corner radius (the x radius) is read, and it is
                // used for both corner axes.
                val radius = java.lang.Float.intBitsToFloat((roundRect.cornerRadius shr 32).toInt())
                val topLeft = ((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 4294967295L))
                val width = roundRect.right - left
                val height = roundRect.bottom - top
                val size = ((java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 4294967295L))
                val cornerRadius = ((java.lang.Float.floatToRawIntBits(radius).toLong() shl 32) or (4294967295L and java.lang.Float.floatToRawIntBits(radius).toLong()))
                drawScope.drawRoundRect(color, topLeft, size, cornerRadius, Paint2.DEFAULT)
                return
            }
            if (outline is PathOutline) {
                drawScope.drawPath(outline.path, color, 1.0f, Paint2.DEFAULT)
                return
            }
            // Outline kinds other than these three go to Crash.noMatch.
            Crash.noMatch()
        }

        /** Percent-encodes everything except RFC 3986 unreserved characters. */
        @JvmStatic
        fun percentEncode(value: String): String {
            // Encoding works on UTF-8 bytes, so each non-ASCII character turns into several
            // escapes.
            val bytes = value.toByteArray(Charsets.UTF_8)
            val sb = StringBuilder(bytes.size)
            for (b in bytes) {
                // Kotlin bytes are signed, so the mask maps them to 0..255. Without it, bytes of
                // 0x80 and above would be negative and the shift would index outside the digit
                // table.
                val i = b.toInt() and 255
                if (65 <= i && i < 91 || 97 <= i && i < 123 || 48 <= i && i < 58 || i == 45 || i == 46 || i == 95 || i == 126) {
                    sb.append(i.toChar())
                } else {
                    sb.append('%')
                    // The high nibble is written, then the low nibble. Space becomes %20, and é
                    // (bytes C3 A9) becomes %C3%A9.
                    sb.append("0123456789ABCDEF"[i shr 4])
                    sb.append("0123456789ABCDEF"[b.toInt() and 15])
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun areLongsEqual(first: Long, second: Long): Boolean = (first == second)

        @JvmStatic
        fun collectNonTypeParams(
            type: AbstractKotlinType,
            baseType: SimpleTypeBase,
            result: LinkedHashSet<Any?>,
            excluded: Set<*>?,
        ) {
            // A type parameter other than the base type's is added to the result. The base's own
            // parameter is not added; instead, its upper bounds are searched.
            val classifier = type.constructor().descriptor()
            if (classifier is ParamDescriptor) {
                if (type.constructor() != baseType.constructor()) {
                    result.add(classifier)
                    return
                }
                for (bound in classifier.upperBounds) {
                    collectNonTypeParams(bound, baseType, result, excluded)
                }
                return
            }
            val typeParameters = (type.constructor().descriptor() as? ClassifierBase)?.declaredTypeParameters()
            var index = 0
            // Excluded parameters, star projections, classifiers already collected and the base
            // constructor are all skipped. The skip on already-collected classifiers also stops
            // the walk from repeating.
            for (argument in type.arguments()) {
                val parameter = if (typeParameters != null) typeParameters.getOrNull(index) as ParamDescriptor? else null
                if ((parameter == null || excluded == null || !excluded.contains(parameter)) && !argument.isStarProjection() &&
                    !result.contains(argument.type().constructor().descriptor()) &&
                    argument.type().constructor() != baseType.constructor()
                ) {
                    collectNonTypeParams(argument.type(), baseType, result, excluded)
                }
                index++
            }
        }

        @JvmStatic
        fun toSignature(key: JvmMemberSignature): SignatureHolder? {
            // The first key kind joins its two parts with nothing between them, so "a" and "b"
            // give "ab". The second kind joins them with '#'.
            if (key is StringPairKey) {
                return SignatureHolder(key.first + key.second)
            }
            if (key is StringPairKey2) {
                return SignatureHolder("${key.left}#${key.right}")
            }
            // Any other key kind goes to Crash.noMatch.
            Crash.noMatch()
            return null
        }

        @JvmStatic
        fun getMemberScope(type: AbstractKotlinType): TypeScope = type.constructor().builtIns()

        /** TypeUtils.makeNullable as KotlinTypePreparator applies it to a nullable intersection's components. */
        @JvmStatic
        fun toSimpleType(type: AbstractKotlinType): rs7 = type.unwrap().v0(true)

        @JvmStatic
        fun getClassIdAt(table: NameResolverTable, index: Int): QualifiedClassId =
            ClassIdHelper.classIdFrom(table.qualifiedName(index), table.isLocal(index))

        @JvmStatic
        fun getExtensionOrNull(message: ExtendableRecord, extension: RecordExtension): Any? =
            if (message.hasExtension(extension)) message.getExtension(extension) else null

        @JvmStatic
        fun getRepeatedFieldAt(message: ExtendableRecord, extension: RecordExtension, index: Int): Any? {
            // If no list is stored or the index is past its end, the method returns null rather
            // than throwing. A non-repeated descriptor goes to Failures.raise.
            message.verifyExtension(extension)
            val extensions = message.extensions
            val descriptor = extension.descriptor
            val fields = extensions.fields
            if (descriptor.isRepeated) {
                val stored = fields.get(descriptor)
                if (index < (if (stored == null) 0 else (stored as List<*>).size)) {
                    message.verifyExtension(extension)
                    if (descriptor.isRepeated) {
                        // Inside the index check the stored list is read again, and the element is
                        // converted with fromStoredValue before it is returned.
                        val value = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
                        return extension.fromStoredValue((value as List<*>)[index])
                    }
                    Failures.raise("getRepeatedField() can only be called on repeated fields.")
                }
                return null
            }
            Failures.raise("getRepeatedField() can only be called on repeated fields.")
            return null
        }

        @JvmStatic
        fun getNameAt(table: NameResolverTable, index: Int): SimpleName = SimpleName.guess(table.getString(index))

        /** Static scope of the nearest superclass that has one, skipping `Any`. */
        @JvmStatic
        fun findSuperClassCompanion(classDescriptor: ClassDescriptorBase): StaticClassScope? {
            // Takes the first supertype that is a class or enum class. Interfaces and Any are
            // skipped, so each level has at most one superclass.
            var superClass: ClassDescriptorBase? = null
            val iterator = classDescriptor.defaultType().constructor().supertypes().iterator()
            while (iterator.hasNext()) {
                val supertype = iterator.next()
                if (TypeScope.isAnyType(supertype)) continue
                val classifier = supertype.constructor().descriptor()
                if (DescriptorLookup.isKind(classifier, DescriptorKind.CLASS) || DescriptorLookup.isKind(classifier, DescriptorKind.ENUM_CLASS)) {
                    superClass = classifier as ClassDescriptorBase
                    break
                }
            }
            if (superClass == null) {
                return null
            }
            // If that superclass has no static scope of this kind, the search continues up its own
            // chain, ending with null at the top.
            return superClass.staticScope() as? StaticClassScope ?: findSuperClassCompanion(superClass)
        }

        /** First upper bound that is a class (not an interface or annotation), else the first upper bound. */
        @JvmStatic
        fun getFirstUpperBound(typeParameter: ParamDescriptor): AbstractKotlinType {
            // Interface and annotation bounds are passed over. If no class bound exists, the first
            // bound is used, and first() throws when there are no bounds at all.
            val classBound = typeParameter.upperBounds.firstOrNull { bound ->
                val classDescriptor = bound.constructor().descriptor() as? ClassDescriptorBase
                classDescriptor != null &&
                    classDescriptor.kind() != DescriptorKind.INTERFACE &&
                    classDescriptor.kind() != DescriptorKind.ANNOTATION_CLASS
            }
            return classBound ?: typeParameter.upperBounds.first()
        }

        @JvmStatic
        fun logReflectionError(methodName: String, e: Exception) {
            // For a wrapped exception, a RuntimeException cause is rethrown and any other cause
            // goes to Logger2.propagate. Other exceptions, such as a missing field, are only
            // logged at verbose level under the Trace tag.
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                Logger2.propagate(cause)
                return
            }
            Log.v("Trace", "Unable to call $methodName via reflection", e)
        }
    }
}
