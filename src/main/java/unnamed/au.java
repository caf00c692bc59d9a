package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in, written from its implementer (CompositeValueHolder; Compose's ApproachAnimation under its
 * shrunk name): animates a fling from its offset and velocity within a scroll scope, reporting each
 * step's delta, and suspends until done.
 */
public interface au {
    Object a(al6 scope, Float offset, Float velocity, kh2 onAnimationStep, Continuation continuation);
}
