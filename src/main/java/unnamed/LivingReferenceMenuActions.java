package unnamed;

/**
 * Written from its callers (ChapterOverflowMenu): the items of the living reference reader's overflow menu. Each
 * first closes the menu (menu, the dropdown's expanded flag), then does its work.
 */
public final class LivingReferenceMenuActions {
    private LivingReferenceMenuActions() {
    }

    public static void close(MutableState2 menu) {
        menu.setValue(Boolean.FALSE);
    }
}
