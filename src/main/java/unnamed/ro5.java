package unnamed;

/** Stand-in, written from its one caller (KeyedContextElement holds it beside its key): the context value an element carries; no member is called. */
public interface ro5 {
}
