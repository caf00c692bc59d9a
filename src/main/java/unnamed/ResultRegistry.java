package unnamed;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

/**
 * Written from its callers (androidx.activity's ActivityResultRegistry): registers a contract and callback under a
 * key, starts its intent through onLaunch with a request code of its own, and hands the result back as the contract
 * parses it. A key registered again replaces the earlier callback.
 */
public abstract class ResultRegistry extends ju0 {
    private final Map<String, Integer> codes = b;
    private final Map<Integer, Object[]> callbacks = new HashMap<>();
    private int nextCode = 0x10000;

    /** Starts the intent for the result (an activity's startActivityForResult). */
    public abstract void onLaunch(int requestCode, Intent intent);

    public final ResultLauncher register(String key, ResultContract contract, kotlin.jvm.functions.Function1 callback) {
        Integer code = codes.get(key);
        if (code == null) {
            code = nextCode++;
            codes.put(key, code);
        }
        int requestCode = code;
        callbacks.put(requestCode, new Object[]{contract, callback});
        return new ResultLauncher() {
            @Override
            public void launch(Object input) {
                d.add(key);
                onLaunch(requestCode, contract.createIntent(null, input));
            }
        };
    }

    public final void unregister(String key) {
        Integer code = codes.remove(key);
        if (code != null) callbacks.remove(code);
    }

    /** Delivers a result; false when no registration has the request code. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Object[] entry = callbacks.get(requestCode);
        for (Map.Entry<String, Integer> code : b.entrySet()) {
            if (code.getValue() == requestCode) d.remove(code.getKey());
        }
        if (entry == null) return false;
        ((kotlin.jvm.functions.Function1) entry[1]).invoke(((ResultContract) entry[0]).parseResult(resultCode, data));
        return true;
    }
}
