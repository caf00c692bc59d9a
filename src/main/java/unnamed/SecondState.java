package unnamed;

/** Written from its caller (DelegatingContinuation): the second state its host keeps across a suspension. */
public interface SecondState {
}
