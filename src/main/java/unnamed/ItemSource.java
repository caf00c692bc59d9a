/*
 * Describes an item provider whose items are built by index through a Kotlin suspend call.
 */
package unnamed;

public interface ItemSource {
    int getRank();

    float getWeight();

    Object createItem(int index, kotlin.coroutines.Continuation continuation);

    int getSize();

    float getScale();

    Source getSource();
}
