package unnamed;

/** Compose GridCells: how a lazy grid divides its width into columns. */
public interface GridCellsSpec {
}
