package unnamed;

/**
 * Written from its callers (ChapterScreen, LivingReferenceScreenContent, ChapterScaffold): the
 * chapter screen's look, handed to the chapter page as its PageState (the reader theme).
 */
public final class ContentOptions extends PageState {
    public ContentOptions(String theme) {
        super(theme);
    }
}
