package unnamed;

/**
 * Stand-in for Composer.Companion.Empty: what rememberedValue returns where nothing is remembered
 * yet. The callers hold it under several declared types (o26, EmptyValue, EmptyMarker, SlotMarker)
 * and holder names (ComposeDefaults, zw0, ComposerCompanion, ...); all are this one object.
 */
public final class ComposerEmpty implements o26, EmptyValue, EmptyMarker, SlotMarker {
    public static final ComposerEmpty VALUE = new ComposerEmpty();

    private ComposerEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
