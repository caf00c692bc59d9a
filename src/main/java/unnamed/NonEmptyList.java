/*
 * LazyStoredList whose isEmpty always answers false whatever it holds; a null appConfig throws in
 * the constructor.
 */
package unnamed;

public final class NonEmptyList extends LazyStoredList {
    public NonEmptyList(AppConfig appConfig, Supplier supplier) {
        super(appConfig, supplier);
        appConfig.getClass();
    }

    @Override // unnamed.BaseList
    public final boolean isEmpty() {
        return false;
    }
}
