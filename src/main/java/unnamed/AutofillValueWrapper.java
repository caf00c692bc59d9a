package unnamed;

import android.view.autofill.AutofillValue;

/** Written from its caller (AutofillTextController): the field's text as an Android AutofillValue, a semantics property value. */
public final class AutofillValueWrapper {
    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue value) {
        this.value = value;
    }
}
