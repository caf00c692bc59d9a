package unnamed;

import java.util.List;

/**
 * Compose ModifierNodeElement: an immutable description that creates its node once and updates
 * it on recomposition. Elements are matched by class, so equals/hashCode decide if update runs.
 */
public abstract class ModifierNodeElement<N extends ModifierNodeBase> implements em4 {
    public abstract N create();

    public abstract void update(N node);

    @Override
    public final void collect(List out) {
        out.add(this);
    }
}
