package unnamed;

/**
 * A mutation policy that also exposes its time source.
 */
public interface Keyed extends MutationPolicy {
    TimeSource getKey();
}
