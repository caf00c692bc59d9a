package unnamed;

/** Written from its caller (DispatchLambda case 20): the scope a Mutator's write runs in (what the write reads of it is its own). */
public final class Scope4 {
}
