/*
 * On each animation frame, asks the parent of the AnchoredView held in the owner's data to redraw,
 * so the animated child's changes get painted.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class InvalidatingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CompositeValueHolder owner;

    public InvalidatingUpdateListener(final CompositeValueHolder owner, final View view) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        ((View) ((AnchoredView) owner.data).view.getParent()).invalidate();
    }
}
