package unnamed;

/**
 * Written from its callers (ChapterFavoritesStore.updateSet, LivingReferenceRepository's chapter
 * favourite toggle): the step that makes an owner's new chapter-favourite set from the current one.
 */
public interface SetTransform extends kotlin.jvm.functions.Function1<Object, Object> {
}
