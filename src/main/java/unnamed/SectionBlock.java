package unnamed;

/**
 * Written from its caller (the living-reference book page's "recent chapter updates", called there as
 * BlockingRunner.section): a titled section, the title in the title style above the content, in a column filling the
 * width. dense (default false, defaults bit 2) tightens the gap between title and content.
 */
public final class SectionBlock {
    private SectionBlock() {
    }

    public static void section(String title, boolean dense, Object content, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1143322567);
        boolean tight = (defaults & 2) == 0 && dense;
        ks0 column = js0.a(new ru(tight ? 4.0F : 8.0F, true, new de(23)), ec0.y, composer, 0);
        NodeLayout.emit(composer, eu6.a, column, () -> {
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ep7) composer.consume(gp7.a)).h, composer, 0, 0, 131070);
            Buttons.content(content, column, composer);
        });
        composer.endGroup(false);
    }
}
