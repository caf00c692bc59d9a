/*
 * Builds a callback in one of two modes chosen by the constructor, and the shared fields hold
 * different types in each mode. In mode 0 it toggles a bookmark for a note heading inside an entry
 * and shows a localized confirmation message. In mode 1 it records the selected reading position
 * in the repository's reading state for a section. The casts in x depend on state matching the
 * constructor that was used.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingPoint;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

public final class ReadingPointSaver implements kh2 {
	public final int state;
	public final LivingReferenceRepository store;
	public final String bookId;
	public final Object argument;
	public final long sectionId;
	public final Object bundle;
	/**
	 * In mode 1 this is the one-time "shown" flag; in mode 0 it holds the CoroutineScope used to
	 * show the message.
	 */
	public final Object shownState;
	public final Object selectedState;

	public ReadingPointSaver(LivingReferenceRepository livingReferenceRepository, String str, String str2, long j, LabelSet bundleState, tp4 shownState, tp4 selectedState) {
		this.state = 1;
		this.store = livingReferenceRepository;
		this.bookId = str;
		this.argument = str2;
		this.sectionId = j;
		this.bundle = bundleState;
		this.shownState = shownState;
		this.selectedState = selectedState;
	}

	@Override
	public final Object x(Object obj) {
		int i = this.state;
		UnitValue unit = UnitValue.a;
		Object obj2 = this.selectedState;
		Object obj3 = this.shownState;
		Object obj4 = this.bundle;
		long sectionId = this.sectionId;
		Object obj5 = this.argument;
		switch (i) {
			case 0: {
				LivingReferenceEntry entry = (LivingReferenceEntry) obj5;
				LivingReferenceBundle livingReferenceBundle = (LivingReferenceBundle) obj4;
				CoroutineScope scope = (CoroutineScope) obj3;
				ThemeColors hostState = (ThemeColors) obj2;
				NoteItem noteItem = (NoteItem) obj;
				noteItem.getClass();
				String slug = entry.slug;
				String anchorId = noteItem.id;
				String heading = noteItem.title;
				String title = entry.title;
				String workTitle = livingReferenceBundle.work.title;
				Long lValueOf = Long.valueOf(sectionId);
				// The message follows toggleBookmark's result: true reads "Section saved to
				// Library", false reads "Removed saved section", with localized variants when
				// English is not preferred.
				MessageUtils.showMessage(scope, hostState,
						this.store.toggleBookmark(this.bookId, slug, anchorId, heading, title, workTitle, lValueOf)
						? LocaleSettings.prefersEnglish() ? "Section saved to Library"
						: "\u5df2\u4fdd\u5b58\u8be5\u5c0f\u8282\u5230\u8d44\u6599\u5e93"
						: LocaleSettings.prefersEnglish() ? "Removed saved section"
						: "\u5df2\u79fb\u9664\u8be5\u5c0f\u8282\u4fdd\u5b58");
				return unit;
			}
			default: {
				String str = (String) obj5;
				LabelSet bundleState = (LabelSet) obj4;
				tp4 shown = (tp4) obj3;
				tp4 selected = (tp4) obj2;
				LocaleSetting localeSetting = (LocaleSetting) obj;
				localeSetting.getClass();
				// The first update runs only while the flag is false, and setting it true first
				// keeps later calls from repeating it.
				if (!((Boolean) shown.getValue()).booleanValue()) {
					shown.setValue(Boolean.TRUE);
					Long lValueOf = Long.valueOf(sectionId);
					LivingReferenceRepository livingReferenceRepository = this.store;
					livingReferenceRepository.getClass();
					livingReferenceRepository.updateReadingState(lValueOf, (kotlin.jvm.functions.Function1) new LambdaDispatcher2(this.bookId, str, livingReferenceRepository, 19));
				}
				selected.setValue(localeSetting);
				String str2 = localeSetting.anchorId;
				String str3 = localeSetting.heading;
				Double d = localeSetting.progress;
				Double d2 = localeSetting.offset;
				String str4 = bundleState.revision;
				LivingReferenceReadingPoint livingReferenceReadingPoint = localeSetting.readingPoint;
				Long lValueOf2 = Long.valueOf(sectionId);
				LivingReferenceRepository livingReferenceRepository2 = this.store;
				livingReferenceRepository2.getClass();
				// Every call writes the current anchor, heading, progress, offset, reading point
				// and the bundle revision for sectionId.
				livingReferenceRepository2.updateReadingState(lValueOf2, new ReadingPointUpdate(this.bookId, str, str2, str3, livingReferenceRepository2, d, d2, livingReferenceReadingPoint, str4, 2));
				return unit;
			}
		}
	}

	public ReadingPointSaver(LivingReferenceRepository livingReferenceRepository, String str, LivingReferenceEntry entry, LivingReferenceBundle livingReferenceBundle, long j, CoroutineScope scope, ThemeColors hostState) {
		this.state = 0;
		this.store = livingReferenceRepository;
		this.bookId = str;
		this.argument = entry;
		this.bundle = livingReferenceBundle;
		this.sectionId = j;
		this.shownState = scope;
		this.selectedState = hostState;
	}
}
