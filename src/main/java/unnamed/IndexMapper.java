package unnamed;

/**
 * Converts an index in one direction with mapIndex and back with unmapIndex.
 */
public interface IndexMapper {
    int mapIndex(int index);
    int unmapIndex(int index);

    /** mapIndex under the names the text field's draw code calls (LambdaDispatcher2, MultiStepLambda). */
    default int mapToOffset(int index) {
        return mapIndex(index);
    }

    default int toTransformed(int index) {
        return mapIndex(index);
    }
}
