/*
 * Places child sizes within a total size, writing the results into outPositions; spacing defaults
 * to 0.
 */
package unnamed;

public interface SpacedArrangement {

    default float getSpacing() {
        return 0.0F;
    }

    void arrange(gi1 density, int totalSize, int[] sizes, int[] outPositions);
}
