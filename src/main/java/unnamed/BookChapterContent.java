/*
 * Renders one of two pieces of composable content, chosen by the kind that each constructor sets.
 * Kind 0 draws a search result for a BookSearchItem: an optional chapter label, the title, and a
 * snippet with the query highlighted. Kind 1 hands a ToggleableState and ToggleColors to
 * ToggleRenderer. render takes a scope, the Composer and a flags integer, and both branches return
 * UnitValue.INSTANCE. data and extra are typed Object because what they hold depends on kind.
 */
package unnamed;

import net.lorlavan.knee.data.livingreference.BookSearchItem;

public final class BookChapterContent implements Composable3 {
    /**
     * The BookSearchItem constructor sets 0 and the toggle constructor sets 1; render's switch
     * treats every value other than 0 as the toggle case.
     */
    public final int kind;
    public final Object data;
    /**
     * For kind 0 this decides whether the current-chapter label is added; for kind 1 it is passed
     * straight to ToggleRenderer.
     */
    public final boolean isCurrent;
    /**
     * For kind 0 this is the query string used for highlighting; for kind 1 it is the
     * ToggleColors.
     */
    public final Object extra;

    public BookChapterContent(final ToggleableState state, final ToggleColors colors, final boolean isCurrent) {
        this.kind = 1;
        this.data = state;
        this.extra = colors;
        this.isCurrent = isCurrent;
    }

    @Override
    public final Object render(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 0: {
                final SearchState itemScope = (SearchState)o;
                final Composer composer = (Composer)o2;
                final int intValue = ((Number)o3).intValue();
                itemScope.getClass();
                // The Composer decides from the low flag bits whether to draw. For example, flags
                // 0x10 pass false as the second argument. When the test fails, the branch at the
                // end skips the group.
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    final bm4 modifier2 = bm4.b;
                    final Modifier2 padded = c48.U(modifier2, 12.0f);
                    final ru columnSpacing = new ru(4.0f, true, new de(23));
                    final BookSearchItem bookSearchItem = (BookSearchItem)this.data;
                    final String query = (String)this.extra;
                    final ks0 column = js0.a(columnSpacing, ec0.y, composer, 6);
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final ComposeContext l = composer.currentLocals();
                    final Modifier2 modifier3 = hz0.x(composer, padded);
                    TextStyle2.COMPANION.getClass();
                    final zx0 b = ComposerKeys.nodeFactory;
                    // Opens a reusable layout node: the factory makes a new node while the
                    // Composer is inserting, otherwise the existing node is reused. The setters
                    // that follow write the measure policy, locals, key hash and modifier into it,
                    // in that order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(b);
                    }
                    else {
                        composer.useNode();
                    }
                    final qk f = ComposerKeys.setMeasurePolicy;
                    ao3.H(f, composer, column);
                    final qk e = ComposerKeys.setLocals;
                    ao3.H(e, composer, l);
                    final Integer keyHash = hashCode;
                    final qk g = ComposerKeys.setKeyHash;
                    ao3.H(g, composer, keyHash);
                    final ue h = ComposerKeys.applyKeyHash;
                    ao3.D(composer, h);
                    final qk d = ComposerKeys.setModifier;
                    ao3.H(d, composer, modifier3);
                    final Alignment horizontal_CENTER = BookUtils.HORIZONTAL_CENTER;
                    // A second node, with 8.0f spacing and centred horizontal alignment, holds the
                    // label line. The end(true) after the label text closes it.
                    final NodeMeasurePolicy box = zg6.a(new ru(8.0f, true, new de(23)), horizontal_CENTER, composer, 54);
                    final int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    final ComposeContext l2 = composer.currentLocals();
                    final Modifier2 modifier4 = hz0.x(composer, modifier2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(b);
                    }
                    else {
                        composer.useNode();
                    }
                    ao3.H(f, composer, box);
                    ao3.H(e, composer, l2);
                    ComposerUpdate.setKeyHash(hashCode2, composer, g, composer, h);
                    ao3.H(d, composer, modifier4);
                    // A blank display number becomes null, so listOfNotNull drops it from the
                    // label.
                    String s = bookSearchItem.displayNumber;
                    if (StringUtils.isBlank(s)) {
                        s = null;
                    }
                    String s2;
                    if (this.isCurrent) {
                        if (LocaleSettings.prefersEnglish()) {
                            s2 = "Current Chapter";
                        }
                        else {
                            s2 = "\u5f53\u524d\u7ae0\u8282";
                        }
                    }
                    else {
                        s2 = null;
                    }
                    // Joins the parts that are present with " · ". For example, number "12" with
                    // isCurrent in English gives "12 · Current Chapter"; the number alone gives
                    // "12"; neither gives a blank string, which is handled below.
                    final String v0 = CollectionUtils.joinToString(ArrayUtil.listOfNotNull(new String[] { s, s2 }), " \u00b7 ", null, null, null, 62);
                    String value;
                    // When neither part exists, the label falls back to a generic chapter word in
                    // English or in the other language, as LocaleSettings chooses.
                    if (StringUtils.isBlank(v0)) {
                        if (LocaleSettings.prefersEnglish()) {
                            value = "Chapter";
                        }
                        else {
                            value = "\u7ae0\u8282";
                        }
                    }
                    else {
                        value = v0;
                    }
                    final o17 typographyKey = gp7.a;
                    final yc7 tertiary = ((ep7) composer.consume(typographyKey)).l;
                    final o17 dimensKey = zr0.a;
                    ComposeText.text(value, null, ((ColorPalette) composer.consume(dimensKey)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tertiary, composer, 0, 0, 131066);
                    // Closes the inner node opened for the label, so the title and snippet are
                    // placed in the outer column.
                    composer.end(true);
                    final String title = bookSearchItem.title;
                    final yc7 titleMedium = ((ep7) composer.consume(typographyKey)).h;
                    ComposeText.text(title, null, 0L, 0L, je2.n, null, 0L, null, 0L, 2, false, 2, 0, titleMedium, composer, 1572864, 24960, 110526);
                    String snippet = bookSearchItem.snippet;
                    // A blank snippet counts as absent. Each of the two branches below opens a
                    // group with its own key and closes it, so both paths leave the group
                    // structure balanced.
                    if (StringUtils.isBlank(snippet)) {
                        snippet = null;
                    }
                    if (snippet == null) {
                        composer.startGroup(1378293729);
                        composer.end(false);
                    }
                    else {
                        composer.startGroup(1378293730);
                        // the snippet is shown with the query highlighted
                        final AnnotatedText highlighted = ReaderHelpers.highlight(((ColorPalette) composer.consume(dimensKey)).a, snippet, query);
                        final yc7 labelMedium = ((ep7) composer.consume(typographyKey)).n;
                        TextKt.annotatedText(highlighted, null, ((ColorPalette) composer.consume(dimensKey)).s, 0L, 0L, 0L, 2, false, 3, 0, null, null, labelMedium, composer, 0, 241658);
                        composer.end(false);
                    }
                    // Closes the outer column node opened at the start of the branch.
                    composer.end(true);
                }
                else {
                    // The Composer keeps what it drew before instead of drawing again.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final PathTransform scope = (PathTransform)o;
                final Composer composer = (Composer)o2;
                ((Number)o3).intValue();
                // The toggle case uses only the stored state, colors and isCurrent; the flags
                // value is unboxed but not otherwise used.
                ToggleRenderer.INSTANCE.render((ToggleableState)this.data, null, (ToggleColors)this.extra, this.isCurrent, 0L, composer, 196608);
                return UnitValue.INSTANCE;
            }
        }
    }

    public BookChapterContent(final BookSearchItem data, final boolean isCurrent, final String extra) {
        this.kind = 0;
        this.data = data;
        this.isCurrent = isCurrent;
        this.extra = extra;
    }
}
