package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 22): the value provided to a transition's content. */
public interface oi6 {
}
