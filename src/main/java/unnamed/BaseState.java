package unnamed;

/** Stand-in, written from its caller (ListState): the base of a state holder; ListState adds its items. */
public abstract class BaseState {
}
