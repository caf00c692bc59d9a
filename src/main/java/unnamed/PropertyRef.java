package unnamed;

/** Written from its callers (LazyProperty): kotlin's KProperty1 as the app reads it, the value of the property on a receiver. */
public interface PropertyRef {
    Object get(Object receiver);
}
