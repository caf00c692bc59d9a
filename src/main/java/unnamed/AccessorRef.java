package unnamed;

/** Written from its callers (LazyProperty.getRaw, PropertyGetter): an accessor of a reflected property that can be called. */
public interface AccessorRef {
    Object call(Object... args);
}
