package unnamed;

import android.view.autofill.AutofillValue;

/** Written from its caller (AutofillLambda kind 0): an autofill of the field, the value the autofill service gives. */
public final class AutofillRequest {
    public final AutofillValue value;

    public AutofillRequest(AutofillValue value) {
        this.value = value;
    }
}
