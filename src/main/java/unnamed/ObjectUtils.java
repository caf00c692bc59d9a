package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.io.CloseableKt helpers the decompiled
 * code calls under this name (equality under several names, compare, closeFinally).
 */
public class ObjectUtils {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    /** kotlin-reflect's KotlinTypePreparator.prepareType as TypeSubstitutor overrides it: by default a type is taken as it is. */
    public TypeNode transform(TypeNode type) {
        return type;
    }

    /** androidx.window's BuildConfig.verificationMode: extension faults are not logged. */
    public static final VerificationMode verificationMode = VerificationMode.QUIET;

    /** A composition local's value in the given locals (CompositionLocalMap.get). */
    public static Object get(ComposeContext locals, Object local) {
        return locals.get(local);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Intrinsics.areEqual(float, Float): false for a null box. */
    public static boolean areEqual(float first, Float second) {
        return second != null && first == second;
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean f(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsValue(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean sameValue(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compareLongs(long first, long second) {
        return Long.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Closes after a use block; a failure to close is added to the block's own failure. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        closeAndAddSuppressed(closeable, cause);
    }

    public static void j(Closeable closeable, Throwable cause) {
        closeAndAddSuppressed(closeable, cause);
    }

    public static void closeAndAddSuppressed(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                ObjectUtils.<RuntimeException>sneakyThrow(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable error) throws E {
        throw (E) error;
    }

    /** A new anti-aliased graphics paint (Compose Paint()). */
    public static PaintWrapper newPaint() {
        return new PaintWrapper();
    }

    /** The value a composition local has in this context (CompositionLocal.current). */
    public static Object current(ComposeContext context, LocalKey key) {
        return context.get(key);
    }

    /**
     * Compose Modifier.triStateToggleable (H): when enabled a tap runs onClick; the state, role and
     * indication describe the element.
     */
    public static Modifier2 H(ToggleableState state, Object indication, boolean enabled, yf6 role, NoArgAction onClick) {
        return enabled ? new ClickNode.Element(onClick::invoke) : Modifier2.EMPTY;
    }

    /** Whether the field has focus, as a state that follows it (Compose's collectIsFocusedAsState). */
    public static CollectedState focusState(InteractionTracker interactionSource, ComposerHandle composer, int changed) {
        return CollectedState.collect(interactionSource.focused, null, null, composer);
    }

    /** The feedback page (RouteDispatcher's name for it): RouteScreens.feedback. */
    public static void Screen(ah2 onBack, Object viewModel, bj2 composer, int changed) {
        RouteScreens.feedback(onBack, viewModel, composer);
    }
}
