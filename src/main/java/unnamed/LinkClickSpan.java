/*
 * A clickable text span that holds a click target; a click only dereferences that target, so a
 * null target throws at click time.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final ClickTarget target;

    public LinkClickSpan(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.getClass();
    }
}
