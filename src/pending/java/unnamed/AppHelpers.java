package unnamed;

import kotlinx.coroutines.ExecutorsKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppHelpers {
    public static Method reflectedMethod;
    public static boolean reflectedMethodLookedUp;
    public static VectorIcon cachedInstance;
    public static boolean menuKeyMethodLookedUp;
    public static Method onMenuKeyEventMethod;
    public static boolean onKeyListenerFieldLookedUp;
    public static Field onKeyListenerField;
    public static final float[] scaleTable = new float[91];
    public static final vu0 headerContent;
    public static final vu0 leadingContent;
    public static final vu0 bodyContent;
    public static final vu0 trailingContent;
    public static final vu0 footerContent;
    public static final rl1 defaultInstance;
    public static final yr0 fieldPrimaryColor;
    public static final sq6 fieldShape;
    public static final yr0 fieldOnSurfaceColor;
    public static final yr0 fieldTextColor;
    public static final yr0 fieldLabelColor;
    public static final yr0 fieldHoverTextColor;
    public static final yr0 fieldHoverLabelColor;
    public static final yr0 fieldFocusTextColor;
    public static final yr0 fieldErrorColor;
    public static final yr0 fieldFocusLabelColor;
    public static final yr0 fieldErrorLabelColor;
    public static final yr0 fieldOnSurfaceVariantColor;
    public static final yr0 fieldErrorTextColor;
    public static final yr0 fieldErrorIconColor;
    public static final yr0 fieldErrorSupportingColor;
    public static final yr0 fieldInputColor;
    public static final yr0 fieldCaretColor;
    public static final yr0 fieldSupportingColor;
    public static final yr0 fieldIndicatorColor;
    public static final yr0 fieldIconColor;
    public static final yr0 fieldTrailingIconColor;
    public static final yr0 fieldHoverInputColor;
    public static final yr0 fieldPlaceholderColor;
    public static final yr0 fieldHoverIconColor;
    public static final yr0 fieldHoverTrailingIconColor;
    public static final yr0 fieldHoverSupportingColor;
    public static final yr0 fieldPrefixColor;
    public static final yr0 fieldOutlineColor;
    public static final yr0 fieldSuffixColor;
    public static final yr0 fieldHoverPrefixColor;
    public static final Object lock;
    public static final yr0 toggleHandleColor;
    public static final float toggleHandleOpacity;
    public static final yr0 toggleIconColor;
    public static final float toggleIconOpacity;
    public static final yr0 toggleTrackColor;
    public static final float toggleTrackOpacity;
    public static final yr0 toggleOffHandleColor;
    public static final float toggleOffHandleOpacity;
    public static final yr0 toggleOffIconColor;
    public static final float toggleOffIconOpacity;
    public static final yr0 toggleOffTrackColor;
    public static final yr0 toggleOffOutlineColor;
    public static final sq6 toggleHandleShape;
    public static final float togglePressedHandleSize;
    public static final yr0 toggleOnIconColor;
    public static final float toggleIconSize;
    public static final yr0 togglePressedHandleColor;
    public static final yr0 toggleOnTrackColor;
    public static final float toggleStateLayerSize;
    public static final float toggleTrackHeight;
    public static final float toggleOutlineWidth;
    public static final sq6 toggleTrackShape;
    public static final float toggleTrackWidth;
    public static final yr0 toggleOutlineColor;
    public static final yr0 toggleHoverOutlineColor;
    public static final float toggleOffHandleSize;
    public static final yr0 toggleOffIconTint;
    public static final yr0 toggleHoverOffIconTint;

    static {
        wu0 headerLambda = new wu0(24);
        headerContent = new vu0(676307731, headerLambda, false);
        h1 leadingLambda = new h1(16, (byte) 0);
        leadingContent = new vu0(-475814054, leadingLambda, false);
        mv0 bodyLambda = new mv0(8);
        bodyContent = new vu0(-50148768, bodyLambda, false);
        lv0 trailingLambda = new lv0(12);
        trailingContent = new vu0(-948830706, trailingLambda, false);
        mv0 footerLambda = new mv0(9);
        footerContent = new vu0(1795868096, footerLambda, false);
        defaultInstance = new rl1();
        // These aliases are read by simple name, and Java rejects reading a blank final before it
        // is assigned, so each line must stay below the one it copies. Worked chains:
        // fieldHoverPrefixColor and fieldPlaceholderColor both resolve to OnSurfaceVariant, and
        // fieldInputColor resolves to OnSurface.
        fieldPrimaryColor = yr0.Primary;
        fieldShape = sq6.CornerExtraSmall;
        fieldOnSurfaceColor = yr0.OnSurface;
        fieldTextColor = fieldOnSurfaceColor;
        fieldLabelColor = fieldTextColor;
        fieldHoverTextColor = fieldLabelColor;
        fieldHoverLabelColor = fieldHoverTextColor;
        fieldFocusTextColor = fieldHoverLabelColor;
        fieldErrorColor = yr0.Error;
        fieldFocusLabelColor = fieldFocusTextColor;
        fieldErrorLabelColor = fieldErrorColor;
        fieldOnSurfaceVariantColor = yr0.OnSurfaceVariant;
        fieldErrorTextColor = fieldErrorLabelColor;
        fieldErrorIconColor = fieldErrorTextColor;
        fieldErrorSupportingColor = fieldErrorIconColor;
        fieldInputColor = fieldFocusLabelColor;
        fieldCaretColor = fieldPrimaryColor;
        fieldSupportingColor = fieldOnSurfaceVariantColor;
        fieldIndicatorColor = fieldCaretColor;
        fieldIconColor = fieldSupportingColor;
        fieldTrailingIconColor = fieldIconColor;
        fieldHoverInputColor = fieldInputColor;
        fieldPlaceholderColor = fieldTrailingIconColor;
        fieldHoverIconColor = fieldPlaceholderColor;
        fieldHoverTrailingIconColor = fieldHoverIconColor;
        fieldHoverSupportingColor = fieldHoverTrailingIconColor;
        fieldPrefixColor = fieldHoverSupportingColor;
        fieldOutlineColor = yr0.Outline;
        fieldSuffixColor = fieldPrefixColor;
        fieldHoverPrefixColor = fieldSuffixColor;
        lock = new Object();
        toggleHandleColor = yr0.Surface;
        toggleHandleOpacity = 1.0F;
        // Worked chains: toggleIconColor, toggleTrackColor, toggleOffHandleColor and
        // toggleOffOutlineColor all resolve to OnSurface. toggleOnTrackColor resolves to Primary
        // through fieldIndicatorColor and fieldCaretColor. toggleOffIconTint and
        // toggleHoverOffIconTint resolve to SurfaceContainerHighest.
        toggleIconColor = fieldHoverInputColor;
        toggleIconOpacity = 0.38F;
        toggleTrackColor = toggleIconColor;
        toggleTrackOpacity = 0.12F;
        toggleOffHandleColor = toggleTrackColor;
        toggleOffHandleOpacity = 0.38F;
        toggleOffIconColor = yr0.SurfaceContainerHighest;
        toggleOffIconOpacity = 0.38F;
        toggleOffTrackColor = toggleOffIconColor;
        toggleOffOutlineColor = toggleOffHandleColor;
        toggleHandleShape = sq6.CornerFull;
        togglePressedHandleSize = 28.0F;
        toggleOnIconColor = yr0.OnPrimary;
        toggleIconSize = 24.0F;
        togglePressedHandleColor = yr0.OnPrimaryContainer;
        toggleOnTrackColor = fieldIndicatorColor;
        toggleStateLayerSize = 40.0F;
        toggleTrackHeight = 32.0F;
        toggleOutlineWidth = 2.0F;
        toggleTrackShape = toggleHandleShape;
        toggleTrackWidth = 52.0F;
        toggleOutlineColor = fieldOutlineColor;
        toggleHoverOutlineColor = toggleOutlineColor;
        toggleOffHandleSize = 16.0F;
        toggleOffIconTint = toggleOffTrackColor;
        toggleHoverOffIconTint = toggleOffIconTint;
    }

    public static final wj5 unwrapState(tp4 state) {
        return (wj5) state.getValue();
    }

    public static final int widthOf(ze5 state) {
        return state.g();
    }

    public static final int heightOf(ze5 state) {
        return state.g();
    }

    public static final void drawStyledBox(String label, float x, float y, long size, nh2 rowItemListener,
                                           bj2 composer, int changed) {
        composer.e0(-476055521);
        int dirty = changed | (composer.f(label) ? 32 : 16) | (composer.c(x) ? 256 : 128) | (composer.c(y) ? 2048 : 1024)
                | (composer.e(size) ? 16384 : 8192) | (composer.h(rowItemListener) ? 131072 : 65536);
        // The body is skipped only when dirty & 0x12493 equals 0x12492, that is, bit 0 clear and
        // bits 1, 4, 7, 10, 13 and 16 set. Each argument above sets the higher of its two bits
        // when it reports a change. If all five are unchanged they add up to 16 | 128 | 1024 |
        // 8192 | 65536 = 74896, and bit 1 must come from changed to reach 74898.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            float hitPadPx = ((gi1) composer.j(cy0.h)).e0(48.0F);
            // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
            float maxX = (int) (size >> 32) - hitPadPx;
            // Worked example with hitPadPx = 48 and a packed size of 100 by 30: maxX is 52,
            // rawMaxY is -18 and maxY becomes 0. Neither upper bound passed on below is negative,
            // even when the box is smaller than the pad.
            float rawMaxY = (int) (size & 0xffffffffL) - hitPadPx;
            float maxY = rawMaxY < 0.0F ? 0.0F : rawMaxY;
            float halfPad = hitPadPx / 2.0F;
            float hitX = co3.i(x - halfPad, 0.0F, maxX < 0.0F ? 0.0F : maxX);
            float hitY = co3.i(y - halfPad, 0.0F, maxY);
            s60 alignment = ec0.m;
            ba0 boxScope = ba0.a;
            bm4 baseModifier = bm4.b;
            em4 aligned = boxScope.a(baseModifier, alignment);
            // The offset object is rebuilt only when hitX or hitY reports a change or the object
            // read back equals the empty marker. Otherwise the earlier OffsetValue is reused.
            boolean offsetChanged = composer.c(hitX) | composer.c(hitY);
            Object offset = composer.P();
            o26 empty = zw0.a;
            if (offsetChanged || offset == empty) {
                offset = new OffsetValue(hitX, hitY);
                composer.m0(offset);
            }
            em4 sized = eu6.l(ab6.O(aligned, (kh2) offset), 48.0F);
            // Bits 4-6 of dirty belong to label, and 32 means label changed. The semantics object
            // is rebuilt only then, or when nothing was stored yet.
            int labelChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.P();
            if (labelChanged != 0 || semantics == empty) {
                semantics = new jx(label, 24);
                composer.m0(semantics);
            }
            em4 described = yn6.a(sized, false, (kh2) semantics);
            // Bits 16-18 of dirty belong to rowItemListener, and 131072 is its changed bit,
            // matching the 131072 : 65536 choice above.
            int listenerChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object handler = composer.P();
            if (listenerChanged != 0 || handler == empty) {
                handler = new rg(2, rowItemListener);
                composer.m0(handler);
            }
            em4 withInput = w57.a(described, label, (PointerInputEventHandler) handler);
            yg4 measurePolicy = w90.d(ec0.q, false);
            int hashCode = Long.hashCode(composer.T);
            ck5 locals = composer.l();
            em4 materialized = hz0.x(composer, withInput);
            zx0 factory = sw0.b;
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            ao3.H(sw0.f, composer, measurePolicy);
            ao3.H(sw0.e, composer, locals);
            Integer compositeKey = hashCode;
            ao3.H(sw0.g, composer, compositeKey);
            ao3.D(composer, sw0.h);
            ao3.H(sw0.d, composer, materialized);
            w90.a(vj0.h(eu6.l(baseModifier, 22.0F), ColorValue.fromArgb((int) 4279592384L), rg6.b(11.0F)), composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        b96 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The restart record receives the caller's original changed flags, not dirty, so the
            // next pass computes every comparison again.
            endRestartGroup.d = new StyledBoxRestart(label, x, y, size, rowItemListener, changed);
        }
    }

    public static final void drawItemList(AppViewModel pages, ArrayList dragAction, int reorderedItems, PageRenderer getImageUrl,
                                          kh2 setAnnotationsEnabled, bj2 composer, int changed) {
        composer.e0(-1628012963);
        int dirty = changed | (composer.f(pages) ? 4 : 2) | (composer.h(dragAction) ? 32 : 16) | (composer.d(reorderedItems) ? 256 : 128)
                | (composer.f(getImageUrl) ? 2048 : 1024) | (composer.h(setAnnotationsEnabled) ? 16384 : 8192);
        // This uses the same scheme as drawStyledBox, with five arguments. Skipping needs dirty &
        // 0x2493 to equal 0x2492: when all five are unchanged they give 2 + 16 + 128 + 1024 + 8192
        // = 9362, and any reported change (4, 32, 256, 2048 or 16384) forces the body to run.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composer.P();
            o26 empty = zw0.a;
            // The coroutine scope is created only when nothing is stored yet. Unlike the other
            // objects here, it does not depend on any argument.
            if (remembered == empty) {
                remembered = i23.p(composer);
                composer.m0(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            bq3 listState = cq3.a(0, 3, composer);
            Integer effectKey = reorderedItems;
            boolean stateChanged = composer.f(listState);
            // Bits 7-9 of dirty belong to reorderedItems, and 256 means it changed. The same value
            // also keys the effect below.
            int indexBits = dirty & 0x380;
            boolean effectChanged = stateChanged | indexBits == 256;
            Object effect = composer.P();
            if (effectChanged || effect == empty) {
                effect = new zp3(reorderedItems, 1, null, listState);
                composer.m0(effect);
            }
            i23.g((nh2) effect, composer, effectKey);
            em4 modifier = eu6.e(eu6.a, 64.0F);
            ru arrangement = new ru(6.0F, true, new de(23));
            r60 verticalAlignment = ec0.w;
            // dragAction and coroutineScope are compared directly through the composer. The other
            // four inputs are compared through their dirty bits: pages 4, reorderedItems 256,
            // getImageUrl 2048 and setAnnotationsEnabled 16384.
            boolean contentChanged = composer.h(dragAction) | (dirty & 0xe) == 4 | composer.h(coroutineScope) | indexBits == 256
                    | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384;
            Object content = composer.P();
            if (contentChanged || content == empty) {
                NotePageHandler handler = new NotePageHandler(dragAction, pages, coroutineScope, reorderedItems, getImageUrl,
                        setAnnotationsEnabled);
                composer.m0(handler);
                content = handler;
            }
            kl3.c(modifier, listState, null, arrangement, verticalAlignment, null, false, null, (kh2) content, composer, 221190, 460);
        } else {
            composer.V();
        }
        b96 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DescriptorLambda(pages, dragAction, reorderedItems, getImageUrl, setAnnotationsEnabled, changed);
        }
    }

    public static final int alignmentLineOf(nd4 layoutNode, wb alignmentLine) {
        nd4 parent = layoutNode.w0();
        if (parent == null) {
            my2.b("Child of " + layoutNode + " cannot be null when calculating alignment line");
        }
        // A line present in the node's own map wins, even when its stored value is null. That case
        // falls through to Integer.MIN_VALUE rather than asking the parent.
        if (layoutNode.E0().c().containsKey(alignmentLine)) {
            Integer num = (Integer) layoutNode.E0().c().get(alignmentLine);
            if (num != null) {
                return num;
            }
        } else {
            // Integer.MIN_VALUE from the parent means it has no such line, and it is passed
            // through unchanged.
            int parentValue = parent.V(alignmentLine);
            // Worked example: parentValue 10 and a parent position packed as x = 5, y = -3 give 7
            // for a wp2 line and 15 otherwise. Casting the masked low half back to int restores
            // the sign of -3.
            if (parentValue != Integer.MIN_VALUE) {
                // Both flags are raised only around the K0 call and are cleared again before the
                // offset is added.
                parent.u = true;
                layoutNode.v = true;
                layoutNode.K0();
                parent.u = false;
                layoutNode.v = false;
                // Horizontal lines add the y offset (low 32 bits), vertical lines the x offset (high 32 bits).
                return parentValue + (int) (alignmentLine instanceof wp2 ? parent.G0() & 0xffffffffL : parent.G0() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    public static final gf2 withName(gf2 classId, String name) {
        return classId.a(mq4.e(name));
    }

    public static final void collectAndPost(eb1 pl, kh2[] setters, kh2 target) {
        if (pl instanceof u2) {
            u2 adapters = (u2) pl;
            // The setters are copied before use, so changes to the caller's array during the loop
            // do not alter what is recorded.
            kh2[] settersCopy = Arrays.copyOf(setters, setters.length);
            rn7.M(1, target);
            ArrayList recorded = new ArrayList<>(settersCopy.length);
            // Each setter runs against its own fresh delegate, and the records keep the setters'
            // order. The target runs last and is posted together with them as one ec entry.
            for (kh2 setter : settersCopy) {
                u2 delegate = adapters.h();
                setter.x(delegate);
                ut result = delegate.b();
                recorded.add(new fy0(result.a));
            }
            u2 delegate = adapters.h();
            target.x(delegate);
            ut result = delegate.b();
            fy0 targetRecord = new fy0(result.a);
            adapters.b().a(new ec(targetRecord, recorded));
            return;
        }
        // No other eb1 implementation is handled here.
        Logger2.error("impossible");
    }

    public static ek0 colorScheme(long primary, bj2 composer, int changed) {
        long content = zr0.b(primary, composer);
        long unspecified = pr0.g;
        long dimmedContent = pr0.b(0.38F, content);
        ek0 defaults = defaultColors((ColorPalette) composer.j(zr0.a));
        // 16L marks an unspecified color; fall back to the defaults then.
        long primaryColor = primary != 16L ? primary : defaults.a;
        // content is derived from primary even when primary is 16L, so it is checked for the
        // marker on its own.
        long contentColor = content == 16L ? defaults.b : content;
        long secondaryColor = unspecified == 16L ? defaults.c : unspecified;
        long dimmedColor = dimmedContent == 16L ? defaults.d : dimmedContent;
        return new ek0(primaryColor, contentColor, secondaryColor, dimmedColor);
    }

    public static fk0 defaultInsets(int i) {
        float top = pg4.x;
        float end = pg4.w;
        return new fk0(0.0F, top, end);
    }

    public static final void appendChar(eb1 pl, char adapter) {
        String text = String.valueOf(adapter);
        u2 recorder = (u2) pl;
        recorder.b().a(new vz0(text));
    }

    public static void checkContextTag(y30 tag) {
        int tagClass = tag.m;
        // The values are ASN.1 tag classes taken from the top two bits of the identifier octet: 0
        // universal, 64 application, 128 context-specific and 192 private. Only a context-specific
        // tag passes. The message names the class actually found, and any value outside these four
        // is reported as UNIVERSAL.
        if (tagClass == 128) {
            return;
        }
        hz6.q("Expected ", "CONTEXT", " tag but found ",
                tagClass != 64 ? tagClass != 128 ? tagClass != 192 ? "UNIVERSAL" : "PRIVATE" : "CONTEXT" : "APPLICATION");
    }

    public static pt0 createGroup(kh2... keyArr) {
        // At least one key is required. An empty call reaches the failure path and returns null
        // only if de.e returns.
        if (keyArr.length > 0) {
            return new pt0(0, keyArr);
        }
        Logger2.fail("Failed requirement.");
        return null;
    }

    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        // The same reference, including two nulls, gives 0 without calling compareTo. Otherwise
        // null sorts before any value.
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    public static gi2 buildTypeParameters(zh2 funtypeClass, boolean isFacade) {
        List typeParameters = funtypeClass.v;
        gi2 functionN = new gi2(funtypeClass, null, 1, isFacade);
        il3 memberScope = funtypeClass.p0();
        ArrayList invariantTypeParameters = new ArrayList<>();
        Iterator iterator = typeParameters.iterator();
        // Only the leading run of IN_VARIANCE parameters becomes value parameters, and the first
        // other variance ends the run. For example, (in P1, in P2, out R) yields two value
        // parameters.
        while (iterator.hasNext()) {
            Object typeParameter = iterator.next();
            if (((vn7) typeParameter).E() != jv7.IN_VARIANCE) {
                break;
            }
            invariantTypeParameters.add(typeParameter);
        }
        qv indexedParameters = fr0.x1(invariantTypeParameters);
        ArrayList valueParameters = new ArrayList<>(CollectionUtilsKt.t0(indexedParameters, 10));
        Iterator indexedIterator = indexedParameters.iterator();
        while (true) {
            ls1 cursor = (ls1) indexedIterator;
            if (!cursor.m.hasNext()) {
                break;
            }
            hx2 indexed = (hx2) cursor.next();
            int index = indexed.a;
            vn7 parameter = (vn7) indexed.b;
            String typeName = parameter.getName().b();
            String parameterName;
            // T becomes "instance" and E becomes "receiver". Other names are lower-cased with
            // Locale.ROOT so the result does not depend on the device locale; a Turkish locale
            // would otherwise map "I" to a dotless i.
            if (typeName.equals("T")) {
                parameterName = "instance";
            } else if (typeName.equals("E")) {
                parameterName = "receiver";
            } else {
                parameterName = typeName.toLowerCase(Locale.ROOT);
            }
            valueParameters.add(new gv7(functionN, null, index, o31.l, mq4.e(parameterName), Objects.requireNonNull(parameter.X()),
                    false, false, false, null, hy6.i));
        }
        // The return type comes from the last type parameter in the full list, not from the
        // filtered run.
        bt6 returnType = ((vn7) fr0.X0(typeParameters)).X();
        am4 modality = am4.ABSTRACT;
        cl1 visibility = dl1.e;
        ew1 emptyList;
        functionN.L0(null, memberScope, emptyList = ew1.l, emptyList, valueParameters, returnType, modality, visibility);
        functionN.H = true;
        return functionN;
    }

    public static br2 createDecorationStyle(boolean usesB) {
        // The counter is incremented before it is read, so each call yields a new class name. With
        // the counter at 4, a highlight call produces "r2-highlight-5". The same name appears in
        // styleDecl and in every selector of the CSS, so both must stay in step.
        String classId = "r2-" + (usesB ? "highlight" : "underline") + "-" + ++br2.p;
        in styleDecl = new in(1, classId, usesB);
        StringBuilder builder = new StringBuilder("\n            .");
        builder.append(classId);
        builder.append(" {\n                margin: ");
        builder.append(0);
        builder.append("px ");
        builder.append(-1);
        builder.append("px 0 0;\n                padding: 0 ");
        builder.append(2);
        builder.append("px ");
        builder.append(0);
        builder.append("px 0;\n                border-radius: 3px;\n                box-sizing: border-box;\n                border: 0 solid var(--underline-color);\n                z-index: var(--decoration-z-index);\n            }\n            \n            /* Horizontal (default) */\n            [data-writing-mode=\"horizontal-tb\"].");
        builder.append(classId);
        // Only the border side differs by writing mode: bottom for horizontal-tb, left for
        // vertical-rl and sideways-rl, and right for vertical-lr and sideways-lr.
        builder.append(" {\n                border-bottom-width: 2px;\n            }\n            \n            /* Vertical right-to-left */\n            [data-writing-mode=\"vertical-rl\"].");
        x45.w(builder, classId, ",\n            [data-writing-mode=\"sideways-rl\"].", classId,
                " {\n                border-left-width: 2px;\n            }\n            \n            /* Vertical left-to-right */\n            [data-writing-mode=\"vertical-lr\"].");
        String css = w11.p(builder, classId, ",\n            [data-writing-mode=\"sideways-lr\"].", classId,
                " {\n                border-right-width: 2px;\n            }            \n            ");
        return new br2(styleDecl, css);
    }

    // Deletes every file below a directory; the directories themselves are kept.
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // A null listing from listFiles is the only way this method ends up reporting false. A
            // plain file counts as done whatever delete() returns.
            if (children == null) {
                return false;
            }
            boolean allDeleted = true;
            for (File child : children) {
                // The recursive call sits on the left of && so it still runs for every child after
                // an earlier failure.
                if (deleteRecursively(child) && allDeleted) {
                    allDeleted = true;
                } else {
                    allDeleted = false;
                }
            }
            return allDeleted;
        }
        file.delete();
        return true;
    }

    public static boolean dispatchUnhandledKey(View view, KeyEvent keyEvent) {
        WeakHashMap viewRegistry = ix7.a;
        // From API 28 this returns false at once. The per-view tracking below runs only on older
        // releases.
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList managers = hx7.d;
            hx7 unhandledKeyManager = (hx7) view.getTag(net.lorlavan.knee.R.id.tag_unhandled_key_event_manager);
            Reference viewHolder = null;
            if (unhandledKeyManager == null) {
                unhandledKeyManager = new hx7();
                unhandledKeyManager.a = null;
                unhandledKeyManager.b = null;
                unhandledKeyManager.c = null;
                view.setTag(net.lorlavan.knee.R.id.tag_unhandled_key_event_manager, unhandledKeyManager);
            }
            // The same KeyEvent object seen again is ignored and yields false, so each event is
            // processed once per view. Only a weak reference to the event is kept.
            Reference lastEvent = unhandledKeyManager.c;
            if (lastEvent == null || lastEvent.get() != keyEvent) {
                unhandledKeyManager.c = new WeakReference<>(keyEvent);
                if (unhandledKeyManager.b == null) {
                    unhandledKeyManager.b = new SparseArray<>();
                }
                SparseArray activeViews = unhandledKeyManager.b;
                // Action 1 is ACTION_UP. The entry for the key code is removed on release, so the
                // next press starts without a recorded view.
                if (keyEvent.getAction() == 1) {
                    int index = activeViews.indexOfKey(keyEvent.getKeyCode());
                    if (index >= 0) {
                        viewHolder = (WeakReference) activeViews.valueAt(index);
                        activeViews.removeAt(index);
                    }
                }
                if (viewHolder == null) {
                    viewHolder = (WeakReference) activeViews.get(keyEvent.getKeyCode());
                }
                // True means a view was recorded for this key code. It becomes false only when
                // that view is still attached and carries a non-empty listener list.
                if (viewHolder != null) {
                    View targetView = (View) viewHolder.get();
                    if (targetView != null && targetView.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) targetView.getTag(net.lorlavan.knee.R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                zj4.a();
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean dispatchKeyEventCompat(lc3 adapter, View firstOf, Window.Callback callback, KeyEvent event) {
        boolean handled = false;
        if (adapter != null) {
            // On API 28 and later the adapter handles the event directly. The reflection path
            // below serves older releases.
            if (Build.VERSION.SDK_INT >= 28) {
                return adapter.h(event);
            }
            boolean isActivity = callback instanceof Activity;
            KeyEvent.DispatcherState dispatcherState = null;
            boolean result = true;
            if (isActivity) {
                Activity activity = (Activity) callback;
                // The activity is told about the interaction before any dispatch, whether or not
                // the event is consumed.
                activity.onUserInteraction();
                Window window = activity.getWindow();
                // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU. Only
                // this pair gets a chance at the action bar's onMenuKeyEvent.
                if (window.hasFeature(8)) {
                    ActionBar bar = activity.getActionBar();
                    if (event.getKeyCode() == 82 && bar != null) {
                        // The lookup is attempted once per class load. A missing method leaves
                        // onMenuKeyEventMethod null, and the menu key then takes the normal path.
                        if (!menuKeyMethodLookedUp) {
                            try {
                                AppHelpers.onMenuKeyEventMethod = bar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            } catch (NoSuchMethodException e) {}
                            menuKeyMethodLookedUp = true;
                        }
                        Method menuKeyMethod = AppHelpers.onMenuKeyEventMethod;
                        if (menuKeyMethod != null) {
                            try {
                                Object invoke = menuKeyMethod.invoke(bar, event);
                                // A null result or a failed invoke leaves handled false.
                                if (invoke != null) {
                                    handled = (Boolean) invoke;
                                }
                            } catch (IllegalAccessException | InvocationTargetException e) {}
                        }
                        if (handled) {
                            return result;
                        }
                    }
                }
                // The window gets the event first, then the decor view, and only then
                // KeyEvent.dispatch with the activity as receiver. result starts true, so handling
                // at either earlier step returns true.
                if (!window.superDispatchKeyEvent(event)) {
                    View decor = window.getDecorView();
                    if (!ix7.c(decor, event)) {
                        result = event.dispatch(activity, decor != null ? decor.getKeyDispatcherState() : dispatcherState,
                                activity);
                    }
                }
                return result;
            }
            if (callback instanceof Dialog) {
                Dialog dialog = (Dialog) callback;
                // The dialog's private mOnKeyListener field is looked up once in the same way. If
                // it cannot be found or read, the dialog is treated as having no listener.
                if (!onKeyListenerFieldLookedUp) {
                    try {
                        (onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
                    } catch (NoSuchFieldException e) {}
                    onKeyListenerFieldLookedUp = true;
                }
                Field listenerField = onKeyListenerField;
                DialogInterface.OnKeyListener listener;
                if (listenerField != null) {
                    try {
                        listener = (DialogInterface.OnKeyListener) listenerField.get(dialog);
                    } catch (IllegalAccessException e) {
                        listener = null;
                    }
                } else {
                    listener = null;
                }
                // A listener that consumes the key returns true without the window seeing the
                // event.
                if (listener == null || !listener.onKey(dialog, event.getKeyCode(), event)) {
                    Window window = dialog.getWindow();
                    if (!window.superDispatchKeyEvent(event)) {
                        View decor = window.getDecorView();
                        if (!ix7.c(decor, event)) {
                            result = event.dispatch(dialog, decor != null ? decor.getKeyDispatcherState() : dispatcherState,
                                    dialog);
                        }
                    }
                }
                return result;
            }
            // For any other callback the first view is tried, then the adapter. A null adapter
            // always gives false.
            if (firstOf != null && ix7.c(firstOf, event) || adapter.h(event)) {
                return true;
            }
        }
        return false;
    }

    public static final CoroutineDispatcher toCoroutineDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    public static n31 parseNamedItem(Object obj, ec0 jsonContext) throws JSONException {
        JSONObject object = null;
        // Null input returns null without reporting an error. A non-null value that yields no name
        // is reported as "[name] is required".
        if (obj == null) {
            return null;
        }
        ub4 name;
        // A bare string is taken as the name itself. The other fields are then read from an empty
        // object and come out absent.
        if (obj instanceof String) {
            name = dm3.A(obj, jsonContext);
        } else if (obj instanceof JSONObject) {
            name = dm3.A(((JSONObject) obj).opt("name"), jsonContext);
        } else {
            name = null;
        }
        if (name == null) {
            dm3.F(jsonContext, n31.class, "[name] is required", 12);
            return null;
        }
        if (obj instanceof JSONObject) {
            object = (JSONObject) obj;
        }
        if (object == null) {
            object = new JSONObject();
        }
        String identifier = pg4.P(object, "identifier");
        // remove takes "sortAs" out of the caller's JSONObject, so parsing the same object again
        // sees no sortAs.
        ub4 sortAs = dm3.A(object.remove("sortAs"), jsonContext);
        Set roles = fr0.w1(pg4.S(object, "role", false));
        Double position = pg4.N(object, "position", false);
        List links = j5.M0(object.optJSONArray("links"), jsonContext);
        return new n31(name, sortAs, identifier, roles, position, links);
    }
}
