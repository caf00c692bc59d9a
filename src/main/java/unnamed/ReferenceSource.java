package unnamed;

/** Written from its caller (TaskDispatcher kind 10): where the host's references come from, handed to its view-model factory. */
public interface ReferenceSource {
}
