package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 4): the target of an icon button, an action on the current value of the button's state. */
public interface u20 extends SuspendStep {
}
