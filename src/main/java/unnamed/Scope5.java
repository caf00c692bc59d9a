package unnamed;

/** Written from its caller (DispatchLambda case 21): the scope a Mutator2's write runs in (what the write reads of it is its own). */
public final class Scope5 {
}
