package unnamed;

/** Written from its caller (DelegatingContinuation): the first state its host keeps across a suspension. */
public interface FirstState {
}
