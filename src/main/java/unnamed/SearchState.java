package unnamed;

/** LazyItemScope: the receiver a LazyColumn item's content gets (ScrollingLists passes its item list). */
public interface SearchState {
}
