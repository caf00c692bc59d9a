package unnamed;

/** Stand-in: an item offered to a filter (ActionDispatcher case 5 accepts every one). */
public interface ItemCandidate {
}
