package unnamed;

/**
 * Written from its implementor (ContentNotificationHelper): the elements a value expands into,
 * under the name elementsOf; it is Expander's expand.
 */
public interface GroupElements extends Expander {
    Iterable elementsOf(Object value);

    @Override
    default Iterable expand(Object element) {
        return elementsOf(element);
    }
}
