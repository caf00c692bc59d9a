package unnamed;

import android.view.View;

/** Written from its caller (AutofillTextController): the content types of the keyboard types phone (4), email (6) and password (7, 8). */
public final class KindBindings {
    public static final KindBinding FOUR = new KindBinding(View.AUTOFILL_HINT_PHONE);
    public static final KindBinding SIX = new KindBinding(View.AUTOFILL_HINT_EMAIL_ADDRESS);
    public static final KindBinding SEVEN_EIGHT = new KindBinding(View.AUTOFILL_HINT_PASSWORD);

    private KindBindings() {
    }
}
