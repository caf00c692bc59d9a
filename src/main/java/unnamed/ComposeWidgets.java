/*
 * Builds three parts of the member content screen as composables: the sign-in notice, the row of
 * column chips and the paged item list. Each method opens a replace group with its own fixed key
 * and emits one node through NodeLayout.emit, which is given a modifier, a value from js0.a or
 * zg6.a, and a content block that composes into the same composer. No state is kept here; clicks
 * reach the caller only through the callbacks passed in.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (ComposeBlockLambda mode 2, the member content screen): EmptyState (a notice that member
 * content needs a membership, with the button that runs the action), Tabs (one chip per member content type, the
 * current one selected) and ListContent (the column's items as rows that open them, then a load-more button or
 * the error with its retry).
 */
public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    public static void EmptyState(int changed, Callback0 action, ComposerHandle composer, Modifier2 modifier) {
        // The three methods use consecutive keys ending in 13, 14 and 15, so their groups stay
        // distinct; the group must be closed by the matching endReplaceGroup below.
        composer.startReplaceGroup(-1415873513);
        NodeLayout.emit(composer, c48.V(modifier, 16f, 16f), js0.a(null, null, composer, 0), () -> {
            ComposeText.text(Localizer.localized("会员内容需登录会员账号查看", "Member content needs a member account"), null, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            ButtonKt.n(Localizer.localized("登录", "Sign in"), 0L, action, composer, 0, 2);
        });
        composer.endReplaceGroup(false);
    }

    public static void Tabs(DownloadRequest current, SuspendStep onSelect, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1415873514);
        NodeLayout.emit(composer, c48.V(null, 16f, 4f), zg6.a(null, ec0.w, composer, 0), () -> {
            // One chip per DownloadRequest constant, in declaration order; only the chip whose
            // constant is identical to current is shown as selected.
            for (DownloadRequest column : DownloadRequest.values()) {
                // Each lambda captures its own column, so clicking a chip passes that chip's
                // column to onSelect, not the last one in the loop.
                Chips.filterChip(column == current, (Function0) () -> onSelect.invoke(column), (kotlin.jvm.functions.Function2) (c, ch) -> {
                    // The label is composed with the composer handed to the chip's content lambda,
                    // not with the outer composer.
                    ComposeText.text(column.label(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) c, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }, null, false, null, null, null, null, null, null, composer, 384, 4088);
            }
        });
        composer.endReplaceGroup(false);
    }

    public static void ListContent(Modifier2 modifier, DownloadRequest column, List items, boolean loadingMore, String error,
                                   Callback0 retry, SuspendStep onOpen, Callback0 loadMore, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1415873515);
        NodeLayout.emit(composer, modifier, js0.a(null, null, composer, 0), () -> {
            // Each item is shown with String.valueOf, so a null item shows as "null"; an empty
            // list leaves only the footer below.
            for (Object item : items) {
                // Every row is clickable and passes its own item to onOpen.
                Modifier2 row = c48.V(Clickables.clickable(null, true, null, null, () -> onOpen.invoke(item), 0), 16f, 8f);
                NodeLayout.emit(composer, row, js0.a(null, null, composer, 0),
                        () -> ComposeText.text(String.valueOf(item), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142));
            }
            // The footer shows one thing: the spinner while loading more, otherwise the error with
            // retry, otherwise the load-more button. An error is hidden while loadingMore is true.
            if (loadingMore) {
                ProgressIndicators.circular(null, composer, 0, 1);
            } else if (error != null) {
                LoadingStates.error(LocalizedStrings.localizeMessage(error), retry, null, composer, 0, 4);
            } else {
                ButtonKt.n(Localizer.localized("加载更多", "Load more"), 0L, loadMore, composer, 0, 2);
            }
        });
        composer.endReplaceGroup(false);
    }
}
