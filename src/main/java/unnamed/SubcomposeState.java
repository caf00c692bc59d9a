package unnamed;

/** Compose SubcomposeSlotReusePolicy: which slots a SubcomposeLayout may keep for reuse (none are kept here). */
public interface SubcomposeState {
}
