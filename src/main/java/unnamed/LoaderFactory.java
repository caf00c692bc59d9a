package unnamed;

/** Written from its caller (ReaderWrapper.createLoaders): makes the loader of one dependency. */
public interface LoaderFactory {
    Object create(int loaderId, long dependencyId, boolean eager, DependencyLoader loader);
}
