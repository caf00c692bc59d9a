package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Written from its callers (ReaderFactoryStep3 kind 7, SectionContentLambda kind 5): lists of items to pick from.
 * Q shows a set of items, each handed to the callback on click, then a button for the action; Y shows the items,
 * those in the selection marked, each handed to onSelect on click, then a button that dismisses.
 */
public final class pf {
    private pf() {
    }

    public static void Q(Set items, ah2 action, kh2 callback, ComposerHandle composer, int changed) {
        NodeLayout.emit(composer, null, js0.a(null, null, composer, 0), () -> {
            for (Object item : items) {
                ItemText.show(item, null, () -> callback.invoke(item), composer);
            }
            Buttons.button(action, null, true, IconContents.clearIcon, composer, 0);
        });
    }

    public static void Y(List items, Set selection, ah2 onDismiss, kh2 onSelect, ComposerHandle composer, int changed) {
        NodeLayout.emit(composer, null, js0.a(null, null, composer, 0), () -> {
            for (Object item : items) {
                ItemText.show((selection.contains(item) ? "✓ " : "") + item, null, () -> onSelect.invoke(item), composer);
            }
            Buttons.button(onDismiss, null, true, IconContents.clearIcon, composer, 0);
        });
    }

    /** Coil's Dimension(px) check, before a cn1 is made (ConstraintMeasurer, ProviderFactory): a pixel size is positive. */
    public static void L(int px) {
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    /** Material icon: the Clear-search cross. */
    public static VectorIcon v0() {
        return PlaceholderIcons.get("Filled.Clear");
    }

    /** currentCompositeKeyHash: the hash of the group keys on the path to the current group. */
    public static int w0(ComposerHandle composer) {
        return KeyHashes.current(composer);
    }

    /**
     * The suspend function ResumeContinuation resumes, its frame passed first (the tree holds no body for it): called
     * again with its frame, it ends with the value the frame was resumed with.
     */
    public static Object G0(kotlin.coroutines.Continuation frame, Object outer, Object state) {
        Object result = ((ResumeContinuation) frame).result;
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }

    /** The flow's first value, waited for on this thread (PdfOpener2 reads an article's row so). */
    public static <T> T t0(kotlinx.coroutines.flow.Flow<? extends T> flow) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(flow, (kotlin.coroutines.Continuation) continuation));
    }
}
