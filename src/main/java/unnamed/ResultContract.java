package unnamed;

import android.content.Context;
import android.content.Intent;

/** Written from its callers (androidx.activity's ActivityResultContract): the intent an input starts, and the output a result gives. */
public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
