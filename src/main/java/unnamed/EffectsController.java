package unnamed;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (AttachStateListener kind 0): androidx SpecialEffectsController, one
 * per fragment container (kept in the container's tag), holding the effects still pending on it;
 * completeAll runs them all now.
 */
public final class EffectsController {
    private static final int TAG = net.lorlavan.knee.R.id.special_effects_controller_view_tag;

    public final ViewGroup container;
    public final Object manager;
    private final List<Runnable> pending = new ArrayList<>();

    private EffectsController(ViewGroup container, Object manager) {
        this.container = container;
        this.manager = manager;
    }

    public static EffectsController forContainer(ViewGroup container, Object manager) {
        Object tagged = container.getTag(TAG);
        if (tagged instanceof EffectsController) {
            return (EffectsController) tagged;
        }
        EffectsController controller = new EffectsController(container, manager);
        container.setTag(TAG, controller);
        return controller;
    }

    public void enqueue(Runnable effect) {
        pending.add(effect);
    }

    public void completeAll() {
        List<Runnable> effects = new ArrayList<>(pending);
        pending.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }
}
