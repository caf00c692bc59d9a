package unnamed;

/**
 * Written from its callers (JsonEncoder.ViewModelHost and ReaderContent, CompositeValueHolder kind
 * 9; Compose's SaveableStateHolder, the first commit's oi6): keeps the saveable state of the content
 * it renders under a key, so content shown again under that key gets it back.
 */
public interface SaveableStateHolder {
    void render(Object key, Object content, ComposerHandle composer, int changed);
}
