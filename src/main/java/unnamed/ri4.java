package unnamed;

/** Stand-in, written from its callers (CompositeValueHolder's menu callback; AppCompat's MenuBuilder under its shrunk name): the menu a toolbar shows. */
public interface ri4 {
}
