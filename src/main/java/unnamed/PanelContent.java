package unnamed;

/** Written from its caller (ChapterPageContent): the side panel's content slot, (visible, composer, changed). */
public interface PanelContent extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
