package unnamed;

import android.webkit.ValueCallback;

/**
 * Written from its caller (ReadingStateMachine kind 12, the reader page's Reader.updateSurroundings call; kind 0):
 * the script's answer, as the page returns it (JSON text), goes to the holder.
 */
public final class ScriptResultHandler implements ValueCallback<String> {
    private final MutableStateHolder result;

    public ScriptResultHandler(int kind, MutableStateHolder result) {
        this.result = result;
    }

    @Override
    public void onReceiveValue(String value) {
        result.setValue(value);
    }
}
