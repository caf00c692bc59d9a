/*
 * Forwards each InputConnection call to the connection in b while one is held, so an input method
 * that goes on calling after close gets default answers instead of reaching a closed target.
 * Boolean calls return false through a short-circuit &&, object calls return null, and
 * getCursorCapsMode returns 0. The only method that changes state is closeConnection. It clears b
 * before it closes the target and before it tells onClosed, so all later calls see the closed
 * state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

/**
 * Written from its caller (HandwritingGestureDelegate): Compose's NullableInputConnectionWrapper.
 * Every call goes to the connection in b; once the connection is closed, b is null, the calls do
 * nothing and answer false/null, and onClosed is told with this wrapper.
 */
public abstract class ay4 implements InputConnection {
    /**
     * The wrapped connection. Every forwarding method below checks it for null before each call,
     * so it must be cleared only through closeConnection.
     */
    public InputConnection b;
    /**
     * Invoked with this wrapper, and only from closeConnection, after the target has been closed.
     */
    public final SuspendStep onClosed;

    /**
     * A null target makes every call answer its default from the start, and closeConnection then
     * never calls onClosed.
     */
    public ay4(InputConnection target, SuspendStep onClosed) {
        this.b = target;
        this.onClosed = onClosed;
    }

    @Override
    public void closeConnection() {
        // Copying b to a local and nulling it first means a repeated closeConnection, or a call
        // made during target.closeConnection or onClosed, finds b null and does nothing. Because
        // of this, onClosed fires at most once per held connection.
        InputConnection target = b;
        if (target != null) {
            b = null;
            target.closeConnection();
            // Running this last means onClosed sees a wrapper that already answers defaults.
            onClosed.invoke(this);
        }
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        // After close, reads of text before or after the cursor, the selection and extracted text
        // all return null.
        return b != null ? b.getTextBeforeCursor(n, flags) : null;
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        return b != null ? b.getTextAfterCursor(n, flags) : null;
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        return b != null ? b.getSelectedText(flags) : null;
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        // 0 after close means no caps mode applies.
        return b != null ? b.getCursorCapsMode(reqModes) : 0;
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        return b != null ? b.getExtractedText(request, flags) : null;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The && stops before the target is touched, so after close nothing is deleted and false
        // is returned.
        return b != null && b.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return b != null && b.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        return b != null && b.setComposingText(text, newCursorPosition);
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        return b != null && b.setComposingRegion(start, end);
    }

    @Override
    public boolean finishComposingText() {
        return b != null && b.finishComposingText();
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return b != null && b.commitText(text, newCursorPosition);
    }

    @Override
    public boolean commitCompletion(CompletionInfo text) {
        return b != null && b.commitCompletion(text);
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        return b != null && b.commitCorrection(correctionInfo);
    }

    @Override
    public boolean setSelection(int start, int end) {
        return b != null && b.setSelection(start, end);
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        return b != null && b.performEditorAction(editorAction);
    }

    @Override
    public boolean performContextMenuAction(int id) {
        return b != null && b.performContextMenuAction(id);
    }

    @Override
    public boolean beginBatchEdit() {
        // Once b is null, beginBatchEdit and endBatchEdit both answer false, so a batch begun
        // before close is never ended through this wrapper.
        return b != null && b.beginBatchEdit();
    }

    @Override
    public boolean endBatchEdit() {
        return b != null && b.endBatchEdit();
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        return b != null && b.sendKeyEvent(event);
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        return b != null && b.clearMetaKeyStates(states);
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        return b != null && b.reportFullscreenMode(enabled);
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        return b != null && b.performPrivateCommand(action, data);
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        return b != null && b.requestCursorUpdates(cursorUpdateMode);
    }

    /**
     * After close, no Handler is offered.
     */
    @Override
    public Handler getHandler() {
        return b != null ? b.getHandler() : null;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        return b != null && b.commitContent(inputContentInfo, flags, opts);
    }
}
