package unnamed;

/**
 * Written from its caller (NoteToolbarContent kind 1, its restart): the article's bottom toolbar (save, notes,
 * source) on a surface; NoteToolbarContent kind 0 draws the row and kind 1 composes this again.
 */
public final class ArticleHeaderKt {
    private ArticleHeaderKt() {
    }

    public static void ArticleHeader(NoteState noteState, ah2 action, ah2 notesAction, ah2 sourceAction, float tabSpacing,
                                     bj2 composer, int changed) {
        composer.e0(-1979589807);
        new NoteToolbarContent(noteState, action, notesAction, sourceAction, tabSpacing).G(composer, changed);
        b96 scope = composer.t();
        if (scope != null) {
            scope.d = new NoteToolbarContent(noteState, action, notesAction, sourceAction, tabSpacing, 1);
        }
    }
}
