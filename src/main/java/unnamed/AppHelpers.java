/*
 * Static helpers for a reader app: design tokens for text fields and switches, composer-driven UI
 * functions, key-event dispatch for Android below API 28, JSON contributor parsing and JSON error
 * text, Kotlin descriptor lookups, and a packed-range adjuster. The UI functions share one
 * pattern. Each folds per-argument composer checks into a dirty bit mask and passes it to
 * composer.S, taking the composer.V path when that returns false. Each keeps values through
 * composer.P and composer.m0 and registers a restart object holding its arguments. The key helpers
 * cache reflective lookups in static fields that are tried only once. parseJsonList feeds each
 * element to parseNamedItem, and the JSON error builders route through unexpectedTokenError and
 * abbreviateInput.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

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
import java.time.LocalDate;
import java.util.Collection;
import kotlinx.serialization.descriptors.SerialDescriptor;
import net.lorlavan.knee.data.api.HomeNoticeDto;
import org.json.JSONArray;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

public abstract class AppHelpers {
    public static Method reflectedMethod;
    public static boolean reflectedMethodLookedUp;
    public static VectorIcon cachedInstance;
    /**
     * Set to true after dispatchKeyEventCompat's first lookup of onMenuKeyEvent, whether or not it
     * was found, so a missing method is never searched for again and onMenuKeyEventMethod then
     * stays null.
     */
    public static boolean menuKeyMethodLookedUp;
    public static Method onMenuKeyEventMethod;
    /**
     * Same once-only scheme for Dialog's private mOnKeyListener field: the flag flips after the
     * first attempt, and onKeyListenerField remains null if the field could not be found.
     */
    public static boolean onKeyListenerFieldLookedUp;
    public static Field onKeyListenerField;
    public static final float[] scaleTable = new float[91];
    /**
     * These five vu0 values are assigned in the static block, each with its own integer key and a
     * lambda object, and with false as the third argument in every case.
     */
    public static final vu0 headerContent;
    public static final vu0 leadingContent;
    public static final vu0 bodyContent;
    public static final vu0 trailingContent;
    public static final vu0 footerContent;
    public static final rl1 defaultInstance;
    /**
     * The static block resolves all the field tokens to just five yr0 values: Primary, OnSurface,
     * Error, OnSurfaceVariant and Outline. Most fields are aliases reached through a chain of
     * earlier assignments.
     */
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
    /**
     * Switch tokens pair colors with opacities: 1.0 for the handle, 0.12 for the track and 0.38
     * for the rest. Sizes include a 52 by 32 track, a 40 state layer, a 2 outline, handles of 16
     * and 28 (pressed) and a 24 icon.
     */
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
        fieldPrimaryColor = yr0.Primary;
        fieldShape = sq6.CornerExtraSmall;
        fieldOnSurfaceColor = yr0.OnSurface;
        // Each alias takes the value at the head of its chain, so fieldFocusTextColor, five
        // assignments further down, is still yr0.OnSurface; changing the head changes every field
        // that follows it.
        fieldTextColor = fieldOnSurfaceColor;
        fieldLabelColor = fieldTextColor;
        fieldHoverTextColor = fieldLabelColor;
        fieldHoverLabelColor = fieldHoverTextColor;
        fieldFocusTextColor = fieldHoverLabelColor;
        fieldErrorColor = yr0.Error;
        fieldFocusLabelColor = fieldFocusTextColor;
        // fieldErrorLabelColor starts the Error chain, which fieldErrorTextColor,
        // fieldErrorIconColor and fieldErrorSupportingColor all follow.
        fieldErrorLabelColor = fieldErrorColor;
        fieldOnSurfaceVariantColor = yr0.OnSurfaceVariant;
        fieldErrorTextColor = fieldErrorLabelColor;
        fieldErrorIconColor = fieldErrorTextColor;
        fieldErrorSupportingColor = fieldErrorIconColor;
        // fieldInputColor, and fieldHoverInputColor after it, resolve to OnSurface through
        // fieldFocusLabelColor. fieldCaretColor and fieldIndicatorColor both resolve to Primary.
        fieldInputColor = fieldFocusLabelColor;
        fieldCaretColor = fieldPrimaryColor;
        // Supporting, icon, trailing icon, placeholder, prefix and suffix colors and their hover
        // variants all resolve to OnSurfaceVariant through this chain.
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
        // The switch tokens read field tokens assigned above, so these lines must stay after them,
        // because reading a blank final before its assignment does not compile. toggleIconColor,
        // toggleTrackColor, toggleOffHandleColor and toggleOffOutlineColor all end up OnSurface.
        toggleIconColor = fieldHoverInputColor;
        toggleIconOpacity = 0.38F;
        toggleTrackColor = toggleIconColor;
        toggleTrackOpacity = 0.12F;
        toggleOffHandleColor = toggleTrackColor;
        toggleOffHandleOpacity = 0.38F;
        // A second chain starts here: toggleOffTrackColor, toggleOffIconTint and
        // toggleHoverOffIconTint are all SurfaceContainerHighest.
        toggleOffIconColor = yr0.SurfaceContainerHighest;
        toggleOffIconOpacity = 0.38F;
        toggleOffTrackColor = toggleOffIconColor;
        toggleOffOutlineColor = toggleOffHandleColor;
        toggleHandleShape = sq6.CornerFull;
        togglePressedHandleSize = 28.0F;
        toggleOnIconColor = yr0.OnPrimary;
        toggleIconSize = 24.0F;
        togglePressedHandleColor = yr0.OnPrimaryContainer;
        // toggleOnTrackColor is Primary through fieldIndicatorColor, while toggleOutlineColor and
        // toggleHoverOutlineColor are Outline through fieldOutlineColor.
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
        // Nineteen StateKey constants are numbered 1 to 19 in field order, so each key holds a
        // distinct integer.
        firstKey = new StateKey(1);
        secondKey = new StateKey(2);
        thirdKey = new StateKey(3);
        fourthKey = new StateKey(4);
        fifthKey = new StateKey(5);
        sixthKey = new StateKey(6);
        seventhKey = new StateKey(7);
        eighthKey = new StateKey(8);
        ninthKey = new StateKey(9);
        tenthKey = new StateKey(10);
        eleventhKey = new StateKey(11);
        twelfthKey = new StateKey(12);
        thirteenthKey = new StateKey(13);
        fourteenthKey = new StateKey(14);
        fifteenthKey = new StateKey(15);
        sixteenthKey = new StateKey(16);
        seventeenthKey = new StateKey(17);
        eighteenthKey = new StateKey(18);
        nineteenthKey = new StateKey(19);
        defaultFloatK = 0.0F;
        defaultFloatN = 0.0F;
        // The values of the piece's other blank finals are not in the tree either and nothing reads them: unset.
        firstLambda = null;
        secondLambda = null;
        thirdLambda = null;
        fourthLambda = null;
        fifthLambda = null;
        firstColorToken = null;
        firstStyleToken = null;
        secondColorToken = null;
        thirdColorToken = null;
        fourthColorToken = null;
        fifthColorToken = null;
        sixthColorToken = null;
        seventhColorToken = null;
        eighthColorToken = null;
        ninthColorToken = null;
        tenthColorToken = null;
        secondStyleToken = null;
        eleventhColorToken = null;
        twelfthColorToken = null;
        thirteenthColorToken = null;
        // specToken comes from its own new rl1(), so it is a separate instance from
        // defaultInstance.
        specToken = new rl1();
        firstValue = 0.0F;
        secondValue = 0.0F;
        thirdValue = 0.0F;
        fourthValue = 0.0F;
        fifthValue = 0.0F;
        sixthValue = 0.0F;
    }

    /**
     * Casts whatever state.getValue() returns; a value of another type fails with
     * ClassCastException.
     */
    public static final wj5 unwrapState(tp4 state) {
        return (wj5) state.getValue();
    }

    /**
     * widthOf and heightOf make the same call, state.g(), so for one state they return equal
     * values.
     */
    public static final int widthOf(ze5 state) {
        return state.g();
    }

    public static final int heightOf(ze5 state) {
        return state.g();
    }

    /**
     * Places a touch target of hitPadPx, offset by half of it from (x, y) and bounded by the
     * packed size. It attaches semantics built from label and a pointer handler built from
     * rowItemListener, then draws a 22-unit box with corner value 11 through w90.a. Each value
     * kept through composer.P and composer.m0 is rebuilt only when its argument's check comes out
     * true or nothing is stored yet.
     */
    public static final void drawStyledBox(String label, float x, float y, long size, nh2 rowItemListener,
                                           bj2 composer, int changed) {
        composer.e0(-476055521);
        // Each argument adds a two-value slot, taking the larger value when the composer's check
        // returns true: label 32 or 16, x 256 or 128, y 2048 or 1024, size 16384 or 8192,
        // rowItemListener 131072 or 65536.
        int dirty = changed | (composer.f(label) ? 32 : 16) | (composer.c(x) ? 256 : 128) | (composer.c(y) ? 2048 : 1024)
                | (composer.e(size) ? 16384 : 8192) | (composer.h(rowItemListener) ? 131072 : 65536);
        // 0x12493 keeps bit 0, bit 1 and the lower bit of each slot. It equals 74898 (0x12492)
        // only when bit 0 is clear, bit 1 (from changed) is set and all five checks came out
        // false, so the second argument is false just in that case.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            float hitPadPx = ((gi1) composer.j(cy0.h)).e0(48.0F);
            // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
            float maxX = (int) (size >> 32) - hitPadPx;
            // Example: a size 300 wide and 200 high with hitPadPx 48 gives maxX 252 and maxY 152.
            float rawMaxY = (int) (size & 0xffffffffL) - hitPadPx;
            // When the height is below hitPadPx the bound would be negative, so it is floored at 0
            // here; maxX gets the same floor inline in the co3.i call for hitX.
            float maxY = rawMaxY < 0.0F ? 0.0F : rawMaxY;
            float halfPad = hitPadPx / 2.0F;
            // Subtracting halfPad puts the target's middle at x: with hitPadPx 48 and x 100, the
            // first argument is 76, bounded between 0 and maxX.
            float hitX = co3.i(x - halfPad, 0.0F, maxX < 0.0F ? 0.0F : maxX);
            float hitY = co3.i(y - halfPad, 0.0F, maxY);
            s60 alignment = ec0.m;
            ba0 boxScope = ba0.a;
            bm4 baseModifier = bm4.b;
            em4 aligned = boxScope.a(baseModifier, alignment);
            // The non-short-circuit | makes both composer.c calls run on every pass, even when the
            // first one already returns true.
            boolean offsetChanged = composer.c(hitX) | composer.c(hitY);
            Object offset = composer.P();
            o26 empty = zw0.a;
            // A new OffsetValue replaces the stored one when either coordinate's check is true or
            // composer.P() returned the zw0.a marker; otherwise the object read back is reused.
            if (offsetChanged || offset == empty) {
                offset = new OffsetValue(hitX, hitY);
                composer.m0(offset);
            }
            // The same 48 used for the touch padding goes to eu6.l here, applied after ab6.O with
            // the offset.
            em4 sized = eu6.l(ab6.O(aligned, (kh2) offset), 48.0F);
            // The label slot is bits 4 to 6 (0x70); it equals 32 only when composer.f(label) was
            // true and changed added nothing to that slot.
            int labelChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.P();
            if (labelChanged != 0 || semantics == empty) {
                semantics = new jx(label, 24);
                composer.m0(semantics);
            }
            em4 described = yn6.a(sized, false, (kh2) semantics);
            // Bits 16 to 18 (0x70000) hold rowItemListener's slot; 131072 means its check was
            // true.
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
            // Here composer.S is a field, unlike the S method above; when it is true the factory
            // goes to composer.k, otherwise composer.p0 runs.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            // The measure policy, the locals, the hash of composer.T, the sw0.h step and the
            // materialized modifier are handed to ao3 in this order, each paired with its own sw0
            // key.
            ao3.H(sw0.f, composer, measurePolicy);
            ao3.H(sw0.e, composer, locals);
            Integer compositeKey = hashCode;
            ao3.H(sw0.g, composer, compositeKey);
            ao3.D(composer, sw0.h);
            ao3.H(sw0.d, composer, materialized);
            // The box's size is 22 and its corner value is 11, half of that. The long color
            // literal is narrowed to int, which keeps its low 32 bits, before it goes to
            // ColorValue.fromArgb.
            w90.a(vj0.h(eu6.l(baseModifier, 22.0F), ColorValue.fromArgb((int) 4279592384L), rg6.b(11.0F)), composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        // When composer.t() returns an object, its d field gets a StyledBoxRestart holding the
        // original arguments and the unmerged changed flags rather than dirty.
        b96 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StyledBoxRestart(label, x, y, size, rowItemListener, changed);
        }
    }

    /**
     * Lays out a list whose content is a NotePageHandler built from the pages, drag action,
     * reordered index, image renderer and annotations callback, in a modifier sized 64 with 6-unit
     * spacing. A coroutine scope is kept through the composer, and an effect keyed on the list
     * state and reorderedItems goes to i23.g.
     */
    public static final void drawItemList(AppViewModel pages, ArrayList dragAction, int reorderedItems, PageRenderer getImageUrl,
                                          kh2 setAnnotationsEnabled, bj2 composer, int changed) {
        composer.e0(-1628012963);
        // Slots: pages 4 or 2, dragAction 32 or 16, reorderedItems 256 or 128, getImageUrl 2048 or
        // 1024, setAnnotationsEnabled 16384 or 8192.
        int dirty = changed | (composer.f(pages) ? 4 : 2) | (composer.h(dragAction) ? 32 : 16) | (composer.d(reorderedItems) ? 256 : 128)
                | (composer.f(getImageUrl) ? 2048 : 1024) | (composer.h(setAnnotationsEnabled) ? 16384 : 8192);
        // 0x2493 against 9362 (0x2492) is false only when bit 0 is clear and every slot took its
        // smaller value.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composer.P();
            o26 empty = zw0.a;
            // The scope from i23.p is created only when nothing is stored yet; no argument check
            // can force it to be rebuilt.
            if (remembered == empty) {
                remembered = i23.p(composer);
                composer.m0(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            ListScrollState listState = cq3.a(0, 3, composer);
            Integer effectKey = reorderedItems;
            boolean stateChanged = composer.f(listState);
            // indexBits is reorderedItems' slot (bits 7 to 9). A value of 256 means its check was
            // true, and the same test is reused in the content check below.
            int indexBits = dirty & 0x380;
            boolean effectChanged = stateChanged | indexBits == 256;
            Object effect = composer.P();
            if (effectChanged || effect == empty) {
                // The effect is rebuilt when the list state's check is true or reorderedItems'
                // slot is 256; it captures the index and listState.
                effect = new zp3(reorderedItems, 1, null, listState);
                composer.m0(effect);
            }
            i23.g((nh2) effect, composer, effectKey);
            em4 modifier = eu6.e(eu6.a, 64.0F);
            ru arrangement = new ru(6.0F, true, new de(23));
            r60 verticalAlignment = ec0.w;
            // Six inputs can force a new content handler: the checks on dragAction and the scope,
            // and the slots of pages (4), reorderedItems (256), getImageUrl (2048) and
            // setAnnotationsEnabled (16384).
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

    /**
     * Returns the alignment line's position for layoutNode. It uses the node's own value when the
     * map from E0().c() has the key, otherwise the parent's value shifted by the parent's packed
     * offset, and Integer.MIN_VALUE when neither is known.
     */
    public static final int alignmentLineOf(nd4 layoutNode, AlignmentKey alignmentLine) {
        nd4 parent = layoutNode.w0();
        // A null parent only produces a Logger2.error message here; the code then continues to the
        // lookups below.
        if (parent == null) {
            Logger2.error("Child of " + layoutNode + " cannot be null when calculating alignment line");
        }
        // When the key is present but mapped to null, the parent branch is skipped and
        // Integer.MIN_VALUE is returned.
        if (layoutNode.E0().c().containsKey(alignmentLine)) {
            Integer num = (Integer) layoutNode.E0().c().get(alignmentLine);
            if (num != null) {
                return num;
            }
        } else {
            int parentValue = parent.V(alignmentLine);
            // Example: parentValue 10 and a parent G0() with x 5 in the high word and y 7 in the
            // low word give 17 for a horizontal line and 15 for a vertical one.
            if (parentValue != Integer.MIN_VALUE) {
                // The u and v flags are raised only around layoutNode.K0() and lowered straight
                // after, so they are true just during that call.
                parent.u = true;
                layoutNode.v = true;
                layoutNode.K0();
                parent.u = false;
                layoutNode.v = false;
                // Horizontal lines add the y offset (low 32 bits), vertical lines the x offset (high 32 bits).
                return parentValue + (int) (alignmentLine.horizontal ? parent.G0() & 0xffffffffL : parent.G0() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    public static final CacheKey2 withName(CacheKey2 classId, String name) {
        return classId.nested(Name.identifier(name));
    }

    /** collectAndPost with its alternatives typed as suspend steps (ObjectFactory2's ISO offset formats); each is a kh2. */
    public static final void collectAndPost(eb1 pl, SuspendStep[] setters, kh2 target) {
        // Each setter is cast to kh2 one by one, so an element that is not a kh2 fails with
        // ClassCastException before the other overload runs.
        kh2[] blocks = new kh2[setters.length];
        for (int i = 0; i < setters.length; i++) {
            blocks[i] = (kh2) setters[i];
        }
        collectAndPost(pl, blocks, target);
    }

    /**
     * Records the output of each setter as an alternative and target's output as the primary
     * format, then appends them as one FormatList to pl's builder. pl must be a u2; anything else
     * only reaches Logger2.error("impossible").
     */
    public static final void collectAndPost(eb1 pl, kh2[] setters, kh2 target) {
        if (pl instanceof u2) {
            u2 adapters = (u2) pl;
            // The setters are copied, so the loop iterates over a snapshot of the array.
            kh2[] settersCopy = Arrays.copyOf(setters, setters.length);
            // Kotlin's TypeIntrinsics check fails with ClassCastException when target is not a
            // one-argument function, before any setter runs.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(target, 1);
            ArrayList recorded = new ArrayList<>(settersCopy.length);
            for (kh2 setter : settersCopy) {
                // Each setter gets a fresh u2 from adapters.h(), so outputs do not mix. The a
                // field of each result is wrapped in a FormatConcatenation and kept in setter
                // order, so two setters leave two entries in recorded.
                u2 delegate = adapters.h();
                setter.x(delegate);
                FormatAppender result = delegate.b();
                recorded.add(new FormatConcatenation(result.a));
            }
            // target runs last on its own delegate, and its record comes first in the FormatList,
            // ahead of the recorded list.
            u2 delegate = adapters.h();
            target.x(delegate);
            FormatAppender result = delegate.b();
            FormatConcatenation targetRecord = new FormatConcatenation(result.a);
            adapters.b().a(new FormatList(targetRecord, recorded));
            return;
        }
        Logger2.error("impossible");
    }

    /**
     * Builds four values from primary: primary itself, a content color from zr0.b, the constant
     * pr0.g, and the content color passed through pr0.b with 0.38, the factor the toggle tokens
     * also use. The defaults come from metricsOf for the palette read through composer.j(zr0.a),
     * and are computed even when no fallback is needed.
     */
    public static ek0 colorScheme(long primary, bj2 composer, int changed) {
        long content = zr0.b(primary, composer);
        long unspecified = pr0.g;
        long dimmedContent = pr0.b(0.38F, content);
        ek0 defaults = metricsOf((ColorPalette) composer.j(zr0.a));
        // 16L marks an unspecified color; fall back to the defaults then.
        long primaryColor = primary != 16L ? primary : defaults.a;
        long contentColor = content == 16L ? defaults.b : content;
        // unspecified is the constant pr0.g, so whether the third value comes from defaults.c
        // depends only on that constant, never on the arguments.
        long secondaryColor = unspecified == 16L ? defaults.c : unspecified;
        long dimmedColor = dimmedContent == 16L ? defaults.d : dimmedContent;
        return new ek0(primaryColor, contentColor, secondaryColor, dimmedColor);
    }

    public static fk0 defaultInsets(int i) {
        float top = pg4.x;
        float end = pg4.w;
        return new fk0(0.0F, top, end);
    }

    /**
     * Appends the character as a one-character ConstantFormatStructure. Unlike collectAndPost, pl
     * is cast without a check, so a non-u2 fails with ClassCastException.
     */
    public static final void appendChar(eb1 pl, char adapter) {
        String text = String.valueOf(adapter);
        u2 recorder = (u2) pl;
        recorder.b().a(new ConstantFormatStructure(text));
    }

    /**
     * Returns quietly when tag.m is 128; otherwise hz6.q receives a message naming the class
     * found. The values 64, 128 and 192 and their names match the ASN.1 tag classes, and any other
     * value, such as 0, is reported as UNIVERSAL.
     */
    public static void checkContextTag(y30 tag) {
        int tagClass = tag.m;
        if (tagClass == 128) {
            return;
        }
        hz6.q("Expected ", "CONTEXT", " tag but found ",
                tagClass != 64 ? tagClass != 128 ? tagClass != 192 ? "UNIVERSAL" : "PRIVATE" : "CONTEXT" : "APPLICATION");
    }

    /**
     * An empty argument list goes to Logger2.fail; if that returns, the caller gets null.
     */
    public static pt0 createGroup(kh2... keyArr) {
        if (keyArr.length > 0) {
            return new pt0(0, keyArr);
        }
        Logger2.fail("Failed requirement.");
        return null;
    }

    /**
     * Orders null before any value: (null, "a") gives -1 and ("a", null) gives 1. Identical
     * references, two nulls included, give 0 before compareTo is ever called.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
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

    /**
     * Builds an abstract function descriptor whose value parameters are the leading IN_VARIANCE
     * type parameters of funtypeClass, in order, and whose return type is X() of fr0.X0 over all
     * type parameters. T becomes the name instance, E becomes receiver, and any other name is
     * lowercased.
     */
    public static gi2 buildTypeParameters(zh2 funtypeClass, boolean isFacade) {
        List typeParameters = funtypeClass.v;
        gi2 functionN = new gi2(funtypeClass, null, 1, isFacade);
        il3 memberScope = funtypeClass.p0();
        ArrayList invariantTypeParameters = new ArrayList<>();
        Iterator iterator = typeParameters.iterator();
        while (iterator.hasNext()) {
            Object typeParameter = iterator.next();
            // The loop stops at the first parameter that is not IN_VARIANCE, so later ones are not
            // taken: for IN, IN, OUT, IN only the first two become value parameters.
            if (((vn7) typeParameter).E() != ProjectionVariance.IN_VARIANCE) {
                break;
            }
            invariantTypeParameters.add(typeParameter);
        }
        // The iterable yields IndexedPair items whose key is the position, and that key becomes
        // each value parameter's index.
        Iterable indexedParameters = () -> new WrappedIterator(invariantTypeParameters.iterator());
        ArrayList valueParameters = new ArrayList<>(CollectionUtilsKt.t0(indexedParameters, 10));
        Iterator indexedIterator = indexedParameters.iterator();
        while (true) {
            WrappedIterator cursor = (WrappedIterator) indexedIterator;
            if (!cursor.inner.hasNext()) {
                break;
            }
            IndexedPair indexed = (IndexedPair) cursor.next();
            int index = indexed.key;
            vn7 parameter = (vn7) indexed.value;
            String typeName = parameter.getName().asString();
            String parameterName;
            if (typeName.equals("T")) {
                parameterName = "instance";
            } else if (typeName.equals("E")) {
                parameterName = "receiver";
            } else {
                parameterName = typeName.toLowerCase(Locale.ROOT);
            }
            // Objects.requireNonNull makes a type parameter whose X() is null fail with
            // NullPointerException.
            valueParameters.add(new gv7(functionN, null, index, Annotations.EMPTY, Name.identifier(parameterName), Objects.requireNonNull(parameter.X()),
                    false, false, false, null, hy6.i));
        }
        bt6 returnType = ((vn7) fr0.X0(typeParameters)).X();
        Modality2 modality = Modality2.ABSTRACT;
        cl1 visibility = dl1.e;
        ew1 emptyList;
        // The same ew1.l value fills both list arguments before valueParameters; modality is
        // ABSTRACT and visibility is dl1.e.
        functionN.L0(null, memberScope, emptyList = ew1.l, emptyList, valueParameters, returnType, modality, visibility);
        functionN.H = true;
        return functionN;
    }

    /**
     * Generates a numbered CSS class and its rules, and returns them in a TemplateRenderer
     * together with a DecorationElement built from the same id. The class draws a 2px border on a
     * side chosen by writing mode: bottom for horizontal-tb, left for vertical-rl and sideways-rl,
     * right for vertical-lr and sideways-lr.
     */
    public static TemplateRenderer createDecorationStyle(boolean usesB) {
        // The shared counter is pre-incremented on each call, so successive calls get successive
        // numbers in ids such as r2-highlight-N or r2-underline-N.
        String classId = "r2-" + (usesB ? "highlight" : "underline") + "-" + ++TemplateRenderer.classNamesId;
        TemplateRenderer.ElementBuilder styleDecl = new DecorationElement(classId, usesB);
        StringBuilder builder = new StringBuilder("\n            .");
        builder.append(classId);
        // The appended numbers give margin 0px -1px 0 0 and padding 0 2px 0px 0, while the border
        // color and z-index come from the --underline-color and --decoration-z-index variables.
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
        builder.append(" {\n                border-bottom-width: 2px;\n            }\n            \n            /* Vertical right-to-left */\n            [data-writing-mode=\"vertical-rl\"].");
        // x45.w and w11.p receive the builder, the class id twice and the remaining CSS fragments,
        // and w11.p's result becomes the final css string.
        x45.w(builder, classId, ",\n            [data-writing-mode=\"sideways-rl\"].", classId,
                " {\n                border-left-width: 2px;\n            }\n            \n            /* Vertical left-to-right */\n            [data-writing-mode=\"vertical-lr\"].");
        String css = w11.p(builder, classId, ",\n            [data-writing-mode=\"sideways-lr\"].", classId,
                " {\n                border-right-width: 2px;\n            }            \n            ");
        return new TemplateRenderer("boxes", "wrap", styleDecl, css);
    }

    // Deletes every file below a directory; the directories themselves are kept.
    public static boolean deleteRecursively(File file) {
        // Returns true only when every child call returned true. A null from listFiles, which File
        // gives on an I/O error, returns false at once without touching any children.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                return false;
            }
            boolean allDeleted = true;
            for (File child : children) {
                // The recursive call comes first in the condition, so every child is still
                // processed after an earlier failure; only the overall result drops to false.
                if (deleteRecursively(child) && allDeleted) {
                    allDeleted = true;
                } else {
                    allDeleted = false;
                }
            }
            return allDeleted;
        }
        // The result of delete() is ignored, so a plain file reports true even if it was not
        // removed.
        file.delete();
        return true;
    }

    /**
     * Below API 28, looks up the view recorded for the event's key code in a per-view hx7 kept in
     * a view tag; from API 28 on it returns false without doing anything. It returns true when a
     * recorded entry exists and its view is gone, detached or has no listeners in its tag.
     */
    public static boolean dispatchUnhandledKey(View view, KeyEvent keyEvent) {
        WeakHashMap viewRegistry = ix7.a;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList managers = hx7.d;
            hx7 unhandledKeyManager = (hx7) view.getTag(net.lorlavan.knee.R.id.tag_unhandled_key_event_manager);
            Reference viewHolder = null;
            // The manager is created once per view and stored under the
            // tag_unhandled_key_event_manager tag, so later events on the same view reuse it.
            if (unhandledKeyManager == null) {
                unhandledKeyManager = new hx7();
                unhandledKeyManager.a = null;
                unhandledKeyManager.b = null;
                unhandledKeyManager.c = null;
                view.setTag(net.lorlavan.knee.R.id.tag_unhandled_key_event_manager, unhandledKeyManager);
            }
            Reference lastEvent = unhandledKeyManager.c;
            // The weak reference remembers the last event seen, so the same KeyEvent object
            // arriving again skips the lookup and returns false.
            if (lastEvent == null || lastEvent.get() != keyEvent) {
                unhandledKeyManager.c = new WeakReference<>(keyEvent);
                if (unhandledKeyManager.b == null) {
                    unhandledKeyManager.b = new SparseArray<>();
                }
                SparseArray activeViews = unhandledKeyManager.b;
                // Action 1 is KeyEvent.ACTION_UP. The up event removes its key code's entry while
                // reading it, so the mapping is used up; other actions only read the entry.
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
                if (viewHolder != null) {
                    View targetView = (View) viewHolder.get();
                    // A live, attached target with a non-empty listener list makes zj4.a() run and
                    // returns false; a cleared, detached or listener-free target returns true.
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

    /**
     * Dispatches a key event the way an Activity or Dialog does below API 28, and delegates to
     * adapter.h on newer releases; a null adapter returns false. For an Activity, the menu key
     * goes to the action bar's onMenuKeyEvent first, then the window, then ix7.c on the decor
     * view, then KeyEvent.dispatch. For a Dialog, its key listener comes before the same window
     * chain.
     */
    public static boolean dispatchKeyEventCompat(lc3 adapter, View firstOf, Window.Callback callback, KeyEvent event) {
        boolean handled = false;
        if (adapter != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                return adapter.h(event);
            }
            boolean isActivity = callback instanceof Activity;
            KeyEvent.DispatcherState dispatcherState = null;
            // result starts true, so every path reports the event handled unless KeyEvent.dispatch
            // runs and returns false.
            boolean result = true;
            if (isActivity) {
                Activity activity = (Activity) callback;
                activity.onUserInteraction();
                Window window = activity.getWindow();
                // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU, so only
                // the menu key with an action bar present is offered to onMenuKeyEvent.
                if (window.hasFeature(8)) {
                    ActionBar bar = activity.getActionBar();
                    if (event.getKeyCode() == 82 && bar != null) {
                        // The reflective lookup happens once per process. A NoSuchMethodException
                        // leaves the method null with the flag still set, so the lookup is not
                        // retried.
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
                                // A null return from invoke, an IllegalAccessException or an
                                // InvocationTargetException leaves handled false, and the event
                                // continues to the window.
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
                if (!window.superDispatchKeyEvent(event)) {
                    View decor = window.getDecorView();
                    if (!ix7.c(decor, event)) {
                        // The decor view's dispatcher state is used when a decor view exists;
                        // otherwise null is passed.
                        result = event.dispatch(activity, decor != null ? decor.getKeyDispatcherState() : dispatcherState,
                                activity);
                    }
                }
                return result;
            }
            if (callback instanceof Dialog) {
                Dialog dialog = (Dialog) callback;
                // mOnKeyListener is Dialog's private field, read by reflection after
                // setAccessible. If the field is absent or unreadable, the listener is treated as
                // null.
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
                // A listener that returns true ends dispatch here with result still true, and the
                // window is skipped.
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
            // Any other callback tries the view firstOf through ix7.c and then adapter.h. Since &&
            // binds tighter than ||, a null firstOf goes straight to adapter.h.
            if (firstOf != null && ix7.c(firstOf, event) || adapter.h(event)) {
                return true;
            }
        }
        return false;
    }

    public static final CoroutineDispatcher toCoroutineDispatcher(Executor executor) {
        // kotlinx's ExecutorsKt.from wraps the executor as a CoroutineDispatcher.
        return ExecutorsKt.from(executor);
    }

    /**
     * Parses one contributor from either a bare string, taken as the name, or an object with a
     * required name and optional identifier, sortAs, role, position and links. Null input returns
     * null. A null from LocalizedName.fromJson, or input of any other type, logs the missing name
     * to jsonContext and also returns null.
     */
    public static Contributor parseNamedItem(Object obj, JsonWarnings jsonContext) throws JSONException {
        JSONObject object = null;
        if (obj == null) {
            return null;
        }
        LocalizedName name;
        if (obj instanceof String) {
            name = LocalizedName.fromJson(obj, jsonContext);
        } else if (obj instanceof JSONObject) {
            name = LocalizedName.fromJson(((JSONObject) obj).opt("name"), jsonContext);
        } else {
            name = null;
        }
        if (name == null) {
            JsonWarnings.log(jsonContext, Contributor.class, "[name] is required");
            return null;
        }
        if (obj instanceof JSONObject) {
            object = (JSONObject) obj;
        }
        // A string input has no object, so an empty JSONObject is used and every optional field
        // reads its default.
        if (object == null) {
            object = new JSONObject();
        }
        String identifier = JsonObjects.optString(object, "identifier");
        // remove takes sortAs out of the caller's JSONObject, so the object passed in no longer
        // has that key afterwards.
        LocalizedName sortAs = LocalizedName.fromJson(object.remove("sortAs"), jsonContext);
        // Roles end up in a Set, so a role listed twice appears once.
        Set roles = fr0.w1(JsonObjects.optStringList(object, "role", false));
        Double position = JsonObjects.optDouble(object, "position", false);
        List links = PublicationLink.fromJsonArray(object.optJSONArray("links"), jsonContext);
        return new Contributor(name, sortAs, identifier, roles, position, links);
    }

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

    /**
     * Accepts a JSONArray, a single string or a single object. Each element goes through
     * parseNamedItem and null results are dropped, so invalid entries vanish without failing the
     * list. Any other input, null included, gives ew1.l.
     */
    public static List parseJsonList(Object json, JsonWarnings context) throws JSONException {
        if (!(json instanceof String) && !(json instanceof JSONObject)) {
            if (!(json instanceof JSONArray)) {
                return ew1.l;
            }
            JSONArray array = (JSONArray) json;
            ArrayList result = new ArrayList();
            int length = array.length();
            for (int i = 0; i < length; ++i) {
                Object item = array.get(i);
                item.getClass();
                Contributor parsed = AppHelpers.parseNamedItem(item, context);
                if (parsed != null) {
                    result.add(parsed);
                }
            }
            return result;
        }
        // A lone string or JSONObject is handed to ArrayUtilsJava.toIterable and its items are
        // handled like array elements.
        Iterable jsonObjects = ArrayUtilsJava.toIterable(json);
        ArrayList result2 = new ArrayList();
        for (Object obj : jsonObjects) {
            Contributor parsed2 = AppHelpers.parseNamedItem(obj, context);
            if (parsed2 != null) {
                result2.add(parsed2);
            }
        }
        return result2;
    }

    /**
     * Computes the palette's four derived values once and caches them in style.a0. Every later
     * call returns that same ek0, so palette changes made after the first call are not reflected.
     */
    public static ek0 metricsOf(ColorPalette style) {
        ek0 value = style.a0;
        if (value != null) {
            return value;
        }
        yr0 len = ArrayUtilsJava.sizeSpec;
        long size = zr0.c(style, len);
        long spacing = zr0.a(style, zr0.c(style, len));
        long weightVal = zr0.c(style, ArrayUtilsJava.weightSpec);
        // CharSink.blend combines HashUtil.withAlpha of fontSpec and the weightSpec color with the
        // sizeSpec color. disabledAlpha applies withAlpha with 0.38f to the same input that
        // spacing uses.
        long emphasis = CharSink.blend(HashUtil.withAlpha(ArrayUtilsJava.fontSpec, weightVal), zr0.c(style, len));
        long disabledAlpha = HashUtil.withAlpha(0.38f, zr0.a(style, zr0.c(style, len)));
        ek0 newValue = new ek0(size, spacing, emphasis, disabledAlpha);
        style.a0 = newValue;
        return newValue;
    }

    /**
     * Reads the debug.layout property through reflection on android.os.SystemProperties.getBoolean
     * with default false. The class and method are cached in SystemProps only once found, and any
     * exception, including a missing class or method, returns false and leaves the lookup to be
     * tried again.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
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
            // A non-Boolean or null result becomes null before it goes to ObjectUtils.f together
            // with Boolean.TRUE.
            Boolean val = result instanceof Boolean ? (Boolean) result : null;
            return ObjectUtils.f(val, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses the same tag-class values as checkContextTag: 64, 128 and 192 pick APPLICATION, CONTEXT
     * and PRIVATE, and anything else picks UNIVERSAL. The prefix, "]" and description then go to
     * HashCombiner.format.
     */
    public static String formatLogTag(int priority, int description) {
        String s;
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
    public static final ClassDeclaration findRootChild(Declaration descriptor) {
        // Example: for a member of class B nested in class A, where A sits directly in a package
        // fragment, the call recurses from the member to B; B's parent A has the package as its
        // container, so A is returned. A parent at that level that is not a ClassDeclaration gives
        // null.
        Declaration parent = descriptor.containingDeclaration();
        if (parent != null && !(descriptor instanceof PackageFragmentDeclaration)) {
            if (!(parent.containingDeclaration() instanceof PackageFragmentDeclaration)) {
                return findRootChild(parent);
            }
            if (parent instanceof ClassDeclaration) {
                return (ClassDeclaration) parent;
            }
        }
        return null;
    }

    /**
     * Shows a notice card in a surface tagged "home-notice" with corner value 14. A "memorial"
     * tone uses the palette's F color, and any other tone uses the palette's c color with 0.45.
     * The card is clickable with onDismissClick only when notice is non-null, and nothing is drawn
     * when both notice and hiddenDocumentIds are null.
     */
    public static final void HomeNoticeBanner(ValidHomeNotice notice, String hiddenDocumentIds, ah2 onDismissClick,
                                              em4 modifier, LocalDate today, bj2 composer, int i) {
        int dirtyFlags;
        em4 customModifier;
        // getClass() makes a null onDismissClick fail with NullPointerException before anything
        // else runs.
        onDismissClick.getClass();
        composer.e0(-1545094172);
        // modifier gets no check: its slot is fixed at 0xc00, whose lower bit always matches the
        // mask test below, and the body uses bm4.b instead of it.
        dirtyFlags = i
                | (composer.h(notice) ? 4 : 2)
                | (composer.f(hiddenDocumentIds) ? 32 : 16)
                | (composer.h(onDismissClick) ? 256 : 128)
                | 0xc00
                | (composer.h(today) ? 16384 : 8192);
        if (composer.S(dirtyFlags & 1, (dirtyFlags & 0x2493) != 9362)) {
            bm4 resolvedModifier = bm4.b;
            // This early return registers its restart object with a final argument of 0, unlike
            // the 1 used at the end, and skips the rest of the body.
            if (notice == null && hiddenDocumentIds == null) {
                b96 recomposeScope3 = composer.t();
                if (recomposeScope3 != null) {
                    recomposeScope3.d = new NoticeRecompose(notice, hiddenDocumentIds, onDismissClick, resolvedModifier,
                            today, i, 0);
                }
                return;
            }
            LocaleSettings appLanguage = (LocaleSettings)
                    composer.j(LocaleLocals.LocalLocaleSettings);
            HomeNoticeDto homeNotice = notice != null ? notice.notice : null;
            // memorial is the result of ObjectUtils.f on the notice's tone and the literal
            // "memorial"; a null notice passes null as the tone.
            boolean memorial = ObjectUtils.f(homeNotice != null ? homeNotice.tone : null, "memorial");
            long accent;
            if (memorial) {
                // Each branch opens with its own c0 key, and both are closed by the single
                // p(false) after the if.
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
            // Only a present notice gets the click handler; yf6(0) and 11 are passed along
            // unchanged.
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
            // When the body is skipped, the caller's modifier goes to the restart object; when the
            // body ran, bm4.b is passed instead.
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

    /**
     * Returns false at once for a name outside hc0.d. It returns true when fr0.G0 finds
     * bl1.c(props) in hc0.c and L() is empty. Otherwise the result is true only if hg3.A(props)
     * holds and some element of p() itself passes this same test.
     */
    public static boolean isSpecialNamed(xh0 props) {
        props.getClass();
        if (hc0.d.contains(props.getName())) {
            Iterable targets = (Iterable) hc0.c;
            if (!fr0.G0(targets, bl1.c(props)) || !props.L().isEmpty()) {
                if (hg3.A(props)) {
                    Collection thumbs = props.p();
                    thumbs.getClass();
                    Iterable items = (Iterable) thumbs;
                    // An empty p() collection returns false at once; otherwise the first element
                    // that passes returns true.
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

    /**
     * Builds the error for a non-finite number seen under key. The output so far is cut by
     * abbreviateInput with -1, which keeps the last 60 characters of outputs of 200 or more, and
     * position -1 makes unexpectedTokenError add no offset prefix.
     */
    public static final y53 specialFloatError(Number value, String key, String output) {
        key.getClass();
        output.getClass();
        return unexpectedTokenError("Unexpected special floating-point value " + value + " with key " + key + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateInput(output, -1), -1);
    }

    public static final void throwTrailingComma(JsonTokenReader parser, String entity) {
        // The position passed is one before parser.position. throw null ends the method with a
        // NullPointerException if JsonTokenReader.fail returns, so this method never returns
        // normally.
        JsonTokenReader.fail(parser, "Trailing comma before the end of JSON ".concat(entity), parser.position - 1, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.", 0);
        throw null;
    }

    /**
     * Same text as specialFloatError without the key, built as y53 directly, so it never carries
     * an offset prefix.
     */
    public static final y53 specialFloatException(Number value, String output) {
        return new y53("Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateInput(output, -1));
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            Logger2.fail(message);
        }
    }

    /**
     * Names the descriptor's serial name and kind and points to allowStructuredMapKeys, under
     * which such maps are written as flat key, value arrays.
     */
    public static final y53 invalidMapKeyException(SerialDescriptor sd) {
        return new y53("Value of type '" + sd.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + sd.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    public static void assertTrue(boolean condition) {
        if (!condition) {
            Logger2.fail("Must be true");
        }
    }

    /**
     * codePoint serves as the character offset: it centers abbreviateInput's 60-character window
     * and becomes the offset in the message prefix.
     */
    public static final y53 tokenException(int codePoint, CharSequence prefix, String message) {
        prefix.getClass();
        return unexpectedTokenError(message + "\nJSON input: " + abbreviateInput(prefix, codePoint), codePoint);
    }

    /**
     * A type with lower and upper bounds yields its lower bound here, while unwrapBodyClass yields
     * the upper one. Any other kind reaches mb0.e() and then returns null.
     */
    public static final bt6 primitiveOf(bi3 kotlinType) {
        kotlinType.getClass();
        rs7 typeBase = ((AbstractKotlinType) kotlinType).getUnderlying();
        if (typeBase instanceof DelegatingType) {
            return ((DelegatingType) typeBase).lowerBound;
        }
        if (typeBase instanceof bt6) {
            return (bt6) typeBase;
        }
        mb0.e();
        return null;
    }

    /**
     * Example: position 12 with message x gives "Unexpected JSON token at offset 12: x"; any
     * negative position, such as -1, leaves the message unchanged.
     */
    public static final y53 unexpectedTokenError(String message, int position) {
        String desc;
        if (position >= 0) {
            desc = "Unexpected JSON token at offset " + position + ": " + message;
        } else {
            desc = message;
        }
        return new y53(desc);
    }

    /**
     * Input shorter than 200 characters comes back unchanged. With an error offset, 30 characters
     * are kept on each side and "....." is added only on a side where text was cut; with -1, the
     * last 60 characters are kept after ".....".
     */
    public static final CharSequence abbreviateInput(CharSequence buffer, int err) {
        int index;
        buffer.getClass();
        if (buffer.length() >= 200) {
            if (err != -1) {
                // Example: with 400 characters, err 250 gives the slice 220 to 280 with "....." on
                // both sides; err 10 gives 0 to 40 with only the trailing marker; err 390 gives
                // 360 to 400 with only the leading one.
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

            // Given the 200-character minimum, index is at least 140 here, so this branch always
            // returns and the final return is reached only by shorter input.
            index = buffer.length() - 60;
            if (index > 0) {
                return "....." + buffer.subSequence(index, buffer.length()).toString();
            }
        }

        return buffer;
    }

    /**
     * Opens a local document in the reader screen. It builds a ViewInfo keyed "local:" plus the
     * document id and a UiInfo from the callbacks, and passes both with documentViewportStore to
     * ReaderUtilsKt.ReaderScreen. A ReaderDataMapper stored once through the composer goes into
     * the callbacks where cacheKey5 is never used.
     */
    public static final void LocalMediaContent(LocalDocument doc, File localFile, File nativeDoc,
                                                 PageRenderer pageRenderer, EpubPreferences epubPreferences,
                                                 List bundledThemes, List customThemeEntries, int citationTextColor,
                                                 ReadingNote noteEntry, nh2 function2,
                                                 kh2 cacheKey, kh2 cacheKey2, kh2 chKey, oh2 function3,
                                                 ph2 composable, kh2 cacheKey3, kh2 cacheKey4, nh2 function22,
                                                 ah2 function0, nh2 function23, ah2 function02,
                                                 kh2 cacheKey5, DocumentViewportStore documentViewportStore,
                                                 bj2 composer, int flags) {
        // These getClass() calls make a null among the checked arguments fail with
        // NullPointerException before anything is drawn. doc, the two files, noteEntry,
        // function23, function02, cacheKey5 and documentViewportStore are not checked here.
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
        // dirtyA holds nine two-value slots, from doc (4 or 2) up to noteEntry (67108864 or
        // 33554432); function2's slot, 536870912 or 268435456, is added on the next line.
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
        // dirtyB starts with 0xc00000 already in the slot between cacheKey4 and function0, a slot
        // no check writes. dirtyC likewise fixes its middle slot at 0x30.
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
        // Each mask keeps bit 0 and the lower bit of every slot in its word. The second argument
        // is false only when all three words show every slot at its smaller value, with bit 0
        // clear.
        if (composer.S(dirtyA & 1,
                (dirtyA & 306783379) != 306783378
                | (dirtyB & 306783379) != 306783378
                | (dirtyC & 147) != 146)) {
            Object persistenceKey = composer.P();
            // The ReaderDataMapper is created only when nothing is stored yet; no argument can
            // force it to be rebuilt.
            if (persistenceKey == zw0.a) {
                persistenceKey = new ReaderDataMapper(24);
                composer.m0(persistenceKey);
            }
            rememberedKey = (kh2) persistenceKey;

            // Hand the document over to the reader content.
            String docId = doc.documentId;
            docId.getClass();
            // Example: documentId abc gives the key local:abc. The getClass() call above makes a
            // null id fail before the key is built.
            String key = "local:".concat(docId);
            // doc.title fills two positions in the ViewInfo, and the eighth argument is always
            // null.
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
            // The UiInfo order differs from the parameter order: function0 comes first, and the
            // remembered key sits third.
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
            // dirtyC & 896 (0x380) passes on only documentViewportStore's slot.
            ReaderUtilsKt.ReaderScreen(paneConfig, screenUiParams, documentViewportStore, composer, dirtyC & 896);
        } else {
            composer.V();
            // When the body is skipped, the caller's cacheKey5 goes to the restart object in place
            // of the remembered key.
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

    /**
     * Orders the two view points by newDx, then reports either region bounds through r or a text
     * selection through l. The bounds path runs when outPathBuilder or path is null or path has no
     * characters, and then only if pt is non-null, with 8f as the last bounds argument.
     */
    public static final void drawPathSegment(PdfPageGeometry sweep, PdfTextLayer path, float builder, float h, float lw, FloatPoint paint, FloatPoint pageRect,
                                                 PdfRect pt, Object outPathBuilder, boolean newDx, kh2 l, kh2 r) {
        FloatPoint first = newDx ? paint : pageRect;
        FloatPoint last = newDx ? pageRect : paint;
        if (outPathBuilder == null || path == null || path.chars.isEmpty()) {
            if (pt != null) {
                r.x(sweep.computeRegionBounds(first, last, builder, h, lw, 8f));
            }
        } else {
            // Both points are mapped to page coordinates with the same builder, h and lw values
            // before the character spans under them are looked up.
            FloatPoint firstAbs = sweep.viewPointToPdf(first.x, first.y, builder, h, lw);
            FloatPoint lastAbs = sweep.viewPointToPdf(last.x, last.y, builder, h, lw);
            CharSpan firstDp = path.spanAt(firstAbs.x, firstAbs.y);
            CharSpan lastDp = path.spanAt(lastAbs.x, lastAbs.y);
            if (firstDp != null && lastDp != null) {
                // The selection covers both spans whichever order they lie in, so spans 10 to 14
                // and 3 to 6 give the range 3 to 14. If either point has no span, nothing is
                // reported.
                l.x(path.selectRange(Math.min(firstDp.start, lastDp.start), Math.max(firstDp.end, lastDp.end)));
            }
        }
    }

    /**
     * When visible, shows text with onClick and content through c48.n, in a modifier sized by size
     * and padded by yi6.d(composer).l; otherwise only content.G(composer, 6) runs.
     */
    public static final void StatusLabel(boolean visible, int size, String text, ah2 onClick, vu0 content, bj2 composer, int changed) {
        int dirty;
        composer.e0(1652029769);
        // Slots: visible 4 or 2, size 32 or 16, text 256 or 128, onClick 2048 or 1024.
        dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.d(size) ? 32 : 16) | (composer.f(text) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            if (visible) {
                composer.c0(-411223665);
                em4 sized = eu6.p(bm4.b, size).d(eu6.b);
                WeakHashMap viewMap = i28.w;
                // dirty >> 6 moves text's slot to bits 1 and 2 and onClick's slot to bits 4 and 5,
                // and 0x7e drops the rest before 0xc00 is added. With both checks true, 256 | 2048
                // shifts to 36, so 3108 is passed.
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

    /**
     * Null and empty strings both reach Logger2.fail; requireNonEmpty below checks the same thing
     * but throws IllegalArgumentException itself.
     */
    public static void checkNotEmpty(String s) {
        if (s != null && s.length() != 0) {
            return;
        }
        Logger2.fail("String must not be empty");
    }


    public static final StateKey firstKey;
    public static final StateKey secondKey;
    public static final StateKey thirdKey;
    public static final StateKey fourthKey;
    public static final StateKey fifthKey;
    public static final StateKey sixthKey;
    public static final StateKey seventhKey;
    public static final StateKey eighthKey;
    public static final StateKey ninthKey;
    public static final StateKey tenthKey;
    public static final StateKey eleventhKey;
    public static final StateKey twelfthKey;
    public static final StateKey thirteenthKey;
    public static final StateKey fourteenthKey;
    public static final StateKey fifteenthKey;
    public static final float defaultFloatK;
    public static final StateKey sixteenthKey;
    public static final StateKey seventeenthKey;
    public static final float defaultFloatN;
    public static final StateKey eighteenthKey;
    public static final StateKey nineteenthKey;

    public static void checkHintParents(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {

        // Walks only when an input connection exists and editorInfo has no hint text; in that case
        // textView must be non-null.
        if (inputConnection != null
                && editorInfo.hintText == null) {

            ViewParent p =
                    textView.getParent();

            // Walks up the view hierarchy; the result is not used.
            while (p instanceof View) {
                p = p.getParent();
            }
        }
    }

    /**
     * setBoolValue and setBoolState store the same boxed Boolean in the same way.
     */
    public static final void setBoolValue(MutableStateHolder state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Runs cacheKey against a fresh u2 and appends the result to item's builder as an
     * OptionalFormat under key. The builder's sink is taken before the inner u2 is made, and a
     * non-u2 item stops at Logger2.error("impossible") before the arity check.
     */
    public static final void collectInto(eb1 item, String key, kh2 cacheKey) {
        FormatSource entry;
        if (!(item instanceof u2)) {
            Logger2.error("impossible");
            return;
        }
        u2 container = (u2) item;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(cacheKey, 1);

        FormatAppender sink = container.b();
        u2 inner = container.h();
        cacheKey.x(inner);
        FormatAppender innerSink = inner.b();

        FormatConcatenation guard = new FormatConcatenation(innerSink.a);
        entry = new OptionalFormat(key, guard);

        sink.a(entry);
    }

    public static final float readFloat(FloatSource source) {
        return source.getValue();
    }

    /**
     * Resolves a class through builtins lookups. The short name is first sought in the scope found
     * for the request's parent; if that gives no ClassDescriptorBase, the parent is resolved as a
     * class and the name is sought in its member scope. A root name returns null.
     */
    public static final ClassDescriptorBase resolveClassDescriptor(DescriptorContext context, QualifiedName request) {

        ClassDescriptorBase result;
        ClassDescriptor nested;

        QualifiedName classId = request.unsafe;

        if (classId.isRoot()) {
            return null;
        }

        MemberScope scope = context.findDescriptor(request.parent()).scope;

        Name name = classId.shortName();

        LookupLocation location = LookupLocation.FROM_BUILTINS;

        ClassDescriptor found = scope.getContributedClassifier(name, location);
        if (found instanceof ClassDescriptorBase) {
            result = (ClassDescriptorBase) found;
        } else {
            result = null;
        }

        if (result != null) {
            return result;
        }

        // Example: for a.B.C, C is first sought in the scope found for a.B; failing that, a.B is
        // resolved the same way and C is sought among its members. Each recursion step moves one
        // level up toward the root, which returns null.
        ClassDescriptorBase outer = resolveClassDescriptor(context, request.parent());

        if (outer == null) {
            nested = null;
        } else {

            MemberScope outerScope = outer.getMemberScope();

            if (outerScope == null) {
                nested = null;
            } else {

                nested = outerScope.getContributedClassifier(classId.shortName(), location);
            }
        }
        if (nested instanceof ClassDescriptorBase) {
            return (ClassDescriptorBase) nested;
        }
        return null;
    }

    /**
     * Unboxes the stored value, so a null fails with NullPointerException and a non-Boolean with
     * ClassCastException; the other Boolean getters below behave the same way.
     */
    public static final boolean getFlag(MutableStateHolder state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void throwNonFiniteNumber(JsonTokenReader reader, Number number) {

        // As in throwTrailingComma, the throw null that follows ends the method if
        // JsonTokenReader.fail returns.
        JsonTokenReader.fail(reader, "Unexpected special floating-point value " + number + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification", 0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
        throw null;
    }

    public static final void setBoolState(MutableStateHolder state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    // Shifts or trims the first packed range against the second one.
    public static final long coerceRange(long range, long other) {
        int first = PackedRange.first(range);
        int last = PackedRange.last(range);

        boolean otherStartsBeforeEnd = !(PackedRange.first(other) >= PackedRange.last(range));
        boolean startsBeforeOtherEnd = !(PackedRange.first(range) >= PackedRange.last(other));

        // Overlap test: other starts before range ends and range starts before other ends. Ranges
        // that only touch, such as 10 to 20 against 20 to 25, do not count, and the range is left
        // unchanged.
        if (otherStartsBeforeEnd & startsBeforeOtherEnd) {

            boolean otherCoversStart = !(PackedRange.first(other) > PackedRange.first(range));
            boolean otherCoversEnd = !(PackedRange.last(range) > PackedRange.last(other));

            // When other covers the whole range, the range collapses to an empty one at other's
            // start, so 10 to 20 against 5 to 25 becomes 5 to 5.
            if (otherCoversStart & otherCoversEnd) {

                first = PackedRange.first(other);
                last = first;

            } else {
                boolean coversOtherStart = !(PackedRange.first(range) > PackedRange.first(other));
                boolean coversOtherEnd = !(PackedRange.last(other) > PackedRange.last(range));

                // When the range covers other, its end moves back by other's length; if
                // PackedRange.length(other) is 3, then 10 to 20 against 12 to 15 becomes 10 to 17.
                if (coversOtherStart & coversOtherEnd) {
                    last -= PackedRange.length(other);

                } else {
                    // For a partial overlap where other starts after first, the end is cut to
                    // other's start, so 10 to 20 against 15 to 25 becomes 10 to 15.
                    if (first >= PackedRange.last(other) || PackedRange.first(other) > first) {
                        last = PackedRange.first(other);

                    } else {
                        // For a partial overlap where other starts at or before first, the start
                        // moves to other's start and the end moves back by other's length; with
                        // length 7, 10 to 20 against 5 to 12 becomes 5 to 13.
                        first = PackedRange.first(other);
                        last -= PackedRange.length(other);
                    }
                }
            }
        } else {
            boolean endsAfterOtherStart = !(PackedRange.last(range) <= PackedRange.first(other));
            // With no overlap and the range lying after other, both ends shift back by other's
            // length, so with length 3, 10 to 20 against 2 to 5 becomes 7 to 17. A range before
            // other is left as is.
            if (endsAfterOtherStart) {

                first -= PackedRange.length(other);
                last -= PackedRange.length(other);
            }
        }

        return PackedRange.pack(first, last);
    }

    public static final String getStringValue(MutableStateHolder state) {
        return (String) state.getValue();
    }

    /**
     * Same unwrapping as primitiveOf, but a bounded type yields its upper bound; any other kind
     * goes to Errors.throwNoBranch and then returns null.
     */
    public static final bt6 unwrapBodyClass(AbstractKotlinType type) {

        bt6 resolved;

        rs7 underlying = type.getUnderlying();

        if (underlying instanceof DelegatingType) {
            resolved = ((DelegatingType) underlying).upperBound;
        } else if (underlying instanceof bt6) {
            resolved = (bt6) underlying;
        } else {
            Errors.throwNoBranch();
            resolved = null;
        }

        return resolved;
    }

    public static final ListState getRefValue(MutableStateHolder state) {
        return (ListState) state.getValue();
    }

    public static final int readInt(IntSource source) {
        return source.getValue();
    }

    public static final NoteColor getSlotValue(MutableStateHolder state) {
        return (NoteColor) state.getValue();
    }

    public static final Integer getIntegerValue(MutableStateHolder state) {
        return (Integer) state.getValue();
    }

    public static final boolean getFlagValue(MutableStateHolder state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean getActiveValue(MutableStateHolder state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final float readFloatSource(FloatSource source) {
        return source.getValue();
    }

    public static final PdfDocument2 getPaintValue(MutableStateHolder state) {
        return (PdfDocument2) state.getValue();
    }

    public static final void setTrue(MutableStateHolder state) {
        state.setValue(Boolean.TRUE);
    }

    public static final boolean getEnabledValue(MutableStateHolder state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** kotlin's Intrinsics.checkNotNull (StringBuilderMerger). */
    public static final void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** jsoup's Validate.notEmpty (AttributeSelector): the string must be neither null nor empty. */
    public static void requireNonEmpty(String string) {
        if (string == null || string.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    /** The same for the tree's FunctionClassDescriptor (NodeListSupplier), read through FunctionClassAdapter. */
    public static gi2 buildTypeParameters(FunctionClassDescriptor functionClass, boolean isFacade) {
        return buildTypeParameters(new FunctionClassAdapter(functionClass), isFacade);
    }

    /**
     * The PDF book reader as ReaderScreenContent restarts it (the reading screen itself is not in the tree, as for
     * ReaderUtilsKt.ReaderScreen): the book's title over a back bar (onBackToLibrary) in the reading theme's
     * background. The other arguments are the full screen's state and callbacks, not used here.
     */
    public static void SelectionHandles(PdfState state, TocEntry page, PageRenderer colors, List tocEntries, String bookTitle,
            Shape coverShape, SuspendStep onBackToLibrary, boolean searchVisible, boolean hasPages, LayoutDirection layoutDirection,
            PdfRect initialPage, boolean tocLoading, SuspendStep onLoadToc, SuspendStep onNavigateToPage, SuspendStep s3,
            Supplier p1, Supplier p2, Float f1, float f2, kotlin.jvm.functions.Function3 f3, SuspendStep s4, Supplier p3,
            RectBox rect, boolean b1, boolean b2, SuspendStep s5, Modifier2 modifier, Composer composer, int changed) {
        // The body lambda ignores its arguments and returns Unit, so the bar carries no extra
        // content.
        vu0 body = new vu0(-1254620876, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> kotlin.Unit.INSTANCE, false);
        em4 screen = (em4) eu6.d(bm4.b).then(new SurfaceContainer.Background(colors.background));
        // A null title shows as an empty string, and the back action calls onBackToLibrary with
        // Unit.
        c48.n(bookTitle != null ? bookTitle : "", () -> onBackToLibrary.invoke(kotlin.Unit.INSTANCE), screen, body, composer, 0);
    }

    /** createDecorationStyle under the name ReaderOpenContinuation calls it: the highlight (true) or underline template. */
    public static TemplateRenderer wrap(boolean highlight) {
        return createDecorationStyle(highlight);
    }
}
