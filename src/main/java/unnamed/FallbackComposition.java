package unnamed;

import android.view.View;

/** Written from its caller (CompositionFactory): a graphics layer as a child view of the host's layer container. */
public final class FallbackComposition implements CompositionBackend {
    public final ViewBase container;
    public final View layerView;

    public FallbackComposition(ViewBase container) {
        this.container = container;
        this.layerView = new View(container.getContext());
        container.addView(layerView);
    }

    @Override
    public void close() {
        container.removeView(layerView);
    }
}
