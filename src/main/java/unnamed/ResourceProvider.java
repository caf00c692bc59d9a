/*
 * A MutableState2 that also exposes a PackedRangeSource through getStore.
 */
package unnamed;

public interface ResourceProvider extends MutableState2 {
    PackedRangeSource getStore();
}
