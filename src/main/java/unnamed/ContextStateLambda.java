package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Written from its caller (ChapterScreen), kind 1: the note menu's copy. The text given goes
 * to the clipboard and the menu closes.
 */
public final class ContextStateLambda implements SuspendStep {
    private final Context context;
    private final MutableState2 menuState;

    public ContextStateLambda(Context context, MutableState2 menuState, int kind) {
        this.context = context;
        this.menuState = menuState;
    }

    @Override
    public Object invoke(Object text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("note", text == null ? "" : text.toString()));
        }
        menuState.setValue(null);
        return UnitValue.a;
    }
}
