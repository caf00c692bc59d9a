/*
 * Holds an activity's result code and its returned Intent as fixed fields, with a readable text
 * form.
 */
package unnamed;

import android.content.Intent;

/**
 * Stand-in for androidx.activity.result.ActivityResult: an activity's result code and data.
 */
public final class ActivityResult {
    public final int resultCode;
    public final Intent intent;

    public ActivityResult(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public String toString() {
        // The Intent is printed under the label data.
        return "ActivityResult{resultCode=" + resultCode + ", data=" + intent + '}';
    }
}
