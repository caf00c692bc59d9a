package unnamed;

/** Something that keeps view models across recompositions (androidx ViewModelStoreOwner). */
public interface ViewModelStoreOwner {
    ResourceRegistry getViewModelStore();
}
