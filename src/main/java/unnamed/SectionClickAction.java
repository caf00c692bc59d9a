package unnamed;

import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (ChapterCatalogContent): the click on one section row of a catalogue chapter; it hands the
 * section's published entry to the chapter's onSectionClick. Rows without an entry are not clickable.
 */
public final class SectionClickAction implements ah2 {
    public final LivingReferenceEntry entry;
    public final kh2 onSectionClick;

    public SectionClickAction(LivingReferenceEntry entry, kh2 onSectionClick) {
        this.entry = entry;
        this.onSectionClick = onSectionClick;
    }

    @Override
    public Object a() {
        if (entry != null) {
            onSectionClick.invoke(entry);
        }
        return UnitObject.INSTANCE;
    }
}
