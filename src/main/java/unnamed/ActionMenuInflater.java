package unnamed;

import android.content.Context;
import android.view.MenuInflater;

/** Written from its caller (ActionModeWrapper.getMenuInflater): appcompat's SupportMenuInflater, the framework inflater over the bar's context. */
public class ActionMenuInflater extends MenuInflater {
    public ActionMenuInflater(Context context) {
        super(context);
    }
}
