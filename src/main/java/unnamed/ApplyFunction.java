package unnamed;

/**
 * Written from its implementors (ToggleCallback; the first commit names it CacheKey there, which is
 * the home notices' section enum): kotlin's Function1 whose implementors write apply.
 */
public interface ApplyFunction extends SuspendStep {
    @Override
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
