/*
 * Collects static helpers in the companion of CommonUtils: article text and links (citations,
 * PubMed and DOI addresses, share and open intents, full-text labels), selection-handle
 * composables, focus-tree lookups, bitmap creation with a cached shadow bitmap, packed layout
 * constraints, and small serialization and reflection builders. Most helpers are independent and
 * keep no state. createShadowBitmap is the exception: it reuses the bitmap, canvas and draw scope
 * held in companion fields from one call to the next. Several helpers chain together: shareArticle
 * picks between pubmedUrl and doiUrl, openArticle relies on httpUrlOrNull, selectionHandle works
 * out an alignment and hands its content to handlePopup, createShadowBitmap allocates through
 * createImageBitmap, and describeFileFailure wraps its cause through inoperableFileException.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.icu.text.DateFormat
import android.icu.text.DisplayContext
import android.icu.util.TimeZone
import android.os.Build
import android.view.View
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Date
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer

/**
 * Subclasses only have to supply measureContent; every other member lives in the companion and is
 * reached statically, so no instance is needed to use the helpers.
 */
abstract class CommonUtils {
    companion object {
        /** The blurred shadow a circle of that radius casts, made once for the cache (QueryFunction kind 0): blurred by a quarter of the radius. */
        @JvmStatic
        fun drawBlurShadow(scope: DrawCacheScope, radius: Float): ShadowConfig = ShadowConfig(radius / 4f)

        /** The address trimmed when it is a web (http or https) one, else null (ArticleListComposable's full-text link). */
        @JvmStatic
        fun validUrlOrNull(url: String?): String? = url?.trim()?.takeIf { it.startsWith("https://") || it.startsWith("http://") }

        @JvmField
        var sharedState: SharedState? = null

        /** A focus target that takes part in a focus search: attached and placed, with its node in the tree. */
        @JvmStatic
        fun isFocusedAndReady(target: FocusTarget): Boolean = target.ready && target.node != null

        /** Modifier.layout with a compiled measure lambda (FadeDecorations' edge fades). */
        @JvmStatic
        fun decorate(modifier: Any?, measure: oh2): Modifier2 = LayoutLambdaModifier.layout(modifier, measure)

        // Cached bitmap, canvas and draw scope reused by createShadowBitmap
        @JvmField
        var shadowBitmap: ImageBitmapHolder? = null

        @JvmField
        var shadowCanvas: BitmapCanvasHolder? = null

        /**
         * createShadowBitmap points this scope's drawParams at its own density, layout direction,
         * canvas and size for one draw, then puts the previous values back, so the scope is left
         * as it was found.
         */
        @JvmField
        var shadowDrawScope: DrawScopeState? = null

        /**
         * Animation vectors with every component at positive infinity, one per dimension from one
         * to four; the matching negative-infinity set follows.
         */
        @JvmField
        val infinityVector1: AnimVector1 = AnimVector1(Float.POSITIVE_INFINITY)

        @JvmField
        val infinityVector2: AnimVector2 = AnimVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val infinityVector3: AnimVector3 =
            AnimVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val infinityVector4: AnimVector4 = AnimVector4(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY
        )

        @JvmField
        val negativeInfinityVector1: AnimVector1 = AnimVector1(Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinityVector2: AnimVector2 = AnimVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinityVector3: AnimVector3 =
            AnimVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinityVector4: AnimVector4 = AnimVector4(
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )

        /**
         * Shared zero-length arrays, so callers that need an empty byte array or serializer array
         * can reuse one instance instead of allocating.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = ByteArray(0)

        /**
         * Composable lambda singletons: each holder wraps an ExtraContentLambdas built with its
         * own index, together with a fixed key and false as the last flag.
         */
        @JvmField
        val contentLambda18: ComposableLambdaHolder = ComposableLambdaHolder(905175955, ExtraContentLambdas(18), false)

        @JvmField
        val contentLambda19: ComposableLambdaHolder = ComposableLambdaHolder(-423969037, ExtraContentLambdas(19), false)

        @JvmField
        val contentLambda20: ComposableLambdaHolder = ComposableLambdaHolder(-724509550, ExtraContentLambdas(20), false)

        @JvmField
        val contentLambda21: ComposableLambdaHolder = ComposableLambdaHolder(464662651, ExtraContentLambdas(21), false)

        @JvmField
        val extraContentLambda11: ComposableLambdaHolder =
            ComposableLambdaHolder(1615823681, ExtraContentLambdas(11), false)

        @JvmField
        val extraContentLambda12: ComposableLambdaHolder =
            ComposableLambdaHolder(-1100890376, ExtraContentLambdas(12), false)

        @JvmField
        val primaryRole: ColorSchemeKey = ColorSchemeKey.Primary

        @JvmField
        val onSurfaceRole: ColorSchemeKey = ColorSchemeKey.OnSurface

        @JvmField
        val disabledContentAlpha: Float = 0.1f

        @JvmField
        val onSurfaceVariantRole: ColorSchemeKey = ColorSchemeKey.OnSurfaceVariant

        @JvmField
        val secondaryContentAlpha: Float = 0.38f

        @JvmField
        val fullAlpha: Float = 1.0f

        @JvmField
        val onPrimaryRole: ColorSchemeKey = ColorSchemeKey.OnPrimary

        @JvmField
        val surfaceRole: ColorSchemeKey = ColorSchemeKey.Surface

        @JvmField
        val largeSize: Float = 80.0f

        @JvmField
        val emptySerializers: Array<KSerializer<*>> = emptyArray()

        /**
         * These role fields alias earlier ones rather than naming new roles: focusRole resolves to
         * primaryRole through defaultRole, while disabledOutlineRole and disabledRole resolve to
         * onSurfaceRole through contentRole.
         */
        @JvmField
        val defaultRole: ColorSchemeKey = primaryRole

        @JvmField
        val contentRole: ColorSchemeKey = onSurfaceRole

        @JvmField
        val selectedDisabledAlpha: Float = 0.38f

        @JvmField
        val disabledRole: ColorSchemeKey = contentRole

        @JvmField
        val disabledRoleAlpha: Float = 0.38f

        @JvmField
        val disabledOutlineRole: ColorSchemeKey = disabledRole

        @JvmField
        val disabledAlpha: Float = 0.12f

        @JvmField
        val focusRole: ColorSchemeKey = defaultRole

        @JvmField
        val fabSize: Float = 44.0f

        @JvmField
        val RoundedCornerShape: ShapeKey = ShapeKey.CornerFull

        @JvmField
        val smallSize: Float = 4.0f

        @JvmField
        val secondaryContainerRole: ColorSchemeKey = ColorSchemeKey.SecondaryContainer

        @JvmField
        val mediumPadding: Float = 16.0f

        @JvmField
        val smallPadding: Float = 4.0f

        @JvmField
        val lock: Any = Any()

        // Inverts a 4x4 matrix into dest; returns false when the matrix is singular
        @JvmStatic
        fun invertMatrix(source: FloatArray, dest: FloatArray): Boolean {
            // Arrays shorter than sixteen entries are rejected with false and dest is left
            // untouched. All sixteen source values are copied into locals before any write, so
            // source and dest may be the same array.
            if (source.size >= 16 && dest.size >= 16) {
                val m00 = source[0]
                val m01 = source[1]
                val m02 = source[2]
                val m03 = source[3]
                val m10 = source[4]
                val m11 = source[5]
                val m12 = source[6]
                val m13 = source[7]
                val m20 = source[8]
                val m21 = source[9]
                val m22 = source[10]
                val m23 = source[11]
                val m30 = source[12]
                val m31 = source[13]
                val m32 = source[14]
                val m33 = source[15]
                // The a terms are the six 2x2 minors of entries 0–7 and the b terms those of
                // entries 8–15; the determinant pairs each minor with its complementary one, as in
                // a Laplace expansion by two rows. Example: for the identity, a0 = 1 and b5 = 1
                // while every other product is zero, so det = 1.
                val a0 = m00 * m11 - m01 * m10
                val a1 = m00 * m12 - m02 * m10
                val a2 = m00 * m13 - m03 * m10
                val a3 = m01 * m12 - m02 * m11
                val a4 = m01 * m13 - m03 * m11
                val a5 = m02 * m13 - m03 * m12
                val b0 = m20 * m31 - m21 * m30
                val b1 = m20 * m32 - m22 * m30
                val b2 = m20 * m33 - m23 * m30
                val b3 = m21 * m32 - m22 * m31
                val b4 = m21 * m33 - m23 * m31
                val b5 = m22 * m33 - m23 * m32
                val det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1)
                // A zero determinant means there is no inverse, so dest keeps whatever it held and
                // the result is false. Otherwise each entry is the matching cofactor expression
                // scaled by invDet; for the identity every scale is 1 and dest becomes the
                // identity again.
                if (det != 0.0f) {
                    val invDet = 1.0f / det
                    dest[0] = (m13 * b3 + (m11 * b5 - m12 * b4)) * invDet
                    dest[1] = (m02 * b4 + -m01 * b5 - m03 * b3) * invDet
                    dest[2] = (m33 * a3 + (m31 * a5 - m32 * a4)) * invDet
                    dest[3] = (m22 * a4 + -m21 * a5 - m23 * a3) * invDet
                    val negM10 = -m10
                    dest[4] = (m12 * b2 + negM10 * b5 - m13 * b1) * invDet
                    dest[5] = (m03 * b1 + (b5 * m00 - m02 * b2)) * invDet
                    val negM30 = -m30
                    dest[6] = (m32 * a2 + negM30 * a5 - m33 * a1) * invDet
                    dest[7] = (m23 * a1 + (a5 * m20 - m22 * a2)) * invDet
                    dest[8] = (m13 * b0 + (m10 * b4 - m11 * b2)) * invDet
                    dest[9] = (b2 * m01 + -m00 * b4 - m03 * b0) * invDet
                    dest[10] = (m33 * a0 + (m30 * a4 - m31 * a2)) * invDet
                    dest[11] = (a2 * m21 + -m20 * a4 - m23 * a0) * invDet
                    dest[12] = (m11 * b1 + negM10 * b3 - m12 * b0) * invDet
                    dest[13] = (m02 * b0 + (m00 * b3 - m01 * b1)) * invDet
                    dest[14] = (m31 * a1 + negM30 * a3 - m32 * a0) * invDet
                    dest[15] = (m22 * a0 + (m20 * a3 - m21 * a1)) * invDet
                }
                return det != 0.0f
            }
            return false
        }

        @JvmStatic
        fun failureDescription(check: DescriptorCheck, function: CheckedFunction): String? {
            // The description comes back only when the check rejects the function; a passing check
            // yields null.
            if (!check.check(function)) {
                return check.description
            }
            return null
        }

        @JvmStatic
        fun isEligibleForFocusSearch(node: FocusTargetModifierNode): Boolean {
            // Both placed and attached must hold. A missing coordinator or layout node gives
            // false, because the null-safe chain is compared against true.
            return node.coordinator?.layoutNode?.isPlaced == true &&
                node.coordinator?.layoutNode?.isAttached == true
        }

        @JvmStatic
        fun isSubclassOf(derived: ReflectedClass, base: ReflectedClass): Boolean {
            // Equal classes count as a subclass of each other. Otherwise GraphSearch.ifAny is
            // asked, starting from derived alone, with FunctionLambdas(25) and a PredicateLambdas
            // that holds base.
            return derived == base ||
                GraphSearch.ifAny(listOf(derived), FunctionLambdas(25), PredicateLambdas(15, base))
        }

        @JvmStatic
        fun applyModifier(modifier: ModifierChain, modifierValue: NodeCallback): ModifierChain {
            // The CallbackNodeElement wrapping the callback is appended with then, so it comes
            // after every element already in modifier.
            return modifier.then(CallbackNodeElement(modifierValue))
        }

        // Builds "Authors. Title. Journal. Date. doi:X. PMID: Y."
        @JvmStatic
        fun formatCitation(
            title: String,
            journal: String?,
            date: String?,
            pmid: String?,
            doi: String?,
            authors: List<String>
        ): String {
            val builder = StringBuilder()
            // Authors are trimmed and blank entries dropped before counting, so blanks never take
            // one of the three visible slots. With no names left, the author segment and its ". "
            // are left out.
            val names = authors.map { it.trim() }.filter { it.length > 0 }
            if (names.isNotEmpty()) {
                // Up to three names are listed in full; from four on, only the first three appear,
                // followed by ", et al.". Example: ["A ", "", "B", "C", "D"] becomes "A, B, C, et
                // al. ".
                builder.append(
                    if (names.size <= 3) names.joinToString(", ")
                    else names.take(3).joinToString(", ") + ", et al."
                )
                builder.append(". ")
            }
            // Trailing periods on the title are stripped before one period is added, so
            // "Results.." and "Results" both end up as "Results.".
            builder.append(title.trim().trimEnd('.'))
            builder.append(".")
            val trimmedJournal = journal?.trim()?.takeIf { it.length > 0 }
            if (trimmedJournal != null) {
                builder.append(" ")
                builder.append(trimmedJournal)
                builder.append(".")
            }
            // The date is cut to its first ten characters before the blank test, so longer values
            // are shortened and an all-space value is skipped like a missing one.
            val trimmedDate = date?.trim()?.take(10)?.takeIf { it.length > 0 }
            if (trimmedDate != null) {
                builder.append(" ")
                builder.append(trimmedDate)
                builder.append(".")
            }
            // The DOI and then the PMID are appended with their prefixes, each only when non-blank
            // after trimming. Full example: author "A", title "T", journal "J", doi "10.1/x" and
            // pmid "42" give "A. T. J. doi:10.1/x. PMID: 42."
            val trimmedDoi = doi?.trim()?.takeIf { it.length > 0 }
            if (trimmedDoi != null) {
                builder.append(" doi:")
                builder.append(trimmedDoi)
                builder.append(".")
            }
            val trimmedPmid = pmid?.trim()?.takeIf { it.length > 0 }
            if (trimmedPmid != null) {
                builder.append(" PMID: ")
                builder.append(trimmedPmid)
                builder.append(".")
            }
            return builder.toString()
        }

        @JvmStatic
        fun pubmedUrl(pmid: String): String {
            // The PMID is trimmed and placed between the PubMed base address and a closing slash;
            // the value itself is not checked, and shareArticle only passes non-blank ones.
            return "https://pubmed.ncbi.nlm.nih.gov/" + pmid.trim() + "/"
        }

        @JvmStatic
        fun requireView(node: DelegatableNodeRef): View {
            // The node must be attached before its layout node and owner can be looked up; a
            // detached node is reported through InlineChecks.throwIllegalState with the message
            // below.
            if (!(node as ModifierNodeBase).node.isAttached) {
                InlineChecks.throwIllegalState("Cannot get View because the Modifier node is not currently attached.")
            }
            // The owner found for the node's layout node is cast to View, so this only works where
            // that owner is an Android view.
            return OwnerLookup.requireOwner(NodeUtils.requireLayoutNode(node)) as View
        }

        @JvmStatic
        fun httpUrlOrNull(url: String?): String? {
            // Null becomes an empty string and then fails the blank test, so null, blank and
            // non-web inputs all give null. The prefix test is case-sensitive, unlike the one in
            // doiUrl. When it passes, the trimmed value is returned.
            val trimmed = url?.trim() ?: ""
            if (trimmed.isBlank() || !trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
                return null
            }
            return trimmed
        }

        // Shares a link to the article: PubMed or DOI when available, otherwise the app's article page
        @JvmStatic
        fun shareArticle(
            context: Context,
            articleId: Int,
            title: String,
            pmid: String?,
            doi: String?,
            language: LocaleSettings
        ) {
            // In English, or when articleId is not positive, a non-blank PMID wins, then a
            // non-blank DOI; every other case falls through to the article page for articleId.
            // Example: non-English with id 7 shares the article page even when a PMID exists,
            // while English with id 7 and PMID "42" shares the PubMed page for 42. An id of 0 or
            // below with neither identifier still builds the page link with that id.
            val link: String = run {
                if (language.isEnglish || articleId <= 0) {
                    val trimmedPmid = pmid?.trim()?.takeIf { it.length > 0 }
                    if (trimmedPmid != null) {
                        return@run pubmedUrl(trimmedPmid)
                    }
                    val trimmedDoi = doi?.trim()?.takeIf { it.length > 0 }
                    if (trimmedDoi != null) {
                        return@run doiUrl(trimmedDoi)
                    }
                }
                "https://articles.example".removeSuffix("/") + "/a/" + articleId
            }
            // A plain-text ACTION_SEND carries the title as subject and the link as body. The
            // chooser wrapper shows the app picker, titled "Share" in English and with the
            // localized label otherwise.
            val intent = Intent("android.intent.action.SEND")
            intent.setType("text/plain")
            intent.putExtra("android.intent.extra.SUBJECT", title)
            intent.putExtra("android.intent.extra.TEXT", link)
            context.startActivity(Intent.createChooser(intent, if (language.isEnglish) "Share" else "\u8f6c\u53d1"))
        }

        // Opens the article (TaskDispatcher kind 12): its full-text link when that is a web address, else its
        // page on the articles site, as shareArticle names it
        @JvmStatic
        fun openArticle(
            context: Context,
            articleId: Int,
            @Suppress("UNUSED_PARAMETER") title: String,
            link: String?,
            @Suppress("UNUSED_PARAMETER") source: String?,
            @Suppress("UNUSED_PARAMETER") language: LocaleSettings
        ) {
            UrlLauncher.openUrl(context, httpUrlOrNull(link) ?: ("https://articles.example".removeSuffix("/") + "/a/" + articleId))
        }

        // Suspends and rethrows the error after a trip through the dispatcher
        @JvmStatic
        suspend fun suspendAndThrow(error: Throwable): Nothing {
            // The continuation and the error go to an IndexedRunnable dispatched on
            // Dispatchers.Default in the continuation's own context. Returning COROUTINE_SUSPENDED
            // parks the caller until that continuation is resumed. With the Nothing return type,
            // the caller can only leave this call by an exception.
            suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
                Dispatchers.Default.dispatch(
                    continuation.context,
                    IndexedRunnable(6, continuation, error, false)
                )
                COROUTINE_SUSPENDED
            }
        }

        @JvmStatic
        fun floatAnimatable(initialValue: Float): AnimatableHolder {
            return AnimatableHolder(initialValue, MiscFactories.floatVectorConverter, 0.01f, 8)
        }

        @JvmStatic
        fun handlePopup(
            offsetProvider: HandleOffsetProvider,
            alignment: HandleAlignment,
            content: vu0,
            composer: ComposerHandle,
            changed: Int
        ) {
            // Each parameter owns three bits of changed and dirty, starting at bit 1 for the
            // first. Within a group, 2 means the value matches the last composition and 4 means it
            // differs; the value 8 in the first group asks for an instance comparison of
            // offsetProvider. Groups the caller already filled are kept, and only empty ones are
            // filled by asking the composer. Example: alignment's group is 0x70, so 16 marks it
            // unchanged and 32 changed.
            composer.startRestartGroup(-1090171650)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(offsetProvider)
                    else composer.changedInstance(offsetProvider)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(alignment)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 256 else 128
            }
            // (dirty and 0x93) == 146 means bit 0 is clear and all three groups read unchanged (2
            // + 16 + 128); only then may the composer skip the body and jump to the group end.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Both checks are always evaluated, as the composer records each comparison
                val invalid = ((dirty and 0x70) == 32) or
                    ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changed(offsetProvider))
                // The HandlePositionProvider is rebuilt when alignment or offsetProvider changed,
                // or when nothing is stored yet. Otherwise the stored provider is reused, so the
                // popup keeps one position object across recompositions.
                var remembered = composer.rememberedValue()
                if (invalid || remembered === ComposerSentinels.empty) {
                    remembered = HandlePositionProvider(alignment, offsetProvider)
                    composer.updateRememberedValue(remembered)
                }
                // The flags shift content's three change bits (7–9) up to bits 10–12, the slot of
                // popup's fourth argument. 0x180 marks the third argument, the PopupSettings built
                // here, as static.
                PopupLayouts.popup(
                    remembered as HandlePositionProvider,
                    null,
                    PopupSettings(false, SecurePolicy.Inherit, false, 0),
                    content,
                    composer,
                    ((dirty shl 3) and 0x1c00) or 0x180,
                    2
                )
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null restart scope receives a PopupRestartLambda holding the same arguments
            // and the original changed flags, so the composer can rerun just this group later.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PopupRestartLambda(offsetProvider, alignment, content, changed, 0)
            }
        }

        @JvmStatic
        fun createImageBitmap(width: Int, height: Int, config: Int): ImageBitmapHolder {
            val colorSpace = ColorSpaceConstants.srgb
            GraphicsHelpers.toBitmapConfig(config)
            val bitmapConfig = GraphicsHelpers.toBitmapConfig(config)
            val space: ColorSpace = if (colorSpace == colorSpace) {
                ColorSpace.get(ColorSpace.Named.SRGB)
            } else if (colorSpace == ColorSpaceConstants.aces) {
                ColorSpace.get(ColorSpace.Named.ACES)
            } else if (colorSpace == ColorSpaceConstants.acescg) {
                ColorSpace.get(ColorSpace.Named.ACESCG)
            } else if (colorSpace == ColorSpaceConstants.adobeRgb) {
                ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            } else if (colorSpace == ColorSpaceConstants.bt2020) {
                ColorSpace.get(ColorSpace.Named.BT2020)
            } else if (colorSpace == ColorSpaceConstants.bt709) {
                ColorSpace.get(ColorSpace.Named.BT709)
            } else if (colorSpace == ColorSpaceConstants.cieLab) {
                ColorSpace.get(ColorSpace.Named.CIE_LAB)
            } else if (colorSpace == ColorSpaceConstants.cieXyz) {
                ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            } else if (colorSpace == ColorSpaceConstants.dciP3) {
                ColorSpace.get(ColorSpace.Named.DCI_P3)
            } else if (colorSpace == ColorSpaceConstants.displayP3) {
                ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            } else if (colorSpace == ColorSpaceConstants.extendedSrgb) {
                ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            } else if (colorSpace == ColorSpaceConstants.linearExtendedSrgb) {
                ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            } else if (colorSpace == ColorSpaceConstants.linearSrgb) {
                ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            } else if (colorSpace == ColorSpaceConstants.ntsc1953) {
                ColorSpace.get(ColorSpace.Named.NTSC_1953)
            } else if (colorSpace == ColorSpaceConstants.proPhotoRgb) {
                ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            } else if (colorSpace == ColorSpaceConstants.smpteC) {
                ColorSpace.get(ColorSpace.Named.SMPTE_C)
            } else {
                val platformSpace = if (Build.VERSION.SDK_INT < 34) null else Api34ColorSpaces.toPlatform(colorSpace)
                platformSpace ?: if (colorSpace != null) {
                    val name = colorSpace.name
                    val whitePointXyz = colorSpace.whitePoint.toXyz()
                    val params = colorSpace.transferParameters
                    val transferParameters = if (params != null) {
                        ColorSpace.Rgb.TransferParameters(
                            params.coefA, params.coefB, params.coefC, params.coefD,
                            params.coefE, params.coefF, params.gamma
                        )
                    } else {
                        null
                    }
                    val transform = colorSpace.transform
                    if (transferParameters != null) {
                        val rgb = ColorSpace.Rgb(name, colorSpace.primaries, whitePointXyz, transferParameters)
                        if (transform[0].isNaN() || Arrays.equals(rgb.transform, transform)) rgb
                        else ColorSpace.Rgb(name, transform, transferParameters)
                    } else {
                        ColorSpace.Rgb(
                            name,
                            colorSpace.primaries,
                            whitePointXyz,
                            TransferFunctionBridge(colorSpace.oetf, 0),
                            TransferFunctionBridge(colorSpace.eotf, 1),
                            colorSpace.min,
                            colorSpace.max
                        )
                    }
                } else {
                    ColorSpace.get(ColorSpace.Named.SRGB)
                }
            }
            // GraphicsHelpers has already turned the config number into a platform Bitmap.Config.
            // The bitmap is created with no display metrics, the requested size, hasAlpha set to
            // true and the chosen color space, then wrapped in an ImageBitmapHolder.
            val bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space)
            return ImageBitmapHolder(bitmap)
        }

        @JvmStatic
        fun selectionHandle(
            offsetProvider: HandleOffsetProvider,
            isStartHandle: Boolean,
            direction: TextDir,
            handlesCrossed: Boolean,
            minTouchTargetSize: Long,
            lineHeight: Float,
            modifier: ModifierChain,
            composer: ComposerHandle,
            changed: Int
        ) {
            composer.startRestartGroup(-466280168)
            var dirty: Int
            // Same flag scheme as handlePopup, with seven groups starting at bits 1, 4, 7, 10, 13,
            // 16 and 19. direction is compared by its ordinal.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(offsetProvider)
                    else composer.changedInstance(offsetProvider)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(isStartHandle)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(direction.ordinal)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changed(handlesCrossed)) 2048 else 1024
            }
            // minTouchTargetSize is not compared: when the caller left its group (0x6000) empty,
            // it is simply marked unchanged with 0x2000. lineHeight's group (bits 16–18) is
            // neither filled nor part of the skip mask.
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 1048576 else 524288
            }
            var touchSize = minTouchTargetSize
            val resultSize: Long
            // The mask keeps bit 0 and the low bit of the groups for offsetProvider,
            // isStartHandle, direction, handlesCrossed, minTouchTargetSize and modifier. 533650
            // (0x82492) means every one of those reads unchanged with bit 0 clear, the only case
            // in which the body may be skipped.
            if (composer.shouldExecute(dirty and 1, (0x82493 and dirty) != 533650)) {
                composer.startDefaults()
                val dirtyWithDefaults: Int
                // When bit 0 of changed asks to reuse defaults and the composer's defaults are
                // still valid, the default block is skipped and the passed size stays. Otherwise
                // minTouchTargetSize is replaced by the unspecified size. Both paths clear that
                // parameter's group (0xe000) from the working flags.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirtyWithDefaults = dirty and 0xe000.inv()
                } else {
                    dirtyWithDefaults = dirty and 0xe000.inv()
                    // Unspecified size: both packed dimensions are NaN
                    touchSize = 9205357640488583168L
                }
                composer.endDefaults()
                val isLeft: Boolean
                // A start handle points left when text runs left to right and the handles are not
                // crossed, or right to left and crossed; an end handle points left in exactly the
                // other cases. Example: an end handle in Ltr text with crossed handles points
                // left.
                if (isStartHandle) {
                    isLeft = direction == TextDir.Ltr && !handlesCrossed || direction == TextDir.Rtl && handlesCrossed
                } else {
                    if (direction == TextDir.Ltr && !handlesCrossed || direction == TextDir.Rtl && handlesCrossed) {
                        isLeft = false
                    } else {
                        isLeft = true
                    }
                }
                // A left-pointing handle uses the top-right alignment and any other the top-left
                // one.
                val alignment = if (isLeft) HandleAlignments.topRight else HandleAlignments.topLeft
                val providerDirty = dirtyWithDefaults and 0xe
                // The semantics block is rebuilt when offsetProvider or isStartHandle changed, or
                // when isLeft differs from its last value. composer.changed(isLeft) also stores
                // the new value for the next comparison.
                val invalid = (providerDirty == 4 || (dirtyWithDefaults and 8) != 0 && composer.changedInstance(offsetProvider)) or
                    ((dirtyWithDefaults and 0x70) == 32) or
                    composer.changed(isLeft)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === ComposerSentinels.empty) {
                    remembered = HandleSemanticsLambda(offsetProvider, isStartHandle, isLeft)
                    composer.updateRememberedValue(remembered)
                }
                val semanticsModifier = SemanticsModifiers.semantics(modifier, false, remembered as SemanticsBlock)
                // The view configuration is read from its composition local and handed to the
                // handle content, along with the touch size, isLeft, the semantics modifier and
                // offsetProvider.
                val viewConfiguration = composer.consume(CompositionLocalKeys.viewConfiguration) as ViewConfig
                resultSize = touchSize
                // handlePopup receives only offsetProvider's change bits. Alignment's group is
                // left empty so handlePopup compares it itself, and 0x180 marks the remembered
                // content lambda as static.
                handlePopup(
                    offsetProvider,
                    alignment,
                    ComposableLambdas.rememberLambda(
                        1365123137,
                        HandleContentLambda(viewConfiguration, touchSize, isLeft, semanticsModifier, offsetProvider),
                        composer
                    ),
                    composer,
                    providerDirty or 0x180
                )
            } else {
                composer.skipToGroupEnd()
                resultSize = touchSize
            }
            // The restart lambda is given resultSize, the touch size this pass ended with, in
            // place of the caller's argument.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SelectionHandleRestartLambda(
                    offsetProvider, isStartHandle, direction, handlesCrossed, resultSize, lineHeight, modifier, changed
                )
            }
        }

        @JvmStatic
        fun selectionHandleIcon(
            modifier: ModifierChain,
            iconVisible: BooleanSupplierFn,
            isLeft: Boolean,
            composer: ComposerHandle,
            changed: Int
        ) {
            composer.startRestartGroup(2111672474)
            // iconVisible and isLeft are compared with the composer on every pass, whatever
            // changed holds; only modifier's group keeps bits set by the caller. The skip test
            // matches handlePopup's (0x93 against 146).
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
                (if (composer.changedInstance(iconVisible)) 32 else 16) or
                (if (composer.changed(isLeft)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The spacer is sized 25 by 25, and drawWithCache supplies its drawing through a
                // HandleIconDrawLambda that receives iconVisible and isLeft.
                Spacers.spacer(
                    composer,
                    GraphicsHelpers.drawWithCache(
                        eu6.size(modifier, 25.0f, 25.0f),
                        HandleIconDrawLambda(1, iconVisible, isLeft)
                    )
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = HandleIconRestartLambda(modifier, iconVisible, isLeft, changed)
            }
        }

        @JvmStatic
        fun inoperableFileException(file: File, cause: IOException): IOException {
            // After the fixed prefix, the canonical path and the free space of the file's
            // partition are added in one fragment. If resolving them throws, a short note replaces
            // the whole fragment, so building the message cannot itself fail. The original
            // IOException stays attached as the cause.
            val builder = StringBuilder("Inoperable file:")
            try {
                builder.append(" canonical[" + file.canonicalPath + "] freeSpace[" + file.freeSpace + "]")
            } catch (e: IOException) {
                builder.append(" failed to attach additional metadata")
            }
            val message = builder.toString()
            return IOException(message, cause)
        }

        @JvmStatic
        fun describeFileFailure(file: File, cause: IOException): IOException {
            val parentFile = file.parentFile ?: return inoperableFileException(file, cause)
            if (parentFile.exists()) {
                if (parentFile.isFile) {
                    if (parentFile.canRead()) {
                        if (parentFile.canWrite()) {
                            return inoperableFileException(file, cause)
                        }
                        return inoperableFileException(file, cause)
                    }
                    if (parentFile.canWrite()) {
                        return inoperableFileException(file, cause)
                    }
                    return inoperableFileException(file, cause)
                }
                if (parentFile.canRead()) {
                    if (parentFile.canWrite()) {
                        return inoperableFileException(file, cause)
                    }
                    return inoperableFileException(file, cause)
                }
                if (parentFile.canWrite()) {
                    return inoperableFileException(file, cause)
                }
                return inoperableFileException(file, cause)
            }
            return inoperableFileException(file, cause)
        }

        @JvmStatic
        suspend fun awaitCall(call: PendingCall): Any? = suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation(CancelCallHandler(call, 0))
            // The CancelCallHandler is registered before the call is enqueued, so cancelling the
            // waiting coroutine is routed to it. The AwaitCallback receives the continuation to
            // complete.
            call.enqueue(AwaitCallback(continuation, 1))
        }

        @JvmStatic
        suspend fun awaitCallCompletion(call: PendingCall): Any? = suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation(CancelCallHandler(call, 1))
            // Same shape as awaitCall; only the variant indexes given to CancelCallHandler and
            // AwaitCallback differ, so the difference in result handling lives in those classes.
            call.enqueue(AwaitCallback(continuation, 2))
        }

        @JvmStatic
        fun compactList(list: ArrayList<Any?>): List<Any?> {
            // Zero elements give the shared empty list and one element a fresh single-item list.
            // Only from two elements on is the input itself returned, after trimToSize drops its
            // spare capacity, so the caller should stop mutating the input once it may be the
            // result.
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    list.trimToSize()
                    return list
                }
                return listOf(list.first())
            }
            return emptyList()
        }

        @JvmStatic
        fun toBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: SizeTarget,
            scale: ScaleKind,
            allowInexactSize: Boolean
        ): Bitmap {
            // An existing BitmapDrawable bitmap is reused when its config equals the requested
            // one, where a null or HARDWARE request counts as ARGB_8888. With allowInexactSize it
            // is returned at once; otherwise only when scaling it to the target would use a
            // multiplier of exactly 1.0.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap.config ==
                    (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)
                ) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    // computeDstSize packs the target width in the upper 32 bits and the height in
                    // the lower 32 bits, which are split apart for computeSizeMultiplier.
                    val dstSize = DecodeMath.computeDstSize(bitmap.width, bitmap.height, size, scale, SizeTarget.original)
                    if (DecodeMath.computeSizeMultiplier(
                            bitmap.width, bitmap.height,
                            (dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt(), scale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            val mutated = drawable.mutate()
            // A side without an intrinsic size (zero or negative) falls back to 512 pixels.
            // Example: a drawable reporting -1 for both is measured as 512 by 512 before scaling.
            var width = DrawableSizes.width(mutated)
            var height = 512
            if (width <= 0) {
                width = 512
            }
            val intrinsicHeight = DrawableSizes.height(mutated)
            if (intrinsicHeight > 0) {
                height = intrinsicHeight
            }
            val dstSize = DecodeMath.computeDstSize(width, height, size, scale, SizeTarget.original)
            val multiplier = DecodeMath.computeSizeMultiplier(
                width, height, (dstSize shr 32).toInt(), (0xffffffffL and dstSize).toInt(), scale
            )
            // Each side is the source side times the multiplier, rounded to the nearest pixel.
            // Example: a 100 by 50 drawable with multiplier 2.0 becomes 200 by 100, and 0.5 would
            // give 50 by 25.
            val bitmapWidth = (width * multiplier).roundToInt()
            val bitmapHeight = (multiplier * height).roundToInt()
            // A software Canvas cannot draw into a HARDWARE bitmap, so that config and null are
            // both replaced with ARGB_8888.
            val bitmap = Bitmap.createBitmap(
                bitmapWidth, bitmapHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            // The drawable's bounds are saved, stretched over the whole bitmap for the draw, then
            // restored, so other holders of this drawable see its old bounds again.
            val bounds = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutated.setBounds(0, 0, bitmapWidth, bitmapHeight)
            mutated.draw(Canvas(bitmap))
            mutated.setBounds(left, top, right, bottom)
            return bitmap
        }

        @JvmStatic
        fun copyToClipboard(context: Context, text: String?) {
            // The clipboard service is looked up by name and cast safely, so a context without a
            // ClipboardManager leaves the clipboard untouched without an error. The text is stored
            // as plain text labelled "citation".
            val manager = context.getSystemService("clipboard") as? ClipboardManager
            if (manager != null) {
                manager.setPrimaryClip(ClipData.newPlainText("citation", text))
            }
        }

        @JvmStatic
        fun createAnnotatedEnumSerializer(
            serialName: String,
            values: Array<out Enum<*>>,
            names: Array<String?>,
            entryAnnotations: Array<Array<Annotation>?>
        ): EnumSerializerImpl {
            // The descriptor gets one element per enum value, in order. A name that is missing
            // from names (null or past its end) falls back to the constant's own name. Example:
            // values [A, B] with names ["a"] give elements "a" and "B".
            val descriptor = EnumDescriptorBuilder(serialName, values.size)
            var index = 0
            for (value in values) {
                val nextIndex = index + 1
                val elementName = names.getOrNull(index) ?: value.name
                descriptor.addElement(elementName, false)
                // A value's annotations are attached to the element just added, found through
                // descriptor.addedIndex. Its list is created on first use with room for one entry,
                // and a missing or null entry adds nothing.
                val annotations = entryAnnotations.getOrNull(index)
                if (annotations != null) {
                    for (annotation in annotations) {
                        val elementIndex = descriptor.addedIndex
                        val perElement = descriptor.propertiesAnnotations
                        var list = perElement[elementIndex]
                        if (list == null) {
                            list = ArrayList<Annotation>(1)
                            perElement[descriptor.addedIndex] = list
                        }
                        list.add(annotation)
                    }
                }
                index = nextIndex
            }
            // The serializer is built from the name and values, then handed this descriptor as its
            // overriding descriptor.
            val serializer = EnumSerializerImpl(serialName, values)
            serializer.overriddenDescriptor = descriptor
            return serializer
        }

        // Type of the class with each type parameter used as an invariant argument
        @JvmStatic
        fun defaultType(reflectedClass: ReflectedClass): ReflectedType {
            // Every type parameter becomes an argument built from that parameter and wrapped in an
            // invariant projection; a class without type parameters gets an empty argument list.
            val typeParameters = ReflectionLookups.typeParametersOf(reflectedClass)
            val arguments = typeParameters.map {
                TypeProjectionValue(MiscFactories.createType(it, null, 7), ProjectionVariance.INVARIANT)
            }
            return MiscFactories.createType(reflectedClass, arguments, 6)
        }

        // Draws a black square with a rounded corner into a cached bitmap sized for the radius
        @JvmStatic
        fun createShadowBitmap(densitySource: DensityOwner, radius: Float): ImageBitmapHolder {
            // The shape needs a square of twice the radius, rounded up. Example: radius 10.3 gives
            // ceil 11 and a 22 by 22 area.
            val size = ceil(radius).toInt() * 2
            var bitmap = shadowBitmap
            var canvas = shadowCanvas
            var drawScope = shadowDrawScope
            // The cached bitmap and its canvas are replaced only when one is missing or the bitmap
            // is smaller than the needed square. A larger cached bitmap is kept, so the cache only
            // grows and the shape sits in its top-left corner.
            if (bitmap == null || canvas == null || size > bitmap.bitmap.width || size > bitmap.bitmap.height) {
                bitmap = createImageBitmap(size, size, 1)
                shadowBitmap = bitmap
                canvas = GraphicsFactory.canvasFor(bitmap)
                shadowCanvas = canvas
            }
            // The draw scope does not depend on size, so it is created once and then reused.
            if (drawScope == null) {
                drawScope = DrawScopeState()
                shadowDrawScope = drawScope
            }
            val params = drawScope.drawParams
            val layoutDirection = densitySource.layoutSource.layoutDirection
            val image = bitmap.bitmap
            val width = image.width.toFloat()
            val height = image.height.toFloat()
            // Width and height packed into one long as raw float bits
            val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            // The four draw parameters are saved before being pointed at this bitmap's canvas and
            // size, and they are restored after canvas.restore.
            val previousDensity = params.density
            val previousLayoutDirection = params.layoutDirection
            val previousCanvas = params.canvas
            val previousSize = params.size
            params.density = densitySource
            params.layoutDirection = layoutDirection
            params.canvas = canvas
            params.size = packedSize
            canvas.save()
            // The whole bitmap area given by drawScope.size, whatever the cached size, is first
            // painted with ColorValues.backgroundColor before the black shape is drawn.
            DrawOps.drawRect(drawScope, ColorValues.backgroundColor, 0L, drawScope.size, 0.0f, null, 58)
            val black = ColorValue.fromArgb(4278190080L.toInt())
            val radiusBits = radius.toRawBits().toLong()
            // The black rectangle runs from the origin to (radius, radius), with both values
            // packed into one long as float bits. The circle below is centred at (radius, radius)
            // with the same radius. Example: radius 8 fills the 8 by 8 corner plus a disc of
            // radius 8 around (8, 8).
            DrawOps.drawRect(
                drawScope, black, 0L,
                (radius.toRawBits().toLong() and 0xffffffffL) or (radiusBits shl 32),
                0.0f, null, 120
            )
            DrawOps.drawCircle(
                drawScope, ColorValue.fromArgb(4278190080L.toInt()), radius,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), 120
            )
            canvas.restore()
            params.density = previousDensity
            params.layoutDirection = previousLayoutDirection
            params.canvas = previousCanvas
            params.size = previousSize
            return bitmap
        }

        @JvmStatic
        fun doiUrl(doi: String): String {
            val trimmed = doi.trim()
            // The prefix test ignores case, so a DOI already given as a web address stays as it
            // is. Any other trimmed value is placed after the DOI resolver base; for example
            // "10.1/x" is appended unchanged to that base.
            return if (!trimmed.startsWith("http://", true) && !trimmed.startsWith("https://", true))
                "https://doi.org/" + trimmed else trimmed
        }

        @JvmStatic
        fun focusedNode(owner: FocusTargetModifierNode): FocusTargetModifierNode? {
            // The node's owner is cast to ComposeHostView and its focus owner to FocusOwnerState
            // to ask for the active focus target. A target that is no longer attached is reported
            // as null.
            val activeNode = ((NodeUtils.requireOwner(owner) as ComposeHostView).focusOwner as FocusOwnerState)
                .activeFocusTarget()
            if (activeNode != null && activeNode.isAttached) {
                return activeNode
            }
            return null
        }

        // Constraints whose height bounds are kept and width bounds are shrunk to fit the packed encoding
        @JvmStatic
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The clamped height decides how much room the packed encoding leaves for width. Under
            // 8191 the width may reach 262142; under 32767, 65534; under 65535, 32766; beyond
            // that, only 8190. Height bounds are only capped at 262142, and Int.MAX_VALUE stays
            // unbounded.
            var maxAllowedWidth = 262142
            val clampedMinHeight = Math.min(minHeight, 262142)
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            // An unbounded maximum height is judged by the minimum height instead. Example:
            // minHeight 40000 with an unbounded maxHeight falls below 65535, so width bounds are
            // capped at 32766.
            val heightForBits = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
            if (heightForBits >= 8191) {
                if (heightForBits < 32767) {
                    maxAllowedWidth = 65534
                } else if (heightForBits < 65535) {
                    maxAllowedWidth = 32766
                } else {
                    if (heightForBits >= 262143) {
                        ConstraintsFactory.invalidSize(heightForBits)
                    }
                    maxAllowedWidth = 8190
                }
            }
            // Width limits are cut to the allowance, and an unbounded maximum width stays
            // unbounded. Example: height 10000 allows 65534, so minWidth 0 and maxWidth 100000
            // become 0 and 65534.
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(maxAllowedWidth, maxWidth) else Int.MAX_VALUE
            return ConstraintsFactory.create(
                Math.min(maxAllowedWidth, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight
            )
        }

        // Constraints whose width bounds are kept and height bounds are shrunk to fit the packed encoding
        @JvmStatic
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The same bands with the roles swapped: the clamped width decides the allowance for
            // height. Example: width 20000 is below 32767, so heights up to 65534 are kept and a
            // maxHeight of 70000 becomes 65534.
            var maxAllowedHeight = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val widthForBits = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
            if (widthForBits >= 8191) {
                if (widthForBits < 32767) {
                    maxAllowedHeight = 65534
                } else if (widthForBits < 65535) {
                    maxAllowedHeight = 32766
                } else {
                    if (widthForBits >= 262143) {
                        ConstraintsFactory.invalidSize(widthForBits)
                    }
                    maxAllowedHeight = 8190
                }
            }
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowedHeight, maxHeight) else Int.MAX_VALUE
            return ConstraintsFactory.create(
                clampedMinWidth, clampedMaxWidth, Math.min(maxAllowedHeight, minHeight), clampedMaxHeight
            )
        }

        @JvmStatic
        fun focusedRect(owner: FocusTargetModifierNode): RectValue {
            if (owner.isAttached) {
                val coordinator = owner.coordinator
                if (coordinator != null) {
                    // The rectangle is measured against the root coordinates of the node's
                    // coordinator. A detached node, a missing coordinator or a detached root all
                    // give RectValue.zero.
                    val root = CoordinatesUtils.findRootCoordinates(coordinator).takeIf { it.isAttached }
                    if (root != null) {
                        return owner.focusRectIn(root)
                    }
                }
            }
            return RectValue.zero
        }

        @JvmStatic
        fun formatWithSkeleton(timeMillis: Long, skeleton: String, locale: Locale, cache: LinkedHashMap<String, Any>): String {
            // Formatters are cached in the caller's map under "S:" plus the skeleton plus the
            // locale's language tag, so one formatter is built per skeleton and locale pair.
            val key = "S:" + skeleton + locale.toLanguageTag()
            var formatter = cache[key]
            if (formatter == null) {
                val instanceForSkeleton = DateFormat.getInstanceForSkeleton(skeleton, locale)
                formatter = instanceForSkeleton
                // New formatters use standalone capitalization and the GMT zone, so the instant is
                // shown in GMT rather than the device's zone. A cached formatter keeps those
                // settings.
                instanceForSkeleton.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE)
                instanceForSkeleton.setTimeZone(TimeZone.GMT_ZONE)
                cache[key] = formatter
            }
            return (formatter as DateFormat).format(Date(timeMillis))
        }

        // Reads up to eight little-endian bytes into a long
        @JvmStatic
        fun readBytesAsLong(context: ByteArray, start: Int, length: Int): Long {
            if (length <= 8) {
                var result = 0L
                for (i in 0 until length) {
                    // Byte i of the range lands at bit 8*i, least significant first; the 0xff mask
                    // stops a negative byte from sign-extending over the higher bits. Example:
                    // bytes 0x01, 0xFF with length 2 give 0xFF01 = 65281, and length 0 gives 0. A
                    // range past the array's end throws ArrayIndexOutOfBoundsException from the
                    // indexing.
                    result = result or ((context[start + i].toLong() and 0xffL) shl (i * 8))
                }
                return result
            }
            // Lengths above eight are passed to ErrorThrower.throwWithMessage; the 0L that follows
            // only completes the function.
            ErrorThrower.throwWithMessage("Can't read more than eight bytes into a long value")
            return 0L
        }

        @JvmStatic
        fun fullTextLabel(source: String?, language: LocaleSettings): String {
            // Sources are matched after lowercasing with the root locale, so "PMC" yields "PMC
            // Full Text" in English. Null, unknown sources and "publisher" get the generic
            // free-full-text label in English or the localized wording.
            val normalized = source?.lowercase(Locale.ROOT)
            val defaultLabel = "Free Full Text"
            if (normalized != null) {
                when (normalized) {
                    "repository" -> return if (language.isEnglish) "Repository Full Text" else "\u673a\u6784\u5e93\u5168\u6587"
                    "publisher" -> return if (!language.isEnglish) "\u514d\u8d39\u5168\u6587" else defaultLabel
                    "pmc" -> return if (language.isEnglish) "PMC Full Text" else "PMC \u5168\u6587"
                }
            }
            return if (!language.isEnglish) "\u514d\u8d39\u5168\u6587" else defaultLabel
        }

        // Breadth search through child nodes for the first focus target that is active, an active parent or captured
        @JvmStatic
        fun findActiveChild(node: FocusTargetModifierNode): FocusTargetModifierNode? {
            // Only an attached node is searched; a detached one yields null at once.
            val attached = node.node.isAttached
            if (attached) {
                if (!attached) {
                    InlineChecks.throwIllegalState("visitChildren called on an unattached node")
                }
                // branches holds the node chains still to visit. It starts with this node's next
                // node in its own chain or, when there is none, the chains of its layout children.
                val branches = NodeVector(arrayOfNulls<ModifierNodeBase>(16))
                val self = node.node
                val firstChild = self.child
                if (firstChild == null) {
                    NodeUtils.addLayoutNodeChildren(branches, self)
                } else {
                    branches.add(firstChild)
                }
                while (true) {
                    // Chains are taken from the end of the vector, so the most recently pushed one
                    // is visited next. An empty vector ends the search with null.
                    var size = branches.size
                    if (size == 0) {
                        return null
                    }
                    size--
                    var branch: ModifierNodeBase? = branches.removeAt(size) as ModifierNodeBase
                    // 0x400 marks focus target nodes in the kind sets
                    if ((branch!!.aggregateChildKindSet and 0x400) == 0) {
                        // A chain with no focus target anywhere beneath it is not scanned; its
                        // layout children are pushed and the loop moves on.
                        NodeUtils.addLayoutNodeChildren(branches, branch)
                        continue
                    }
                    // The walk goes along the chain to its first node of the focus kind. That node
                    // settles the chain: once it is handled, later nodes in the chain and the
                    // chain's layout children are not visited.
                    while (branch != null) {
                        if ((branch.kindSet and 0x400) != 0) {
                            var pending: NodeVector? = null
                            var candidate: ModifierNodeBase? = branch
                            // Delegating nodes are unrolled. With exactly one focus-kind delegate
                            // the loop continues on it directly; with several, they go onto a
                            // local vector, along with the current candidate if still set, and are
                            // taken back one by one.
                            while (candidate != null) {
                                if (candidate is FocusTargetModifierNode) {
                                    if (candidate.node.isAttached) {
                                        // Focus states with ordinal 0, 1 or 2 end the search with
                                        // this node; ordinal 3 lets it move on to the next pending
                                        // candidate.
                                        when (candidate.focusState().ordinal) {
                                            0, 1, 2 -> return candidate
                                            3 -> {}
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    }
                                } else if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNodeBase) {
                                    var delegate = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = NodeVector(arrayOfNulls<ModifierNodeBase>(16))
                                                }
                                                if (candidate != null) {
                                                    pending.add(candidate)
                                                    candidate = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The next candidate comes from pending, and the loop stops once
                                // no candidate is left.
                                candidate = NodeUtils.pop(pending)
                            }
                            break
                        }
                        branch = branch.child
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun valueParameters(callable: ReflectedCallable): ArrayList<Any?> {
            val result = ArrayList<Any?>()
            for (parameter in callable.parameters) {
                // Only parameters whose kind is VALUE are kept, in the order callable.parameters
                // lists them, in a new mutable list for each call.
                if ((parameter as ReflectedParameter).kind == ParameterKindValue.VALUE) {
                    result.add(parameter)
                }
            }
            return result
        }
    }

    abstract fun measureContent(size: Int, space: Int, layoutDirection: LayoutDirectionValue): Int
}
