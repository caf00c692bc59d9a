package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Compose AnchoredDraggableState (written beside DraggableAnchorsDragScope, its drag scope): a value that rests on
 * anchors (pixel positions by value) and moves between them. state holds the value it rests on,
 * target the one it is going to, dragging the target of a running move (null when none), positions
 * the anchors once known; offset (also offsetState) is where it is, NaN before anchors, velocity its
 * last speed. onSettled and anchorsProvider are its positional and velocity thresholds, equality and
 * clock its snap and decay specs.
 */
public final class DraggableAnchorsState {
    public final SuspendStep confirmValueChange;
    public Object onSettled;
    public Object anchorsProvider;
    public EqualityPolicy equality;
    public Clock clock;
    public final MutableState2 state;
    public final MutableState2 target;
    public final MutableState2 dragging = DefaultValueFactory.mutableStateOf(null);
    public final MutableState2 positions = DefaultValueFactory.mutableStateOf(null);
    public final FloatCell offset = new FloatCell(Float.NaN);
    public final FloatCell offsetState = offset;
    public final FloatCell velocity = new FloatCell(0f);
    public final DraggableAnchorsDragScope holder = new DraggableAnchorsDragScope(this);

    public DraggableAnchorsState(Object initialValue, SuspendStep confirmValueChange) {
        this.confirmValueChange = confirmValueChange;
        this.state = DefaultValueFactory.mutableStateOf(initialValue);
        this.target = DefaultValueFactory.mutableStateOf(initialValue);
    }

    public Anchors anchorSet() {
        Anchors anchors = (Anchors) positions.getValue();
        return anchors != null ? anchors : new Anchors(java.util.Collections.emptyMap());
    }

    public float currentOffset() {
        return offset.get();
    }

    /** The offset kept between the lowest and highest anchor (unchanged while there are none). */
    public float clampToUpper(float value) {
        Map<Object, Float> anchors = anchorSet().positions;
        if (anchors.isEmpty()) return value;
        float min = Float.POSITIVE_INFINITY, max = Float.NEGATIVE_INFINITY;
        for (float position : anchors.values()) {
            min = Math.min(min, position);
            max = Math.max(max, position);
        }
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Moves to targetValue with block (given the anchors and the target) when it has an anchor, then
     * rests on the anchor the offset reached; without one the value changes at once if confirmed.
     */
    public Object animateTo(Object targetValue, MutatePriority priority, TransitionBlock block, Continuation continuation) {
        Anchors anchors = (Anchors) positions.getValue();
        if (anchors == null || !anchors.positions.containsKey(targetValue)) {
            if (Boolean.TRUE.equals(confirmValueChange.invoke(targetValue))) {
                state.setValue(targetValue);
                target.setValue(targetValue);
            }
            return kotlin.Unit.INSTANCE;
        }
        dragging.setValue(targetValue);
        target.setValue(targetValue);
        Object result = block.invoke(anchors, targetValue, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        dragging.setValue(null);
        Object closest = anchors.closest(offset.get());
        if (closest != null && Math.abs(offset.get() - anchors.distanceTo(closest)) <= 0.5f
                && Boolean.TRUE.equals(confirmValueChange.invoke(closest))) {
            state.setValue(closest);
            target.setValue(closest);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Compose DraggableAnchors: each value's position. */
    public static final class Anchors {
        public final Map<Object, Float> positions;

        public Anchors(Map<Object, Float> positions) {
            this.positions = positions;
        }

        public float distanceTo(Object value) {
            Float position = positions.get(value);
            return position != null ? position : Float.NaN;
        }

        Object closest(float position) {
            Object best = null;
            float bestDistance = Float.POSITIVE_INFINITY;
            for (Map.Entry<Object, Float> entry : positions.entrySet()) {
                float distance = Math.abs(entry.getValue() - position);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = entry.getKey();
                }
            }
            return best;
        }
    }

    /** A float held in snapshot state, so that readers (layout, drawing) see its changes. */
    public static final class FloatCell {
        private final FloatState value;

        FloatCell(float initial) {
            this.value = new FloatState(initial);
        }

        public float get() {
            return value.getFloatValue();
        }

        public void set(float newValue) {
            value.setFloatValue(newValue);
        }

        public float getVelocity() {
            return get();
        }
    }
}
