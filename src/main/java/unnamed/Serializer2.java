package unnamed;

/** Stand-in for DataStore's InterProcessCoordinator, the type DataStoreInitializer's factory makes for a file. */
public interface Serializer2 {
}
