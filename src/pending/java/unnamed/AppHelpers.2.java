package unnamed;

import java.io.File;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;

import net.lorlavan.knee.data.api.HomeNoticeDto;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppHelpers {
    public static final float[] lookupTable = new float[91];
    public static final vu0 firstLambda;
    public static final vu0 secondLambda;
    public static final vu0 thirdLambda;
    public static final vu0 fourthLambda;
    public static final vu0 fifthLambda;
    public static final rl1 specToken;
    public static final yr0 firstColorToken;
    public static final sq6 firstStyleToken;
    public static final yr0 secondColorToken;
    public static final yr0 thirdColorToken;
    public static final yr0 fourthColorToken;
    public static final yr0 fifthColorToken;
    public static final yr0 sixthColorToken;
    public static final yr0 seventhColorToken;
    public static final float firstValue;
    public static final yr0 eighthColorToken;
    public static final float secondValue;
    public static final yr0 ninthColorToken;
    public static final yr0 tenthColorToken;
    public static final sq6 secondStyleToken;
    public static final float thirdValue;
    public static final yr0 eleventhColorToken;
    public static final float fourthValue;
    public static final yr0 twelfthColorToken;
    public static final yr0 thirteenthColorToken;
    public static final float fifthValue;
    public static final float sixthValue;

    public static List parseJsonList(Object json, JsonContext context) throws JSONException {
        // A String or JSONObject is walked through toIterable; a JSONArray is read by index. Any
        // other type, including null, returns ew1.l.
        if (!(json instanceof String) && !(json instanceof JSONObject)) {
            if (!(json instanceof JSONArray)) {
                return ew1.l;
            }
            JSONArray array = (JSONArray) json;
            ArrayList result = new ArrayList();
            int length = array.length();
            for (int i = 0; i < length; ++i) {
                Object item = array.get(i);
                // A null element throws NullPointerException here instead of being skipped.
                item.getClass();
                ParsedItem parsed = AppHelpers.parseNamedItem(item, context);
                // Elements that parseNamedItem cannot turn into an item are dropped, so the result
                // may be shorter than the input.
                if (parsed != null) {
                    result.add(parsed);
                }
            }
            return result;
        }
        Iterable jsonObjects = ArrayUtilsJava.toIterable(json);
        ArrayList result2 = new ArrayList();
        for (Object obj : jsonObjects) {
            ParsedItem parsed2 = AppHelpers.parseNamedItem(obj, context);
            if (parsed2 != null) {
                result2.add(parsed2);
            }
        }
        return result2;
    }

    public static ek0 metricsOf(ColorPalette style) {
        // The metrics are computed once per style and stored in a0. Later calls return that same
        // instance.
        ek0 value = style.a0;
        if (value != null) {
            return value;
        }
        yr0 len = ArrayUtilsJava.sizeSpec;
        long size = zr0.c(style, len);
        long spacing = zr0.a(style, zr0.c(style, len));
        long weightVal = zr0.c(style, ArrayUtilsJava.weightSpec);
        long emphasis = CharSink.blend(HashUtil.withAlpha(ArrayUtilsJava.fontSpec, weightVal), zr0.c(style, len));
        long disabledAlpha = HashUtil.withAlpha(0.38f, zr0.a(style, zr0.c(style, len)));
        ek0 newValue = new ek0(size, spacing, emphasis, disabledAlpha);
        style.a0 = newValue;
        return newValue;
    }

    public static boolean isLayoutDebugEnabled() {
        try {
            // The reflective class and method lookups are cached in SystemProps so they run at
            // most once after success.
            if (SystemProps.cachedClass == null) {
                SystemProps.cachedClass = Class.forName("android.os.SystemProperties");
            }
            Method getMethod = SystemProps.cachedMethod;
            if (getMethod == null) {
                Class cls = SystemProps.cachedClass;
                SystemProps.cachedMethod = cls != null
                        ? cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE)
                        : null;
            }
            Method m = SystemProps.cachedMethod;
            Object result = m != null ? m.invoke(null, "debug.layout", false) : null;
            // A non-Boolean result is turned into null before the comparison with TRUE.
            Boolean val = result instanceof Boolean ? (Boolean) result : null;
            return ObjectUtils.f(val, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    public static String formatLogTag(int priority, int description) {
        String s;
        // Any priority other than 64, 128 or 192, including 0, is labelled UNIVERSAL.
        switch (priority) {
            case 64:
                s = "[APPLICATION ";
                break;
            case 128:
                s = "[CONTEXT ";
                break;
            case 192:
                s = "[PRIVATE ";
                break;
            default:
                s = "[UNIVERSAL ";
                break;
        }
        return HashCombiner.format(s, "]", description);
    }

    // Walks up the containers until the one sitting directly under an fc5 root.
    public static final ap0 findRootChild(dc1 descriptor) {
        dc1 parent = descriptor.o_2();
        // A descriptor whose parent is the fc5 root itself yields null, not itself. The recursion
        // reaches the fc5 and stops, unless that fc5 has an fc5 parent.
        if (parent != null && !(descriptor instanceof fc5)) {
            if (!(parent.o_2() instanceof fc5)) {
                return findRootChild(parent);
            }
            // A non-ap0 container directly under the root also yields null.
            if (parent instanceof ap0) {
                return (ap0) parent;
            }
        }
        return null;
    }

    public static final void HomeNoticeBanner(HomeNoticeItem notice, String hiddenDocumentIds, ah2 onDismissClick,
                                              em4 modifier, LocalDate today, bj2 composer, int i) {
        int dirtyFlags;
        em4 customModifier;
        onDismissClick.getClass();
        composer.e0(-1545094172);
        dirtyFlags = i
                | (composer.h(notice) ? 4 : 2)
                | (composer.f(hiddenDocumentIds) ? 32 : 16)
                | (composer.h(onDismissClick) ? 256 : 128)
                | 0xc00
                | (composer.h(today) ? 16384 : 8192);
        // 0x2493 is 9363, and 9362 leaves out bit 0. The body is skipped only when bit 0 of i is
        // clear and every parameter reported its unchanged flag (2, 16, 128, the fixed 0xc00,
        // 8192).
        if (composer.S(dirtyFlags & 1, (dirtyFlags & 0x2493) != 9362)) {
            // On the composing path bm4.b is used in place of the modifier argument, and that
            // value is what gets stored for recomposition.
            bm4 resolvedModifier = bm4.b;
            // With neither a notice nor hidden ids, only a recompose callback is registered (last
            // argument 0) and nothing is drawn.
            if (notice == null && hiddenDocumentIds == null) {
                b96 recomposeScope3 = composer.t();
                if (recomposeScope3 != null) {
                    recomposeScope3.d = new NoticeRecompose(notice, hiddenDocumentIds, onDismissClick, resolvedModifier,
                            today, i, 0);
                }
                return;
            }
            LocaleSettings appLanguage = (LocaleSettings)
                    composer.j(Scaffold.localLanguageSettings);
            HomeNoticeDto homeNotice = notice != null ? notice.notice : null;
            boolean memorial = ObjectUtils.f(homeNotice != null ? homeNotice.tone : null, "memorial");
            long accent;
            // A "memorial" tone uses the F color at full strength; any other tone, including none,
            // uses c at 45% alpha.
            if (memorial) {
                composer.c0(1223197620);
                accent = ((ColorPalette)
                        composer.j(zr0.a)).F;
            } else {
                composer.c0(1223199702);
                accent = HashUtil.withAlpha(0.45f, ((ColorPalette)
                        composer.j(zr0.a)).c);
            }

            composer.p(false);
            qg6 shape = rg6.b(14f);
            em4 rootModifier = m78.O0(eu6.a, "home-notice");
            em4 clickModifier;
            // The card reacts to clicks only when there is a notice to dismiss.
            if (notice != null) {
                clickModifier = Clickables.clickable(resolvedModifier, false, null, new yf6(0), onDismissClick, 11);
            } else {
                clickModifier = resolvedModifier;
            }

            SurfaceLayout.a(rootModifier.d(clickModifier), shape, accent, 0L, 0f, 0f, null,
                    dm6.M(-549963159, new HomeNoticeCard(notice, memorial, hiddenDocumentIds, appLanguage, today),
                            composer), composer, 12582912, 120);
            customModifier = resolvedModifier;
        } else {
            composer.V();
            customModifier = modifier;
        }

        b96 recomposeScope = composer.t();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.d = new NoticeRecompose(
                notice,
                hiddenDocumentIds,
                onDismissClick,
                customModifier,
                today,
                i,
                1);
    }

    public static boolean isSpecialNamed(xh0 props) {
        props.getClass();
        if (hc0.d.contains(props.getName())) {
            Iterable targets = (Iterable) hc0.c;
            // A name in hc0.d counts when bl1.c(props) is in hc0.c and L() is empty. Otherwise it
            // counts only if hg3.A holds and some element of p() counts, checked recursively.
            if (!fr0.G0(targets, bl1.c(props)) || !props.L().isEmpty()) {
                if (hg3.A(props)) {
                    Collection thumbs = props.p();
                    thumbs.getClass();
                    Iterable items = (Iterable) thumbs;
                    if (((Collection) items).isEmpty()) {
                        return false;
                    }
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        xh0 named = (xh0) it.next();
                        named.getClass();
                        if (AppHelpers.isSpecialNamed(named)) {
                            return true;
                        }
                    }
                }

                return false;
            }

            return true;
        }

        return false;
    }

    public static final y53 specialFloatError(Number value, String key, String output) {
        key.getClass();
        output.getClass();
        return unexpectedTokenError("Unexpected special floating-point value " + value + " with key " + key + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateInput(output, -1), -1);
    }

    public static final void throwTrailingComma(fm3 parser, String entity) {
        parser.l("Trailing comma before the end of JSON ".concat(entity), "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.", parser.m - 1);
        // parser.l is expected to throw. If it returns, throw null raises NullPointerException, so
        // this method never returns normally.
        throw null;
    }

    public static final y53 specialFloatException(Number value, String output) {
        return new y53("Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateInput(output, -1));
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            Logger2.fail(message);
        }
    }

    public static final y53 invalidMapKeyException(SerialDescriptor sd) {
        return new y53("Value of type '" + sd.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + sd.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    public static void assertTrue(boolean condition) {
        if (!condition) {
            Logger2.fail("Must be true");
        }
    }

    public static final y53 tokenException(int codePoint, CharSequence prefix, String message) {
        prefix.getClass();
        // codePoint serves as a character offset. It centres the excerpt and, when non-negative,
        // is printed in the message.
        return unexpectedTokenError(message + "\nJSON input: " + abbreviateInput(prefix, codePoint), codePoint);
    }

    public static final bt6 primitiveOf(bi3 kotlinType) {
        kotlinType.getClass();
        rs7 typeBase = kotlinType.r0();
        if (typeBase instanceof i92) {
            return ((i92) typeBase).m;
        }
        if (typeBase instanceof bt6) {
            return (bt6) typeBase;
        }
        // When the base is neither i92 nor bt6, mb0.e() runs, and null is returned if it comes
        // back.
        mb0.e();
        return null;
    }

    public static final y53 unexpectedTokenError(String message, int position) {
        String desc;
        // A negative position, such as the -1 used for special floats, leaves out the offset
        // prefix.
        if (position >= 0) {
            desc = "Unexpected JSON token at offset " + position + ": " + message;
        } else {
            desc = message;
        }
        return new y53(desc);
    }

    public static final CharSequence abbreviateInput(CharSequence buffer, int err) {
        int index;
        buffer.getClass();
        if (buffer.length() >= 200) {
            if (err != -1) {
                // With an offset, a window of 30 characters on each side is kept and clamped to
                // the buffer. For length 250 and err 100 this gives "....." plus characters 70 to
                // 129 plus "....."; for err 10 the start clamps to 0 and no leading dots are
                // added.
                index = err - 30;
                int endIndex = err + 30;
                String startStr = index > 0 ? "....." : "";
                String endStr = endIndex >= buffer.length() ? "" : ".....";
                StringBuilder sb = new StringBuilder();
                sb.append(startStr);
                return sb.append(buffer.subSequence(index < 0 ? 0 : index, endIndex > buffer.length() ? buffer.length() : endIndex).toString())
                        .append(endStr)
                        .toString();
            }

            // Without an error offset, only the last 60 characters are kept, prefixed with "....."
            // when anything was cut. Input shorter than 200 characters is always returned
            // unchanged.
            index = buffer.length() - 60;
            if (index > 0) {
                return "....." + buffer.subSequence(index, buffer.length()).toString();
            }
        }

        return buffer;
    }

    public static final void LocalMediaContent(LocalDocument doc, File localFile, File nativeDoc,
                                                 PageRenderer pageRenderer, EpubPreferences epubPreferences,
                                                 List bundledThemes, List customThemeEntries, int citationTextColor,
                                                 ReadingNote noteEntry, nh2 function2,
                                                 kh2 cacheKey, kh2 cacheKey2, kh2 chKey, oh2 function3,
                                                 ph2 composable, kh2 cacheKey3, kh2 cacheKey4, nh2 function22,
                                                 ah2 function0, nh2 function23, ah2 function02,
                                                 kh2 cacheKey5, DocumentViewportStore documentViewportStore,
                                                 bj2 composer, int flags) {
        // These parameters throw NullPointerException when null. doc, localFile, nativeDoc,
        // noteEntry, function23, function02, cacheKey5 and documentViewportStore are not checked
        // here.
        pageRenderer.getClass();
        epubPreferences.getClass();
        bundledThemes.getClass();
        customThemeEntries.getClass();
        function2.getClass();
        cacheKey.getClass();
        cacheKey2.getClass();
        chKey.getClass();
        function3.getClass();
        composable.getClass();
        cacheKey3.getClass();
        cacheKey4.getClass();
        function22.getClass();
        function0.getClass();
        composer.e0(-1369601209);
        int dirtyA = flags
                | (composer.h(doc) ? 4 : 2)
                | (composer.h(localFile) ? 32 : 16)
                | (composer.h(nativeDoc) ? 256 : 128)
                | (composer.f(pageRenderer) ? 2048 : 1024)
                | (composer.f(epubPreferences) ? 16384 : 8192)
                | (composer.h(bundledThemes) ? 131072 : 65536)
                | (composer.h(customThemeEntries) ? 1048576 : 524288)
                | (composer.d(citationTextColor) ? 8388608 : 4194304)
                | (composer.h(noteEntry) ? 67108864 : 33554432);
        dirtyA |= (composer.h(function2) ? 536870912 : 268435456);
        int dirtyB = 0xc00000
                | (composer.h(cacheKey) ? 4 : 2)
                | (composer.h(cacheKey2) ? 32 : 16)
                | (composer.h(chKey) ? 256 : 128)
                | (composer.h(function3) ? 2048 : 1024)
                | (composer.h(composable) ? 16384 : 8192)
                | (composer.h(cacheKey3) ? 131072 : 65536)
                | (composer.h(cacheKey4) ? 1048576 : 524288)
                | (composer.h(function0) ? 67108864 : 33554432)
                | (composer.h(function23) ? 536870912 : 268435456);
        int dirtyC = (composer.h(function02) ? 4 : 2)
                | 0x30
                | (composer.h(documentViewportStore) ? 256 : 128);
        kh2 rememberedKey;
        // Each mask keeps bit 0 plus the low bit of every parameter's flag group. Work is skipped
        // only when every group reported "unchanged".
        if (composer.S(dirtyA & 1,
                (dirtyA & 306783379) != 306783378
                | (dirtyB & 306783379) != 306783378
                | (dirtyC & 147) != 146)) {
            // The key object is created once, when the slot still holds the zw0.a sentinel, and is
            // reused on later recompositions.
            Object persistenceKey = composer.P();
            if (persistenceKey == zw0.a) {
                persistenceKey = new ReaderDataMapper(24);
                composer.m0(persistenceKey);
            }
            rememberedKey = (kh2) persistenceKey;

            // Hand the document over to the reader content.
            String docId = doc.documentId;
            // A null documentId throws NullPointerException here before any UI is built.
            docId.getClass();
            String key = "local:".concat(docId);
            ViewInfo paneConfig = new ViewInfo(
                    key,
                    doc.title,
                    localFile,
                    nativeDoc,
                    doc.sha256,
                    pageRenderer,
                    citationTextColor,
                    null,
                    doc.title,
                    epubPreferences,
                    bundledThemes,
                    customThemeEntries,
                    noteEntry);
            UiInfo screenUiParams = new UiInfo(
                    function0,
                    cacheKey,
                    rememberedKey,
                    cacheKey2,
                    chKey,
                    function23,
                    function3,
                    composable,
                    cacheKey3,
                    cacheKey4,
                    function22,
                    function2,
                    function02);
            // 896 is 0x380. It passes on only the flag bits set for documentViewportStore (128 or
            // 256).
            ReaderUtilsKt.ReaderScreen(paneConfig, screenUiParams, documentViewportStore, composer, dirtyC & 896);
        } else {
            composer.V();
            // When skipped, the key supplied by the caller stands in for the remembered one.
            rememberedKey = cacheKey5;
        }

        b96 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new LocalMediaRecompose(doc, localFile, nativeDoc, pageRenderer, epubPreferences,
                    bundledThemes, customThemeEntries, citationTextColor, noteEntry, function2, cacheKey, cacheKey2,
                    chKey, function3, composable, cacheKey3, cacheKey4, function22, function0, function23, function02,
                    rememberedKey, documentViewportStore, flags);
        }
    }

    public static final void drawPathSegment(PdfPageGeometry sweep, Sweep path, float builder, float h, float lw, PagePoint paint, PagePoint pageRect,
                                                 PdfRect pt, SelectionSource outPathBuilder, boolean newDx, kh2 l, kh2 r) {
        // newDx decides which point counts as the start, so a reversed drag still passes the
        // points in order.
        PagePoint first = newDx ? paint : pageRect;
        PagePoint last = newDx ? pageRect : paint;
        // Without a text layer, or with one holding no characters, selection falls back to a page
        // rectangle, and only when pt is non-null.
        if (outPathBuilder == null || path == null || path.chars.isEmpty()) {
            if (pt != null) {
                r.x(sweep.selectionRect(first, last, builder, h, lw, 8f));
            }
        } else {
            PagePoint firstAbs = sweep.toPagePoint(first.x, first.y, builder, h, lw);
            PagePoint lastAbs = sweep.toPagePoint(last.x, last.y, builder, h, lw);
            CharSpan firstDp = path.spanAt(firstAbs.x, firstAbs.y);
            CharSpan lastDp = path.spanAt(lastAbs.x, lastAbs.y);
            if (firstDp != null && lastDp != null) {
                // Taking the min start and max end selects the same range whichever way the drag
                // ran. If either point lands on no span, nothing is selected.
                l.x(path.selectRange(Math.min(firstDp.start, lastDp.start), Math.max(firstDp.end, lastDp.end)));
            }
        }
    }

    public static final void StatusLabel(boolean visible, int size, String text, ah2 onClick, vu0 content, bj2 composer, int changed) {
        int dirty;
        composer.e0(1652029769);
        dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.d(size) ? 32 : 16) | (composer.f(text) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            if (visible) {
                composer.c0(-411223665);
                em4 sized = eu6.p(bm4.b, size).d(eu6.b);
                WeakHashMap viewMap = i28.w;
                // dirty >> 6 moves the text and onClick flags down. Text changed (256) becomes 4
                // and onClick changed (2048) becomes 32, and 0x7e drops all other bits.
                c48.n(text, onClick, CharSink.insetsPadding(sized, yi6.d(composer).l), content, composer, dirty >> 6 & 0x7e | 0xc00);
                composer.p(false);
            } else {
                composer.c0(-1537277486);
                content.G(composer, 6);
                composer.p(false);
            }
        } else {
            composer.V();
        }

        b96 panelBounds = composer.t();
        if (panelBounds != null) {
            panelBounds.d = new StatusRecompose(visible, size, text, onClick, content, changed);
        }
    }

    public static void checkNotEmpty(String s) {
        // A null string fails the same way as an empty one.
        if (s != null && s.length() != 0) {
            return;
        }
        Logger2.fail("String must not be empty");
    }

}
