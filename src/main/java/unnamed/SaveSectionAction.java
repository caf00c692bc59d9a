/*
 * Runs as an ah2 callback that toggles a saved item in the repository and then shows a
 * confirmation through MessageUtils.showMessage on the captured scope and theme colors. With a
 * non-null anchor, it toggles a section bookmark and picks the message from toggleBookmark's
 * boolean result. Without one, it toggles the chapter favorite and picks the message from whether
 * a bookmark existed before the toggle. Every input is captured at construction, and a() returns
 * UnitValue.a.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/** Toggles a saved section (when an anchor is set) or the saved chapter, then shows a message. */
public final class SaveSectionAction implements ah2 {
  public final String anchor;
  public final LivingReferenceRepository repository;
  public final String accountKey;
  public final LivingReferenceEntry entry;
  public final String sectionTitle;
  public final LivingReferenceBundle bundle;
  public final long savedAt;
  public final String bookmarkSlug;
  public final CoroutineScope scope;
  public final ThemeColors themeColors;
  public final tp4 readingState;

  public SaveSectionAction(
      final String anchor,
      final LivingReferenceRepository repository,
      final String accountKey,
      final LivingReferenceEntry entry,
      final String sectionTitle,
      final LivingReferenceBundle bundle,
      final long savedAt,
      final String bookmarkSlug,
      final CoroutineScope scope,
      final ThemeColors themeColors,
      final tp4 readingState) {
    this.anchor = anchor;
    this.repository = repository;
    this.accountKey = accountKey;
    this.entry = entry;
    this.sectionTitle = sectionTitle;
    this.bundle = bundle;
    this.savedAt = savedAt;
    this.bookmarkSlug = bookmarkSlug;
    this.scope = scope;
    this.themeColors = themeColors;
    this.readingState = readingState;
  }

  @Override
  public final Object a() {
    String anchor = this.anchor;
    LivingReferenceRepository repository = this.repository;
    String accountKey = this.accountKey;
    long savedAt = this.savedAt;
    CoroutineScope scope = this.scope;
    ThemeColors themeColors = this.themeColors;
    // The anchor picks the branch. entry and bundle are dereferenced only inside this branch, so
    // both must be non-null whenever an anchor is given.
    if (anchor != null) {
      LivingReferenceEntry entry = this.entry;
      String entrySlug = entry.slug;
      String sectionTitle = this.sectionTitle;
      // A null sectionTitle falls back to the entry title. A true result selects the "Section
      // saved to Library" message and false selects "Removed saved section". Each has an English
      // form used when LocaleSettings.prefersEnglish() is true and an alternative string
      // otherwise.
      MessageUtils.showMessage(scope, themeColors,
          repository.toggleBookmark(accountKey, entrySlug, anchor, sectionTitle == null ? entry.title : sectionTitle, entry.title, bundle.work.title, Long.valueOf(savedAt))
              ? LocaleSettings.prefersEnglish() ? "Section saved to Library"
              : "\u5df2\u4fdd\u5b58\u8be5\u5c0f\u8282\u5230\u8d44\u6599\u5e93"
              : LocaleSettings.prefersEnglish() ? "Removed saved section" : "\u5df2\u79fb\u9664\u8be5\u5c0f\u8282\u4fdd\u5b58");
    } else {
      LivingReferenceReadingState state = (LivingReferenceReadingState) readingState.getValue();
      String bookmarkSlug = this.bookmarkSlug;
      // Read before the toggle, so the message reflects the change: a bookmark that was absent
      // gives the saved message, and a present one gives the removed message.
      boolean bookmarked = state.hasBookmark(bookmarkSlug, accountKey);
      // The return value is not used; the message depends only on the state read above.
      repository.toggleChapterFavorite(bookmarkSlug, accountKey, savedAt);
      MessageUtils.showMessage(scope, themeColors,
          !bookmarked ? LocaleSettings.prefersEnglish() ? "Saved to Library" : "\u5df2\u4fdd\u5b58\u5230\u8d44\u6599\u5e93"
              : LocaleSettings.prefersEnglish() ? "Removed from Library" : "\u5df2\u53d6\u6d88\u6536\u85cf\u672c\u7ae0");
    }
    return UnitValue.a;
  }
}
