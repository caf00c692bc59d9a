package unnamed;

/**
 * Converts an index in one direction with mapIndex and back with unmapIndex.
 */
public interface IndexMapper {
    int mapIndex(int index);
    int unmapIndex(int index);
}
