package unnamed;

/** Written from its caller (LazyValue2 kind 0): the getter of a LazyProperty. */
public final class LazyPropertyGetter extends PropertyGetter {
    public final LazyProperty property;

    public LazyPropertyGetter(LazyProperty property) {
        this.property = property;
    }

    @Override
    public PropertyBase getProperty() {
        return property;
    }
}
