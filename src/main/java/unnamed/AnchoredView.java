package unnamed;

import android.view.View;

/** Written from its one user (InvalidatingUpdateListener, which invalidates the view's parent each animation frame): something drawn anchored to a view. */
public class AnchoredView {
    public final View view;

    public AnchoredView(View view) {
        this.view = view;
    }
}
