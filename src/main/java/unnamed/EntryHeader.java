package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (ChapterTopBar: the chapter page's top bar title): the chapter's title on one
 * line and, when details show, the book's title under it in the label style. textScale scales the title's size
 * (the reader's font scale; 1 keeps the theme's).
 */
public final class EntryHeader implements Function2 {
    private final LivingReferenceEntry entry;
    private final LivingReferenceBundle bundle;
    private final boolean showDetails;
    private final float textScale;

    public EntryHeader(LivingReferenceEntry entry, LivingReferenceBundle bundle, boolean showDetails, float textScale) {
        this.entry = entry;
        this.bundle = bundle;
        this.showDetails = showDetails;
        this.textScale = textScale;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ep7 type = (ep7) composer.consume(gp7.a);
        yc7 titleStyle = type.h;
        long fontSize = textScale > 0f && textScale != 1f ? TextUnitOps.sp(ComposeText.spOf(titleStyle.fontSize, 22f) * textScale) : 0L;
        NodeLayout.emit(composer, null, ScrollingLists.COLUMN, () -> {
            ComposeText.text(entry != null ? entry.title : "", null, 0L, fontSize, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 0, 110586);
            if (showDetails && bundle != null) {
                ComposeText.text(bundle.work.title, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, type.m,
                        composer, 0, 0, 110586);
            }
        });
        return Unit.INSTANCE;
    }
}
