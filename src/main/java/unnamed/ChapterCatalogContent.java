/*
 * Draws one collapsible chapter block of a book catalog: a clickable header row with the chapter
 * ordinal, title, a section-count summary and an expand or collapse icon, then one row per
 * section, but only while the shared expandedState holds true. The header's click action is a
 * remembered SwitchAction built over expandedState. Each section row's click action is a
 * SectionClickAction that carries the section's published entry and onSectionClick. Whether a
 * section has a published entry in the bundle decides its title source, weight, colour, status
 * text and whether its row is enabled. Each g0 call below is later closed by p(true), innermost
 * first, and each c0 by p(false), and edits must keep those pairs matched.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import net.lorlavan.knee.data.livingreference.CatalogChapter;
import net.lorlavan.knee.data.livingreference.CatalogSection;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

public final class ChapterCatalogContent implements oh2 {
	public final CatalogChapter chapter;
	public final tp4 expandedState;
	public final String bookId;
	public final String bookKey;
	/**
	 * Only its sign matters: above zero the header summary reads "Partially published", while zero
	 * or below gives "In preparation" (English forms shown; each has a localized variant).
	 */
	public final int partialFlag;
	public final LivingReferenceBundle bundle;
	/**
	 * Compared against each published entry's slug: the matching section gets the "Reading" status
	 * and a disabled row.
	 */
	public final String currentSectionId;
	public final kh2 onSectionClick;

	public ChapterCatalogContent(CatalogChapter catalogChapter, tp4 expandedState, String str, String str2, int i, LivingReferenceBundle livingReferenceBundle, String str3, kh2 onSectionClick) {
		this.chapter = catalogChapter;
		this.expandedState = expandedState;
		this.bookId = str;
		this.bookKey = str2;
		this.partialFlag = i;
		this.bundle = livingReferenceBundle;
		this.currentSectionId = str3;
		this.onSectionClick = onSectionClick;
	}

	@Override
	public final Object v(Object obj, Object obj2, Object obj3) {
		ms0 scope = (ms0) obj;
		bj2 composer = (bj2) obj2;
		int intValue = ((Number) obj3).intValue();
		r60 verticalAlignment = ec0.v;
		q60 horizontalAlignment = ec0.y;
		scope.getClass();
		// The int flags feed S, with the second argument false only when bits 1 and 16 of the
		// flags give (intValue & 17) == 16; when S returns false nothing is emitted and V is
		// called instead.
		if (composer.S(intValue & 1, (intValue & 17) != 16)) {
			ks0 columnPolicy = js0.a(tu.c, horizontalAlignment, composer, 0);
			int keyHash = Long.hashCode(composer.T);
			ck5 locals = composer.l();
			bm4 baseModifier = bm4.b;
			em4 columnModifier = hz0.x(composer, baseModifier);
			tw0.e.getClass();
			zx0 nodeFactory = sw0.b;
			composer.g0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.p0();
			}
			qk setPolicy = sw0.f;
			ao3.H(setPolicy, composer, columnPolicy);
			qk setLocals = sw0.e;
			ao3.H(setLocals, composer, locals);
			qk setKeyHash = sw0.g;
			ao3.H(setKeyHash, composer, Integer.valueOf(keyHash));
			ue keyHashMarker = sw0.h;
			ao3.D(composer, keyHashMarker);
			qk setModifier = sw0.d;
			ao3.H(setModifier, composer, columnModifier);
			z72 root = eu6.a;
			CatalogChapter chapter = this.chapter;
			int ordinal = chapter.ordinal;
			List sections = chapter.sections;
			// The test tag combines the prefix with the ordinal, so ordinal 4 gives
			// "catalog-chapter-4".
			em4 taggedModifier = m78.O0(root, "catalog-chapter-" + ordinal);
			tp4 state = this.expandedState;
			boolean changed = composer.f(state);
			String bookId = this.bookId;
			boolean changed2 = changed | composer.f(bookId);
			String bookKey = this.bookKey;
			boolean changed3 = changed2 | composer.f(bookKey);
			Object remembered = composer.P();
			ComposerEmpty empty = ComposeDefaults.EMPTY;
			// The LambdaDispatcher2 is rebuilt only when f reports a change for expandedState,
			// bookId or bookKey, or when P returned the EMPTY marker; otherwise the object from P
			// is reused.
			if (changed3 || remembered == empty) {
				remembered = new LambdaDispatcher2(bookId, bookKey, state, 17);
				composer.m0(remembered);
			}
			em4 semanticsModifier = yn6.a(taggedModifier, false, (kh2) remembered);
			yf6 role = new yf6(0);
			boolean changed4 = composer.f(state);
			Object remembered2 = composer.P();
			// The header's SwitchAction depends only on expandedState, so only a change there, or
			// the EMPTY marker, rebuilds it.
			if (changed4 || remembered2 == empty) {
				remembered2 = new SwitchAction((MutableState2) state, 15);
				composer.m0(remembered2);
			}
			em4 headerModifier = c48.U(Clickables.clickable(semanticsModifier, false, null, role, (ah2) remembered2, 11), 16.0f);
			ah6 rowPolicy = zg6.a(new ru(12.0f, true, new de(23)), verticalAlignment, composer, 54);
			int keyHash2 = Long.hashCode(composer.T);
			ck5 locals2 = composer.l();
			em4 rowModifier = hz0.x(composer, headerModifier);
			composer.g0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.p0();
			}
			ao3.H(setPolicy, composer, rowPolicy);
			ao3.H(setLocals, composer, locals2);
			ComposerUpdate.setKeyHash(keyHash2, composer, setKeyHash, composer, keyHashMarker);
			ao3.H(setModifier, composer, rowModifier);
			// The ordinal is turned to text and passed to y0 together with the number 2.
			String numberText = StringUtils.y0(String.valueOf(chapter.ordinal), 2);
			o17 typographyKey = gp7.a;
			yc7 numberStyle = ((ep7) composer.j(typographyKey)).i;
			o17 colorsKey = zr0.a;
			long primaryColor = ((ColorPalette) composer.j(colorsKey)).a;
			x07 expanded = state;
			ComposeText.text(numberText, null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, numberStyle, composer, 0, 0, 131066);
			SpacerWeight weight = new SpacerWeight(1.0f, true);
			ks0 textColumnPolicy = js0.a(new ru(6.0f, true, new de(23)), horizontalAlignment, composer, 6);
			int keyHash3 = Long.hashCode(composer.T);
			ck5 locals3 = composer.l();
			em4 textColumnModifier = hz0.x(composer, weight);
			composer.g0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.p0();
			}
			ao3.H(setPolicy, composer, textColumnPolicy);
			ao3.H(setLocals, composer, locals3);
			ComposerUpdate.setKeyHash(keyHash3, composer, setKeyHash, composer, keyHashMarker);
			ao3.H(setModifier, composer, textColumnModifier);
			String titleText = chapter.title;
			yc7 titleStyle = ((ep7) composer.j(typographyKey)).h;
			ComposeText.text(titleText, null, 0L, 0L, je2.p, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
			// The header summary joins a section count with a publication status, so three
			// sections with partialFlag 1 read "3 sections · Partially published" in English.
			String summary = HashCombiner.concat(Localizer.format("%d \u8282", "%d sections", new Object[]{Integer.valueOf(sections.size())}), " \u00b7 ", this.partialFlag > 0 ? Localizer.localized("\u90e8\u5206\u5185\u5bb9\u5df2\u53d1\u8868", "Partially published") : Localizer.localized("\u7b79\u5907\u4e2d", "In preparation"));
			yc7 summaryStyle = ((ep7) composer.j(typographyKey)).o;
			ComposeText.text(summary, null, ((ColorPalette) composer.j(colorsKey)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
			composer.p(true);
			// The icon reads expandedState while the header is drawn: expandLess when it is true,
			// expandMore when it is false.
			Icon2.a(((Boolean) expanded.getValue()).booleanValue() ? MoreIcons.expandLess() : MoreIcons.expandMore(), null, null, 0L, composer, 48, 12);
			composer.p(true);
			// Sections are emitted only while expanded; the collapsed branch still opens and
			// closes its own c0 group, so both branches stay balanced.
			if (((Boolean) expanded.getValue()).booleanValue()) {
				composer.c0(1999714833);
				for (CatalogSection catalogSection : (List<CatalogSection>) sections) {
					// A section with no published entry in the bundle gets a null entry, which
					// greys its title, marks it "In preparation" and disables its row.
					LivingReferenceEntry entry = catalogSection.findPublishedEntry(this.bundle);
					g90.j(c48.W(baseModifier, 16.0f, 0.0f, 2), 0.0f, 0L, composer, 6, 6);
					em4 sectionTagModifier = m78.O0(eu6.a, "catalog-section-" + catalogSection.number);
					String currentSectionId = this.currentSectionId;
					// The row is clickable only when an entry exists and ObjectUtils.f does not
					// match its slug to currentSectionId, so the section already open cannot be
					// clicked again.
					boolean enabled = entry != null && !ObjectUtils.f(entry.slug, currentSectionId);
					boolean changed5 = composer.h(entry);
					kh2 onSectionClick = this.onSectionClick;
					boolean changed6 = changed5 | composer.f(onSectionClick);
					Object remembered3 = composer.P();
					// The click action is rebuilt when the entry or onSectionClick changes, so a
					// stale entry is never handed to the callback.
					if (changed6 || remembered3 == empty) {
						remembered3 = new SectionClickAction(entry, onSectionClick);
						composer.m0(remembered3);
					}
					em4 sectionModifier = c48.U(Clickables.clickable(sectionTagModifier, enabled, null, null, (ah2) remembered3, 14), 16.0f);
					ah6 sectionRowPolicy = zg6.a(new ru(10.0f, true, new de(23)), verticalAlignment, composer, 6);
					int sectionKeyHash = Long.hashCode(composer.T);
					ck5 sectionLocals = composer.l();
					em4 sectionRowModifier = hz0.x(composer, sectionModifier);
					tw0.e.getClass();
					zx0 sectionNodeFactory = sw0.b;
					composer.g0();
					if (composer.S) {
						composer.k(sectionNodeFactory);
					} else {
						composer.p0();
					}
					qk sectionSetPolicy = sw0.f;
					ao3.H(sectionSetPolicy, composer, sectionRowPolicy);
					qk sectionSetLocals = sw0.e;
					ao3.H(sectionSetLocals, composer, sectionLocals);
					qk sectionSetKeyHash = sw0.g;
					ao3.H(sectionSetKeyHash, composer, Integer.valueOf(sectionKeyHash));
					ue sectionKeyHashMarker = sw0.h;
					ao3.D(composer, sectionKeyHashMarker);
					qk sectionSetModifier = sw0.d;
					ao3.H(sectionSetModifier, composer, sectionRowModifier);
					String number = catalogSection.number;
					em4 numberModifier = eu6.p(baseModifier, 40.0f);
					o17 sectionTypographyKey = gp7.a;
					yc7 sectionNumberStyle = ((ep7) composer.j(sectionTypographyKey)).n;
					o17 sectionColorsKey = zr0.a;
					ComposeText.text(number, numberModifier, ((ColorPalette) composer.j(sectionColorsKey)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sectionNumberStyle, composer, 48, 0, 131064);
					SpacerWeight sectionWeight = new SpacerWeight(1.0f, true);
					ks0 sectionColumnPolicy = js0.a(new ru(7.0f, true, new de(23)), horizontalAlignment, composer, 6);
					int sectionKeyHash2 = Long.hashCode(composer.T);
					ck5 sectionLocals2 = composer.l();
					em4 sectionColumnModifier = hz0.x(composer, sectionWeight);
					composer.g0();
					if (composer.S) {
						composer.k(sectionNodeFactory);
					} else {
						composer.p0();
					}
					ao3.H(sectionSetPolicy, composer, sectionColumnPolicy);
					ao3.H(sectionSetLocals, composer, sectionLocals2);
					ComposerUpdate.setKeyHash(sectionKeyHash2, composer, sectionSetKeyHash, composer, sectionKeyHashMarker);
					ao3.H(sectionSetModifier, composer, sectionColumnModifier);
					String sectionTitle;
					// The published entry's title wins; the catalog's own title is used when there
					// is no entry or the entry's title is null.
					if (entry == null || (sectionTitle = entry.title) == null) {
						sectionTitle = catalogSection.title;
					}
					yc7 sectionTitleStyle = ((ep7) composer.j(sectionTypographyKey)).k;
					// Published sections use weight je2.p and palette colour a; unpublished ones
					// use je2.n and colour q.
					je2 fontWeight = entry != null ? je2.p : je2.n;
					long titleColor;
					if (entry != null) {
						composer.c0(-1586936316);
						titleColor = ((ColorPalette) composer.j(sectionColorsKey)).a;
					} else {
						composer.c0(-1586935066);
						titleColor = ((ColorPalette) composer.j(sectionColorsKey)).q;
					}
					composer.p(false);
					ComposeText.text(sectionTitle, null, titleColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, sectionTitleStyle, composer, 0, 0, 131002);
					String status;
					if (entry == null) {
						status = LocaleSettings.prefersEnglish() ? "In preparation" : "\u7b79\u5907\u4e2d";
					} else {
						String version = entry.formattedVersion();
						boolean blank = StringUtils.t0(version);
						String revised = null;
						// A version that t0 flags is dropped, so the status line keeps only the
						// parts that are present.
						if (blank) {
							version = null;
						}
						String lastRevisedAt = entry.lastRevisedAt;
						if (lastRevisedAt != null) {
							revised = StringUtils.P0(lastRevisedAt, 10);
						}
						// The non-null parts are joined with " · ", so version "v2" plus a
						// revision date gives "v2 · <date> · Read chapter", and the section equal
						// to currentSectionId shows "Reading" in place of "Read chapter".
						status = fr0.V0(ArrayUtil.listOfNotNull(new String[]{version, revised, ObjectUtils.f(entry.slug, currentSectionId) ? LocaleSettings.prefersEnglish() ? "Reading" : "\u6b63\u5728\u9605\u8bfb" : LocaleSettings.prefersEnglish() ? "Read chapter" : "\u9605\u8bfb\u5168\u6587"}), " \u00b7 ", null, null, null, 62);
					}
					yc7 statusStyle = ((ep7) composer.j(sectionTypographyKey)).o;
					ComposeText.text(status, null, ((ColorPalette) composer.j(sectionColorsKey)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
					composer.c0(-1586902134);
					// Each subtopic becomes its own text line prefixed with "• ", emitted under
					// the section's title and status.
					Iterator iterator = catalogSection.subtopics.iterator();
					while (iterator.hasNext()) {
						String bulletText = MiscUtils.concatTwo("\u2022 ", (String) iterator.next());
						yc7 bulletStyle = ((ep7) composer.j(gp7.a)).l;
						ComposeText.text(bulletText, null, ((ColorPalette) composer.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bulletStyle, composer, 0, 0, 131066);
					}
					composer.p(false);
					composer.p(true);
					composer.c0(1857800431);
					composer.p(false);
					composer.p(true);
				}
				composer.p(false);
			} else {
				composer.c0(2002482513);
				composer.p(false);
			}
			composer.p(true);
		} else {
			composer.V();
		}
		return UnitValue.a;
	}
}
