/*
 * Implements the three-argument v method of oh2 as a dispatcher that runs one of seventeen bodies,
 * chosen by caseIndex. Most bodies cast payload to a model object, treat p0, p1 and p2 as a scope,
 * a composer and an int flags word, and emit text, icons, rows and columns built from that model's
 * fields. A few bodies do something else: forward a Throwable, update a text selection and return
 * a Boolean, run a measure step, or build a modifier. A case is fixed when the object is
 * constructed. The payload's runtime type must match what that case casts it to.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.lorlavan.knee.data.api.ArticleDetailDto;
import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.CatalogPart;
import net.lorlavan.knee.ui.pdf.PdfReaderActivity;

// Shared three-argument lambda; caseIndex selects which body runs against payload.
public final class ContentRenderer implements oh2 {
    /**
     * Read on every call of v; values 0 through 16 select their own case, and any other value
     * falls to the default branch, which casts payload to x07.
     */
    public final int caseIndex;
    /**
     * Cast inside v to the type the selected case expects; nothing checks the pairing at
     * construction, so a mismatch surfaces as a ClassCastException when v runs.
     */
    public final Object payload;

    /**
     * General constructor; the caller is responsible for pairing the index with a payload of the
     * matching type.
     */
    public ContentRenderer(int i, Object obj) {
        this.caseIndex = i;
        this.payload = obj;
    }

    /**
     * Pins caseIndex to 10 so v later treats payload as the hq4; the second argument is accepted
     * but not stored.
     */
    public ContentRenderer(hq4 mutex, Object gq4Var) {
        this.caseIndex = 10;
        this.payload = mutex;
    }

    /**
     * The meaning of p0, p1 and p2 differs per case; most cases return unit, but case 6 returns a
     * Boolean, case 15 returns the result of z0, and case 16 returns a modifier.
     */
    @Override
    public final Object v(Object p0, Object p1, Object p2) {
        int i;
        int i2;
        // Base modifier that several cases pad or pass into layout nodes instead of building their
        // own.
        bm4 modifier = bm4.b;
        UnitValue unit = UnitValue.a;

        switch (this.caseIndex) {
            case 0:
                TopicList readerState = (TopicList) this.payload;
                nm3 scope = (nm3) p0;
                bj2 composer = (bj2) p1;
                int alt = ((Integer) p2).intValue();
                scope.getClass();
                // Gate used by most UI cases: S gets the low bit of the flags and whether bits
                // 0x11 differ from 16. For example, alt 16 gives bit 0 and 16 == 16, so false; alt
                // 17 gives bit 1 and 17 != 16, so true. The else branch calls V.
                if (composer.S(alt & 1, (alt & 0x11) != 16)) {
                    // Locale settings are read from the composer here because displayTitle at the
                    // title line needs them.
                    LocaleSettings safeContext = (LocaleSettings) composer.j(LocaleLocals.LocalLocaleSettings);
                    em4 modifier3U = c48.V(eu6.a, 16.0f, 10.0f);
                    // Outer column with 6-unit spacing. The steps that follow are g0, then k(bVar)
                    // or p0() depending on the composer's S field, then writes of the policy,
                    // context, key hash and modifier into sw0 slots. Every node in this class is
                    // opened with that same sequence.
                    ks0 p02 = js0.a(new ru(6.0f, true, new de(23)), ec0.y, composer, 6);
                    int iT = Long.hashCode(composer.T);
                    ck5 aComposeContextT = composer.l();
                    em4 modifier2X = hz0.x(composer, modifier3U);
                    tw0.e.getClass();
                    zx0 bVar = sw0.b;
                    composer.g0();
                    if (composer.S) {
                        composer.k(bVar);
                    } else {
                        composer.p0();
                    }
                    ao3.H(sw0.f, composer, p02);
                    ao3.H(sw0.e, composer, aComposeContextT);
                    ao3.H(sw0.g, composer, Integer.valueOf(iT));
                    ao3.D(composer, sw0.h);
                    ao3.H(sw0.d, composer, modifier2X);
                    // Inner row with 8-unit spacing, opened inside the column, so the icon and
                    // title sit side by side above the count line.
                    ah6 modifier3A = zg6.a(new ru(8.0f, true, new de(23)), ec0.w, composer, 54);
                    int iT2 = Long.hashCode(composer.T);
                    ck5 aComposeContextT2 = composer.l();
                    em4 modifier2X2 = hz0.x(composer, modifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(bVar);
                    } else {
                        composer.p0();
                    }
                    ao3.H(sw0.f, composer, modifier3A);
                    ao3.H(sw0.e, composer, aComposeContextT2);
                    // Folds the key-hash and sw0.h writes that the outer node performs as two
                    // separate calls into a single helper call.
                    ComposerUpdate.setKeyHash(iT2, composer, sw0.g, composer, sw0.h);
                    ao3.H(sw0.d, composer, modifier2X2);
                    VectorIcon searchIcon = MoreIcons.search();
                    // The icon is tinted with palette colour a, read from the composer's current
                    // ColorPalette.
                    Icon2.a(searchIcon, null, null, ((ColorPalette) composer.j(zr0.a)).a, composer, 48, 4);
                    // Title style is style h copied through yc7.a with je2.p; the other arguments
                    // are defaults.
                    String strA = readerState.definition.displayTitle(safeContext);
                    ComposeText.text(strA, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, yc7.a(((ep7) composer.j(gp7.a)).h, 0L, 0L, je2.p, null, 0L, 0L, null, 16777211), composer, 0, 0, 131070);
                    // The first p(true) follows the row's children, and the one after the count
                    // text follows the column's, so these calls mirror the two nodes opened above.
                    composer.p(true);
                    Number numberS = readerState.total;
                    List list = readerState.articles;
                    // Two templates are passed to Localizer.format depending on whether total is
                    // known. With total 40 and 12 articles, the English form reads "40 total · 12
                    // loaded"; with a null total it reads "12 loaded".
                    String strH0 = numberS != null ? Localizer.format("共 %d 篇，已加载 %d 篇", "%d total · %d loaded", new Object[]{Integer.valueOf(numberS.intValue()), Integer.valueOf(list.size())}) : Localizer.format("已加载 %d 篇", "%d loaded", new Object[]{Integer.valueOf(list.size())});
                    yc7 countStyle = ((ep7) composer.j(gp7.a)).o;
                    // The count line uses palette colour s and style o, unlike the title row above
                    // it.
                    ComposeText.text(strH0, null, ((ColorPalette) composer.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                SectionHost_ section_ = (SectionHost_) this.payload;
                RowColumnPolicy rowScope = (RowColumnPolicy) p0;
                bj2 composer2 = (bj2) p1;
                int alt2 = ((Integer) p2).intValue();
                rowScope.getClass();
                if (composer2.S(alt2 & 1, (alt2 & 0x11) != 16)) {
                    // Case 1 only renders the section label with default style.
                    String str = section_.label;
                    ComposeText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                ReadingNote readingNote = (ReadingNote) this.payload;
                RowColumnPolicy scopeHolder = (RowColumnPolicy) p0;
                bj2 composer3 = (bj2) p1;
                int alt3 = ((Integer) p2).intValue();
                scopeHolder.getClass();
                if (composer3.S(alt3 & 1, (alt3 & 0x11) != 16)) {
                    String str2 = readingNote.quote;
                    yc7 noteStyle = ((ep7) composer3.j(gp7.a)).l;
                    long j = ((ColorPalette) composer3.j(zr0.a)).s;
                    // The quote is padded by 12 on all sides through c48.U and coloured with
                    // palette s.
                    ComposeText.text(str2, c48.U(modifier, 12.0f), j, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, noteStyle, composer3, 48, 24960, 110584);
                } else {
                    composer3.V();
                }
                return unit;
            case 3:
                ArticleNote articleNote = (ArticleNote) this.payload;
                RowColumnPolicy scopeHolder2 = (RowColumnPolicy) p0;
                bj2 composer4 = (bj2) p1;
                int alt4 = ((Integer) p2).intValue();
                scopeHolder2.getClass();
                if (composer4.S(alt4 & 1, (alt4 & 0x11) != 16)) {
                    // Case 3 renders the note content in style k.
                    ComposeText.text(articleNote.content, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 3, 0, ((ep7) composer4.j(gp7.a)).k, composer4, 0, 24576, 114686);
                } else {
                    composer4.V();
                }
                return unit;
            case 4:
                ArticleDetailDto articleDetailDto = (ArticleDetailDto) this.payload;
                RowColumnPolicy scopeHolder3 = (RowColumnPolicy) p0;
                bj2 composer5 = (bj2) p1;
                int alt5 = ((Integer) p2).intValue();
                scopeHolder3.getClass();
                if (composer5.S(alt5 & 1, (alt5 & 0x11) != 16)) {
                    String str3 = articleDetailDto.titleCn;
                    // The untranslated title is shown only when titleCn is non-null,
                    // StringUtils.t0 returns false for it, and ObjectUtils.f of titleCn and title
                    // returns false.
                    if (str3 != null && !StringUtils.t0(str3) && !ObjectUtils.f(articleDetailDto.titleCn, articleDetailDto.title)) {
                        // Each optional block calls c0 with a constant of its own in both
                        // branches, followed by p(false), so the shown and hidden paths stay
                        // distinct.
                        composer5.c0(1807542812);
                        String str4 = articleDetailDto.title;
                        ComposeText.text(str4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer5.j(gp7.a)).j, composer5, 0, 0, 131070);
                        composer5.p(false);
                    } else {
                        composer5.c0(1807640834);
                        composer5.p(false);
                    }
                    if (!articleDetailDto.authors.isEmpty()) {
                        composer5.c0(1807716474);
                        // Authors are joined with ", "; for example, authors A and B become "A,
                        // B".
                        String strV0 = fr0.V0(articleDetailDto.authors, ", ", null, null, null, 62);
                        yc7 textStyle3 = ((ep7) composer5.j(gp7.a)).k;
                        ComposeText.text(strV0, null, ((ColorPalette) composer5.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer5, 0, 0, 131066);
                        composer5.p(false);
                    } else {
                        composer5.c0(1807865026);
                        composer5.p(false);
                    }
                    // A citation for which t0 returns true is folded into null, so the single null
                    // check below picks the branch.
                    String str5 = articleDetailDto.getCitation();
                    if (str5 == null || StringUtils.t0(str5)) {
                        str5 = null;
                    }
                    // Unlike the blocks above, both branches here share the one p(false) that
                    // follows the if/else.
                    if (str5 == null) {
                        composer5.c0(1807928389);
                    } else {
                        composer5.c0(1807928390);
                        ComposeText.text(str5, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer5.j(gp7.a)).j, composer5, 0, 0, 131070);
                    }
                    composer5.p(false);
                } else {
                    composer5.V();
                }
                return unit;
            case 5:
                // Case 5 forwards only the Throwable to the handler's x method; p1 and the
                // CoroutineContext are ignored.
                kh2 handler = (kh2) this.payload;
                Throwable th = (Throwable) p0;
                CoroutineContext coroutineContext = (CoroutineContext) p2;
                handler.x(th);
                return unit;
            case 6:
                q41 textFieldState = (q41) this.payload;
                // Case 6 receives two offsets and a flag. When the flag is false, each offset is
                // first mapped through G.i before being compared or applied.
                int iIntValue = ((Integer) p0).intValue();
                int iIntValue2 = ((Integer) p1).intValue();
                boolean zBooleanValue = ((Boolean) p2).booleanValue();
                if (zBooleanValue) {
                    i = iIntValue;
                } else {
                    i = textFieldState.G.i(iIntValue);
                }
                if (zBooleanValue) {
                    i2 = iIntValue2;
                } else {
                    i2 = textFieldState.G.i(iIntValue2);
                }
                // Nothing is changed unless E is set; otherwise the case falls through to return
                // FALSE.
                if (textFieldState.E) {
                    // The current selection is packed into one long, with the start in the high 32
                    // bits and the end in the low 32. For example, (3L << 32) | 7 unpacks to 3 and
                    // 7.
                    long jC = textFieldState.C.b;
                    int i5 = pc7.c;
                    int i6 = (int) (jC >> 32);
                    int i7 = (int) (jC & 4294967295L);
                    // If the requested range equals the current one, the case returns FALSE
                    // without touching the selection manager.
                    if (i == i6 && i2 == i7) {
                        return Boolean.FALSE;
                    }
                    int iMin = Math.min(i, i2);
                    pn2 pn2Var = pn2.None;
                    // A range that starts below 0 or ends past the text length calls t(false) and
                    // q(None) on H and then returns FALSE; no new value is sent.
                    if (iMin < 0 || Math.max(i, i2) > textFieldState.C.a.m.length()) {
                        bb7 selectionManager = textFieldState.H;
                        selectionManager.t(false);
                        selectionManager.q(pn2Var);
                    } else {
                        // A raw (flagged) or collapsed range gets the same t(false)/q(None)
                        // treatment; only a non-empty mapped range calls h(true).
                        if (zBooleanValue || i == i2) {
                            bb7 selectionManager2 = textFieldState.H;
                            selectionManager2.t(false);
                            selectionManager2.q(pn2Var);
                        } else {
                            textFieldState.H.h(true);
                        }
                        // Sends a new lb7 holding the same text and fn3.c(i, i2), then reports
                        // TRUE. For example, mapped offsets 2 and 5 in 10-character text take this
                        // path.
                        textFieldState.D.v.x(new lb7(textFieldState.C.a, fn3.c(i, i2), null));
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 7:
                FeedEntry flowSource2 = (FeedEntry) this.payload;
                RowColumnPolicy scopeHolder4 = (RowColumnPolicy) p0;
                bj2 composer6 = (bj2) p1;
                int alt6 = ((Integer) p2).intValue();
                scopeHolder4.getClass();
                if (composer6.S(alt6 & 1, (alt6 & 0x11) != 16)) {
                    // Case 7 opens a row with 8-unit spacing aligned by ec0.v. It holds the
                    // category and source labels, and each label is emitted only when non-empty.
                    ah6 modifier3A2 = zg6.a(new ru(8.0f, true, new de(23)), ec0.v, composer6, 6);
                    int iT3 = Long.hashCode(composer6.T);
                    ck5 aComposeContextT3 = composer6.l();
                    em4 modifier2X3 = hz0.x(composer6, modifier);
                    tw0.e.getClass();
                    zx0 bVar2 = sw0.b;
                    composer6.g0();
                    if (composer6.S) {
                        composer6.k(bVar2);
                    } else {
                        composer6.p0();
                    }
                    ao3.H(sw0.f, composer6, modifier3A2);
                    ao3.H(sw0.e, composer6, aComposeContextT3);
                    ao3.H(sw0.g, composer6, Integer.valueOf(iT3));
                    ao3.D(composer6, sw0.h);
                    ao3.H(sw0.d, composer6, modifier2X3);
                    // The category label uses palette colour a, while the source label below uses
                    // palette colour s; both use style n.
                    if (flowSource2.getCategoryLabel().length() > 0) {
                        composer6.c0(-1878547648);
                        String str6 = flowSource2.getCategoryLabel();
                        yc7 textStyle32 = ((ep7) composer6.j(gp7.a)).n;
                        ComposeText.text(str6, null, ((ColorPalette) composer6.j(zr0.a)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle32, composer6, 0, 0, 131066);
                        composer6.p(false);
                    } else {
                        composer6.c0(-1878429972);
                        composer6.p(false);
                    }
                    if (flowSource2.getSource().length() > 0) {
                        composer6.c0(-1878359757);
                        String str7 = flowSource2.getSource();
                        yc7 textStyle33 = ((ep7) composer6.j(gp7.a)).n;
                        ComposeText.text(str7, null, ((ColorPalette) composer6.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle33, composer6, 0, 0, 131066);
                        composer6.p(false);
                    } else {
                        composer6.c0(-1878229588);
                        composer6.p(false);
                    }
                    // Closes the label row, so the title and subtitle that follow are emitted
                    // outside the row, in the caller's scope.
                    composer6.p(true);
                    String title = flowSource2.getTitle();
                    o17 typography = gp7.a;
                    ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, yc7.a(((ep7) composer6.j(typography)).h, 0L, 0L, je2.p, null, 0L, 0L, null, 16777211), composer6, 0, 24960, 110590);
                    // The subtitle appears only when t0 returns false for it.
                    if (!StringUtils.t0(flowSource2.getSubtitle())) {
                        composer6.c0(1520587971);
                        String strD = flowSource2.getSubtitle();
                        yc7 summaryStyle = ((ep7) composer6.j(typography)).k;
                        ComposeText.text(strD, null, ((ColorPalette) composer6.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, summaryStyle, composer6, 0, 24960, 110586);
                        composer6.p(false);
                    } else {
                        composer6.c0(1520848712);
                        composer6.p(false);
                    }
                } else {
                    composer6.V();
                }
                return unit;
            case 8:
                CatalogPart catalogPart = (CatalogPart) this.payload;
                RowColumnPolicy scope2 = (RowColumnPolicy) p0;
                bj2 composer7 = (bj2) p1;
                int alt7 = ((Integer) p2).intValue();
                scope2.getClass();
                if (composer7.S(alt7 & 1, (alt7 & 0x11) != 16)) {
                    // Case 8 renders the part title padded by 12 in palette colour a with style h.
                    String partTitle = catalogPart.title;
                    em4 paddedModifier = c48.U(modifier, 12.0f);
                    yc7 partStyle = ((ep7) composer7.j(gp7.a)).h;
                    ComposeText.text(partTitle, paddedModifier, ((ColorPalette) composer7.j(zr0.a)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, partStyle, composer7, 48, 0, 131064);
                } else {
                    composer7.V();
                }
                return unit;
            case 9:
                BookManifest bookManifest = (BookManifest) this.payload;
                RowColumnPolicy scope3 = (RowColumnPolicy) p0;
                bj2 composer8 = (bj2) p1;
                int alt8 = ((Integer) p2).intValue();
                scope3.getClass();
                if (composer8.S(alt8 & 1, (alt8 & 0x11) != 16)) {
                    // A null translationOf is replaced by a fixed disclaimer whose language
                    // depends on LocaleSettings.prefersEnglish; any non-null value is shown as it
                    // is.
                    String strL0 = bookManifest.work.translationOf;
                    if (strL0 == null) {
                        if (LocaleSettings.prefersEnglish()) {
                            strL0 = "Not a systematic review or clinical practice guideline.";
                        } else {
                            strL0 = "非系统综述、非诊疗指南。";
                        }
                    }
                    ComposeText.text(strL0, c48.W(modifier, 0.0f, 20.0f, 1), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer8.j(gp7.a)).l, composer8, 48, 0, 131068);
                } else {
                    composer8.V();
                }
                return unit;
            case 10:
                // Case 10 ignores all three arguments.
                hq4 mutex = (hq4) this.payload;
                Throwable th2 = (Throwable) p0;
                UnitValue unit1 = (UnitValue) p1;
                CoroutineContext coroutineContext2 = (CoroutineContext) p2;
                // The mutex's slot, reached through the static u, is set to null before b(null) is
                // called.
                hq4.u.set(mutex, null);
                mutex.b(null);
                return unit;
            case 11:
                // Case 11 reads p0 as padding values and passes them to the activity's
                // renderContent.
                PdfReaderActivity pdfReaderActivity = (PdfReaderActivity) this.payload;
                PageRenderer paddingValues = (PageRenderer) p0;
                bj2 composer9 = (bj2) p1;
                int alt9 = ((Integer) p2).intValue();
                PdfReaderCompanion companion = PdfReaderActivity.Companion;
                paddingValues.getClass();
                // When bits 0b110 are clear, the flags gain 4 if f(paddingValues) is true, else 2.
                // For example, 0 becomes 4; then 4 & 0x13 = 0 != 18, so the gate passes. For 18,
                // those bits are already set, and 18 & 0x13 = 18, so V runs.
                if ((alt9 & 6) == 0) {
                    alt9 |= composer9.f(paddingValues) ? 4 : 2;
                }
                if (composer9.S(alt9 & 1, (alt9 & 0x13) != 18)) {
                    // Only bits 14 of the merged flags are forwarded.
                    pdfReaderActivity.renderContent(paddingValues, composer9, alt9 & 14);
                } else {
                    composer9.V();
                }
                return unit;
            case 12:
                ReferenceHit hit = (ReferenceHit) this.payload;
                RowColumnPolicy scopeHolder5 = (RowColumnPolicy) p0;
                bj2 composer10 = (bj2) p1;
                int alt10 = ((Integer) p2).intValue();
                scopeHolder5.getClass();
                if (composer10.S(alt10 & 1, (alt10 & 0x11) != 16)) {
                    // Case 12 opens a column padded by 14 with 4-unit spacing, then a row with
                    // 6-unit spacing holding a 16-unit icon and a meta line.
                    em4 modifier3U2 = c48.U(modifier, 14.0f);
                    ks0 p03 = js0.a(new ru(4.0f, true, new de(23)), ec0.y, composer10, 6);
                    int iT4 = Long.hashCode(composer10.T);
                    ck5 aComposeContextT4 = composer10.l();
                    em4 modifier2X4 = hz0.x(composer10, modifier3U2);
                    tw0.e.getClass();
                    zx0 bVar3 = sw0.b;
                    composer10.g0();
                    if (composer10.S) {
                        composer10.k(bVar3);
                    } else {
                        composer10.p0();
                    }
                    ao3.H(sw0.f, composer10, p03);
                    ao3.H(sw0.e, composer10, aComposeContextT4);
                    ao3.H(sw0.g, composer10, Integer.valueOf(iT4));
                    ao3.D(composer10, sw0.h);
                    ao3.H(sw0.d, composer10, modifier2X4);
                    ah6 modifier3A3 = zg6.a(new ru(6.0f, true, new de(23)), ec0.w, composer10, 54);
                    int iT5 = Long.hashCode(composer10.T);
                    ck5 aComposeContextT5 = composer10.l();
                    em4 modifier2X5 = hz0.x(composer10, modifier);
                    composer10.g0();
                    if (composer10.S) {
                        composer10.k(bVar3);
                    } else {
                        composer10.p0();
                    }
                    ao3.H(sw0.f, composer10, modifier3A3);
                    ao3.H(sw0.e, composer10, aComposeContextT5);
                    ComposerUpdate.setKeyHash(iT5, composer10, sw0.g, composer10, sw0.h);
                    ao3.H(sw0.d, composer10, modifier2X5);
                    Icon2.a(InfoIcons.description(), null, eu6.l(modifier, 16.0f), ColorPalette.current(composer10).a, composer10, 432, 0);
                    String str9 = hit.bookTitle;
                    if (StringUtils.t0(str9)) {
                        str9 = null;
                    }
                    String str10 = hit.chapterTitle;
                    // The book title and the chapter title are each dropped when t0 returns true,
                    // and whatever remains is joined with " · ". For example, book "A" with a
                    // dropped chapter yields "A".
                    String metaLine = fr0.V0(ArrayUtil.listOfNotNull(new String[]{str9, StringUtils.t0(str10) ? null : str10}), " · ", null, null, null, 62);
                    yc7 textStyle34 = no3.n(composer10).o;
                    ComposeText.text(metaLine, null, ColorPalette.current(composer10).a, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle34, composer10, 0, 24960, 110586);
                    // Closes the icon row; the title, section and snippet that follow stack inside
                    // the column.
                    composer10.p(true);
                    String str11 = hit.title;
                    yc7 textStyle35 = no3.n(composer10).i;
                    ComposeText.text(str11, null, 0L, 0L, je2.p, null, 0L, null, 0L, 2, false, 2, 0, textStyle35, composer10, 1572864, 24960, 110526);
                    String str12 = hit.sectionTitle;
                    String sectionTitle;
                    // A section title for which t0 returns true is treated as absent, so no
                    // section line is emitted.
                    if (str12 != null && !StringUtils.t0(str12)) {
                        sectionTitle = str12;
                    } else {
                        sectionTitle = null;
                    }
                    if (sectionTitle == null) {
                        composer10.c0(1653640619);
                        composer10.p(false);
                    } else {
                        composer10.c0(1653640620);
                        String strConcat = "定位小节：".concat(sectionTitle);
                        String strConcat2 = "Section: ".concat(sectionTitle);
                        // Both prefixed strings are built, and prefersEnglish picks "Section: X"
                        // or the Chinese-prefixed form.
                        String sectionLabel = LocaleSettings.prefersEnglish() ? strConcat2 : strConcat;
                        yc7 textStyle36 = no3.n(composer10).n;
                        ComposeText.text(sectionLabel, null, ColorPalette.current(composer10).a, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle36, composer10, 0, 24960, 110586);
                        composer10.p(false);
                    }
                    String str13 = hit.snippet;
                    // The snippet is skipped when t0 returns true for it or when it equals the raw
                    // sectionTitle, which avoids repeating the section line.
                    if (StringUtils.t0(str13) || str13.equals(str12)) {
                        composer10.c0(1654369833);
                        composer10.p(false);
                    } else {
                        composer10.c0(1654080138);
                        String snippet = hit.snippet;
                        yc7 snippetStyle = no3.n(composer10).l;
                        ComposeText.text(snippet, null, ColorPalette.current(composer10).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, snippetStyle, composer10, 0, 24960, 110586);
                        composer10.p(false);
                    }
                    // Closes the column opened at the start of case 12.
                    composer10.p(true);
                } else {
                    composer10.V();
                }
                return unit;
            case 13:
                DatePickerModel ab1Var = (DatePickerModel) this.payload;
                RowColumnPolicy scopeHolder6 = (RowColumnPolicy) p0;
                bj2 composer11 = (bj2) p1;
                int alt11 = ((Integer) p2).intValue();
                scopeHolder6.getClass();
                if (composer11.S(alt11 & 1, (alt11 & 0x11) != 16)) {
                    // Case 13 hands the model to za1.b, with every other argument left at its
                    // default.
                    za1.b(ab1Var, null, null, null, null, null, false, null, composer11, 0);
                } else {
                    composer11.V();
                }
                return unit;
            case 14:
                oo6 oo6Var = (oo6) this.payload;
                Throwable th3 = (Throwable) p0;
                UnitValue unit2 = (UnitValue) p1;
                CoroutineContext coroutineContext3 = (CoroutineContext) p2;
                // Case 14 ignores its arguments and only calls e on the payload.
                oo6Var.e();
                return unit;
            case 15:
                ev6 ev6Var = (ev6) this.payload;
                ah4 measureScope = (ah4) p0;
                // p1 is measured with the constraints held in p2.a, producing the placeable whose
                // size and offset are reported.
                sl5 placeable = ((tg4) p1).x(((v01) p2).a);
                // op1.b(NaN, NaN) picks the branch. If it is true, the value is half of l when the
                // payload's w is Vertical, otherwise half of m; if it is false, q0(NaN) is used.
                // For example, l = 100 with a vertical payload gives 50.
                int iMin2 = op1.b(Float.NaN, Float.NaN) ? ev6Var.w == l55.Vertical ? placeable.l / 2 : placeable.m / 2 : measureScope.q0(Float.NaN);
                int width = placeable.l;
                int height = placeable.m;
                // The computed value is reported under the single key dv6.f.
                Map map = Collections.singletonMap(dv6.f, iMin2);
                // The reported size equals the placeable's own l and m, so this step adds no
                // padding.
                return measureScope.z0(width, height, map, new p2(placeable, 10));
            case 16:
                bb7 manager = (bb7) this.payload;
                em4 modifier2 = (em4) p0;
                bj2 composer12 = (bj2) p1;
                ((Integer) p2).getClass();
                // The c0 call here is paired with the p(false) just before the return.
                composer12.c0(1980580247);
                gi1 density = (gi1) composer12.j(cy0.h);
                // First cache slot: when P returns the zw0.a sentinel, a state holding u03(0L) is
                // created and stored through m0. The supplier and measureLayout below share this
                // sizeState.
                Object objP = composer12.P();
                o26 empty = zw0.a;
                if (objP == empty) {
                    objP = mp3.y(new u03(0L));
                    composer12.m0(objP);
                }
                tp4 sizeState = (tp4) objP;
                // The supplier is rebuilt when h(manager) is true or the slot is still empty, so a
                // different manager gets a fresh s17.
                boolean zH = composer12.h(manager);
                Object objP2 = composer12.P();
                if (zH || objP2 == empty) {
                    objP2 = new s17(3, manager, sizeState);
                    composer12.m0(objP2);
                }
                ah2 supplier = (ah2) objP2;
                // The measureLayout is rebuilt when f(density) is true or the slot is empty.
                boolean zF = composer12.f(density);
                Object objP3 = composer12.P();
                if (zF || objP3 == empty) {
                    objP3 = new eb7(density, sizeState, 0);
                    composer12.m0(objP3);
                }
                kh2 measureLayout = (kh2) objP3;
                dm dmVar = sn6.a;
                // Returns the incoming modifier extended with a MagnifierElement built from the
                // supplier and measureLayout cached above.
                em4 modifier3I = hz0.i(modifier2, new MagnifierElement(supplier, measureLayout));
                composer12.p(false);
                return modifier3I;
            default:
                x07 state = (x07) this.payload;
                RowColumnPolicy rowScope2 = (RowColumnPolicy) p0;
                bj2 composer13 = (bj2) p1;
                int alt12 = ((Integer) p2).intValue();
                rowScope2.getClass();
                if (composer13.S(alt12 & 1, (alt12 & 0x11) != 16)) {
                    // Default case: the label is "Close" (or its Chinese form) once the state's
                    // value is a CompletedEvent, and "Not now" (or its Chinese form) otherwise.
                    String strW = (UpdateState) state.getValue() instanceof CompletedEvent ? LocaleSettings.prefersEnglish() ? "Close" : "关闭" : LocaleSettings.prefersEnglish() ? "Not now" : "稍后再说";
                    ComposeText.text(strW, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.V();
                }
                return unit;
        }
    }
}
