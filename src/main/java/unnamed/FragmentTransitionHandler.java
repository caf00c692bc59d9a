/*
 * Base for handlers reacting to transitions on a container. By default the start and end hooks
 * only null-check the container, while subclasses must supply onEnter and onExit.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class FragmentTransitionHandler {
    public boolean isEntering;
    public boolean isExiting;

    public void onStartTransition(BackEventInfo backProgress, ViewGroup container) {
        container.getClass();
    }

    public void onEndTransition(ViewGroup container) {
        container.getClass();
    }

    public abstract void onEnter(ViewGroup container);

    public abstract void onExit(ViewGroup container);
}
