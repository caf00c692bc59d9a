/*
 * Renders one home notice row as a composable body: a leading icon, a weighted text column and an
 * optional trailing chevron. A row node and a nested column node are emitted with the same g0,
 * k-or-p0 and ao3 setter sequence. Conditional branches are bracketed by a composer.c0 key and a
 * matching composer.p(false). The notice kind picks the icon and decides whether a label appears,
 * how the main text is built and whether the subtitle shows. Vector icons are built on first use
 * and kept in the static NoticeIconCache fields, so every card shares them.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

import net.lorlavan.knee.data.api.HomeNoticeDto;

public final class HomeNoticeCard implements nh2 {
    /**
     * Nullable; the kind, label and main text are read through it, and the trailing chevron
     * appears only when it is non-null.
     */
    public final ValidHomeNotice notice;
    /**
     * Switches the leading icon tint from palette color a to palette color s.
     */
    public final boolean highlighted;
    /**
     * Shown under the main text unless it is null or the kind is "announcement".
     */
    public final String subtitle;
    /**
     * Decides between the English strings and the other-language strings.
     */
    public final LocaleSettings localeSettings;
    /**
     * Reference date for the collection summary; when it is null, the main text is the notice
     * title.
     */
    public final LocalDate currentDate;

    public HomeNoticeCard(ValidHomeNotice notice, boolean highlighted, String subtitle, LocaleSettings localeSettings, LocalDate currentDate) {
        this.notice = notice;
        this.highlighted = highlighted;
        this.subtitle = subtitle;
        this.localeSettings = localeSettings;
        this.currentDate = currentDate;
    }

    @Override
    public final Object G(Object composerObject, Object changedObject) {
        bj2 composer = (bj2) composerObject;
        int i = (Integer) changedObject;
        // The changed bits gate the body: composer.S receives bit 0 and whether the low two bits
        // differ from 2; when it refuses, composer.V() runs and nothing is emitted.
        if (composer.S(i & 1, (i & 3) != 2)) {
            bm4 base = bm4.b;
            em4 rowModifier = c48.V(eu6.g(base, 48.0F, 0.0F, 2), 14.0F, 12.0F);
            r60 verticalAlignment = ec0.w;
            ah6 rowPolicy = zg6.a(new ru(10.0F, true, new de(23)), verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            ck5 locals = composer.l();
            em4 materialized = hz0.x(composer, rowModifier);
            tw0.e.getClass();
            zx0 nodeFactory = sw0.b;
            // Row node emission: g0 opens the node, composer.S picks k(nodeFactory) or p0(), then
            // policy, locals, key and modifier are applied through the sw0 setters that the column
            // reuses below.
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            qk setPolicy = sw0.f;
            ao3.H(setPolicy, composer, rowPolicy);
            qk setLocals = sw0.e;
            ao3.H(setLocals, composer, locals);
            qk setKey = sw0.g;
            ao3.H(setKey, composer, compositeKey);
            ue setKeyIfChanged = sw0.h;
            ao3.D(composer, setKeyIfChanged);
            qk setModifier = sw0.d;
            ao3.H(setModifier, composer, materialized);
            ValidHomeNotice notice = this.notice;
            HomeNoticeDto data;
            String kind;
            // kind stays null when either the notice or its data is null, which sends the icon
            // choice to the info icon.
            if (notice != null && (data = notice.notice) != null) {
                kind = data.kind;
            } else {
                kind = null;
            }
            // Leading icon, built once and cached.
            VectorIcon icon;
            // The "collection" kind gets the article icon, cached in NoticeIconCache.article. Any other kind gets
            // the info icon, cached in NoticeIconCache.info. Each is built only while its cache is null.
            if (ObjectUtils.f(kind, "collection")) {
                icon = NoticeIconCache.article;
                if (icon == null) {
                    sv2 builder = new sv2("Outlined.Article", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = rv7.a;
                    long black;
                    cy6 fill = new cy6(black = pr0.b);
                    ut path = new ut(2);
                    path.o(19.0F, 5.0F);
                    path.u(14.0F);
                    path.k(5.0F);
                    path.t(5.0F);
                    path.k(19.0F);
                    path.o(19.0F, 3.0F);
                    path.k(5.0F);
                    path.h(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                    path.u(14.0F);
                    path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.l(14.0F);
                    path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.t(5.0F);
                    path.h(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
                    path.m(19.0F, 3.0F);
                    path.g();
                    // The outline and the three line shapes are added as separate filled paths
                    // before builder.b() produces the icon; caching it lets later compositions
                    // skip this work.
                    sv2.a(builder, path.a, 0, fill);
                    cy6 lineFill = new cy6(black);
                    ut lines = new ut(2);
                    lines.o(14.0F, 17.0F);
                    lines.k(7.0F);
                    lines.u(-2.0F);
                    lines.l(7.0F);
                    lines.t(17.0F);
                    lines.g();
                    lines.o(17.0F, 13.0F);
                    lines.k(7.0F);
                    lines.u(-2.0F);
                    lines.l(10.0F);
                    lines.t(13.0F);
                    lines.g();
                    lines.o(17.0F, 9.0F);
                    lines.k(7.0F);
                    lines.t(7.0F);
                    lines.l(10.0F);
                    lines.t(9.0F);
                    lines.g();
                    sv2.a(builder, lines.a, 0, lineFill);
                    icon = builder.b();
                    NoticeIconCache.article = icon;
                }
            } else {
                icon = NoticeIconCache.info;
                if (icon == null) {
                    sv2 builder = new sv2("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = rv7.a;
                    cy6 fill = new cy6(pr0.b);
                    ut path = new ut(2);
                    path.o(11.0F, 7.0F);
                    path.l(2.0F);
                    path.u(2.0F);
                    path.l(-2.0F);
                    path.g();
                    path.o(11.0F, 11.0F);
                    path.l(2.0F);
                    path.u(6.0F);
                    path.l(-2.0F);
                    path.g();
                    path.o(12.0F, 2.0F);
                    path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.r(4.48F, 10.0F, 10.0F, 10.0F);
                    path.r(10.0F, -4.48F, 10.0F, -10.0F);
                    path.q(17.52F, 2.0F, 12.0F, 2.0F);
                    path.g();
                    path.o(12.0F, 20.0F);
                    path.i(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                    path.r(3.59F, -8.0F, 8.0F, -8.0F);
                    path.r(8.0F, 3.59F, 8.0F, 8.0F);
                    path.r(-3.59F, 8.0F, -8.0F, 8.0F);
                    path.g();
                    sv2.a(builder, path.a, 0, fill);
                    icon = builder.b();
                    NoticeIconCache.info = icon;
                }
            }

            em4 iconModifier = eu6.l(base, 18.0F);
            long tint;
            // The highlighted card reads color s from the ColorPalette held in zr0.a and the other
            // reads color a; each branch has its own c0 key and they share the closing p(false).
            if (this.highlighted) {
                composer.c0(-1977843971);
                tint = ((ColorPalette) composer.j(zr0.a)).s;
            } else {
                composer.c0(-1977842444);
                tint = ((ColorPalette) composer.j(zr0.a)).a;
            }
            composer.p(false);
            Icon2.a(icon, null, iconModifier, tint, composer, 432, 0);
            // The column takes weight 1 in the row, with ec0.y alignment and 4-unit ru spacing
            // between its texts.
            SpacerWeight weight = new SpacerWeight(1.0F, true);
            ks0 columnPolicy = js0.a(new ru(4.0F, true, new de(23)), ec0.y, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            ck5 columnLocals = composer.l();
            em4 columnModifier = hz0.x(composer, weight);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            ao3.H(setPolicy, composer, columnPolicy);
            ao3.H(setLocals, composer, columnLocals);
            // setKeyHash receives both setKey and setKeyIfChanged, covering the two key steps the
            // row performed separately.
            ComposerUpdate.setKeyHash(columnKey, composer, setKey, composer, setKeyIfChanged);
            ao3.H(setModifier, composer, columnModifier);
            // Without a notice or its data the column gets no label and no main text, only the
            // optional subtitle.
            if (notice == null || notice.notice == null) {
                composer.c0(102024856);
                composer.p(false);
            } else {
                HomeNoticeDto dto = notice.notice;
                composer.c0(102024857);
                String kind2 = dto.kind;
                String body = dto.title;
                // The label line appears only for the "announcement" kind, where it shows
                // dto.label in palette color s with typography style n; other kinds open and close
                // an empty group.
                boolean announcement = ObjectUtils.f(kind2, "announcement");
                LocaleSettings settings = this.localeSettings;
                if (announcement) {
                    composer.c0(440572735);
                    settings.getClass();
                    String label = ObjectUtils.f(kind2, "collection") ? settings.isEnglish() ? "Literature Update" : "\u6587\u732e\u66f4\u65b0"
                            : dto.label;
                    yc7 titleStyle = ((ep7) composer.j(gp7.a)).n;
                    ComposeText.text(label, null, ((ColorPalette) composer.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                            131066);
                    composer.p(false);
                } else {
                    composer.c0(440827121);
                    composer.p(false);
                }

                // The main text defaults to dto.title, and only a "collection" notice gets a
                // generated summary; it also needs a reference date, an articleCount above zero
                // and a collectionDate that NoticeUtils.parseLocalDate accepts.
                LocalDate localDate = this.currentDate;
                String text;
                if (localDate != null) {
                    settings.getClass();
                    if (ObjectUtils.f(kind2, "collection")) {
                        String collectionDate = dto.collectionDate;
                        if (collectionDate != null) {
                            Integer count = dto.articleCount;
                            if (count != null) {
                                // A zero or negative count is treated like a missing count, so the
                                // title is shown.
                                if (count.intValue() <= 0) {
                                    count = null;
                                }
                                if (count != null) {
                                    int total = count;
                                    LocalDate date = NoticeUtils.parseLocalDate(collectionDate);
                                    if (date == null) {
                                        text = body;
                                    } else {
                                        // isToday compares the parsed date with currentDate;
                                        // sameYear compares only years and chooses between
                                        // SAME_YEAR_FORMAT and OTHER_YEAR_FORMAT.
                                        boolean isToday = date.equals(localDate);
                                        boolean sameYear;
                                        if (date.getYear() == localDate.getYear()) {
                                            sameYear = true;
                                        } else {
                                            sameYear = false;
                                        }
                                        if (settings.isEnglish()) {
                                            String countText;
                                            // Example: count 1 on the reference date gives "1 new
                                            // article today"; count 3 on an earlier date in the
                                            // same year passes "3 new articles", " · " and the
                                            // date in SAME_YEAR_FORMAT to ak4.x.
                                            if (total == 1) {
                                                countText = "1 new article";
                                            } else {
                                                countText = total + " new articles";
                                            }
                                            if (isToday) {
                                                text = countText.concat(" today");
                                            } else {
                                                text = ak4.x(countText, " \u00b7 ",
                                                        date.format(sameYear ? NoticeDateFormats.SAME_YEAR_FORMAT : NoticeDateFormats.OTHER_YEAR_FORMAT));
                                            }
                                        } else if (isToday) {
                                            // Non-English texts are assembled by ak4 helpers from
                                            // the count and fixed strings: the today case uses
                                            // only the count, the same-year case adds month and
                                            // day, and other years add year, month and day.
                                            text = ak4.p("\u4eca\u65e5\u6536\u5f55 ", " \u7bc7\u6587\u732e", total);
                                        } else if (sameYear) {
                                            int monthValue = date.getMonthValue();
                                            int dayOfMonth = date.getDayOfMonth();
                                            text = ak4.o(ak4.s(total, monthValue, "\u6700\u8fd1\u6536\u5f55 ",
                                                    " \u7bc7 \u00b7 ", "\u6708"), dayOfMonth, "\u65e5");
                                        } else {
                                            int year = date.getYear();
                                            int monthValue = date.getMonthValue();
                                            int dayOfMonth = date.getDayOfMonth();
                                            text = ak4.s(total, year, "\u6700\u8fd1\u6536\u5f55 ", " \u7bc7 \u00b7 ",
                                                    "\u5e74").append(monthValue).append("\u6708").append(dayOfMonth)
                                                    .append("\u65e5").toString();
                                        }
                                    }
                                } else {
                                    text = body;
                                }
                            } else {
                                text = body;
                            }
                        } else {
                            text = body;
                        }
                    } else {
                        text = body;
                    }
                    if (text == null) {
                        text = body;
                    }
                } else {
                    text = body;
                }

                // The main text uses typography style k and passes 0L for color, while the label
                // and subtitle pass palette color s.
                ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer.j(gp7.a)).k, composer, 0, 0,
                        131070);
                composer.p(false);
            }

            String subtitle2 = this.subtitle;
            if (subtitle2 != null) {
                HomeNoticeDto subtitleData;
                String subtitleKind;
                if (notice != null && (subtitleData = notice.notice) != null) {
                    subtitleKind = subtitleData.kind;
                } else {
                    subtitleKind = null;
                }

                // A null notice or null notice data gives a null kind, so a non-null subtitle
                // still shows in that case, with palette color s and style l.
                if (!ObjectUtils.f(subtitleKind, "announcement")) {
                    composer.c0(102693682);
                    yc7 subtitleStyle = ((ep7) composer.j(gp7.a)).l;
                    ComposeText.text(subtitle2, null, ((ColorPalette) composer.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
                            131066);
                    composer.p(false);
                } else {
                    // Both hidden-subtitle cases use the same group key 102908543.
                    composer.c0(102908543);
                    composer.p(false);
                }
            } else {
                composer.c0(102908543);
                composer.p(false);
            }

            // Closes the column node opened by g0 above, so the chevron is emitted as the row's
            // next child.
            composer.p(true);
            // The chevron appears only when a notice exists. Its path is built once from an
            // explicit node list and cached in NoticeIconCache.chevron.
            if (notice != null) {
                composer.c0(-1182479070);
                VectorIcon chevron = NoticeIconCache.chevron;
                if (chevron == null) {
                    sv2 builder = new sv2("Outlined.ChevronRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = rv7.a;
                    cy6 fill = new cy6(pr0.b);
                    ArrayList list = new ArrayList<>(32);
                    list.add(new rg5(10.0F, 6.0F));
                    list.add(new qg5(8.59F, 7.41F));
                    list.add(new qg5(13.17F, 12.0F));
                    list.add(new yg5(-4.58F, 4.59F));
                    list.add(new qg5(10.0F, 18.0F));
                    list.add(new yg5(6.0F, -6.0F));
                    list.add(new yg5(-6.0F, -6.0F));
                    list.add(ng5.c);
                    sv2.a(builder, list, 0, fill);
                    chevron = builder.b();
                    NoticeIconCache.chevron = chevron;
                }

                // The chevron is 18 units square and tinted with palette color s whatever the
                // highlighted flag is.
                Icon2.a(chevron, null, eu6.l(base, 18.0F), ((ColorPalette) composer.j(zr0.a)).s, composer, 432, 0);
                composer.p(false);
            } else {
                composer.c0(-1182214795);
                composer.p(false);
            }

            // Closes the row node.
            composer.p(true);
        } else {
            composer.V();
        }

        // Returns the shared UnitValue.a as the composable's result.
        return UnitValue.a;
    }
}
