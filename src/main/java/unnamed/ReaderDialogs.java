package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ChapterPageContent): what the chapter reader's footer row holds. confirmDialog, while a
 * spot read before is kept, goes back there or closes (two buttons on the page's footer); messageDialog shows a message
 * with one OK button (Dialogs.alertDialog).
 */
public final class ReaderDialogs {
    private ReaderDialogs() {
    }

    public static void confirmDialog(NoArgFunction onConfirm, NoArgFunction onDismiss, Object modifier, ComposerHandle composer, int changed) {
        Buttons.button(onConfirm, null, true, text(Localizer.localized("返回原处", "Back to reading spot")), composer, 4);
        Buttons.button(onDismiss, null, true, text(Localizer.localized("关闭", "Close")), composer, 4);
    }

    public static void messageDialog(String message, NoArgFunction onConfirm, Object modifier, ComposerHandle composer, int changed) {
        Dialogs.alertDialog(onConfirm, button(onConfirm, "确定", "OK"), modifier, null, null, text(message), null,
                ColorValue.UNSPECIFIED, 0L, 0L, 0L, null, composer, 0, 0, 0x80 | 0x200 | 0x400);
    }

    private static Function2<Object, Object, Object> button(NoArgFunction onClick, String zh, String en) {
        return (c, ch) -> {
            Buttons.button(onClick, null, true, text(Localizer.localized(zh, en)), (ComposerHandle) c, 4);
            return kotlin.Unit.INSTANCE;
        };
    }

    private static Function2<Object, Object, Object> text(String value) {
        return (c, ch) -> {
            ComposeText.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) c, 0, 0, 131068);
            return kotlin.Unit.INSTANCE;
        };
    }
}
