/*
 * Renders either a toolbar row of three buttons (save, notes, source) or an ArticleHeader, chosen
 * by stateIndex, with G taking the composer and change flags as its two arguments. The row branch
 * reads the note state once and picks English or non-English labels through
 * LocaleSettings.prefersEnglish(). It builds one bm7 per button holding a label, an icon and a
 * click action, then turns each into a Buttons.button. The same note state, actions and tab
 * spacing feed both branches, and G returns UnitValue.a in each.
 */
package unnamed;

import java.util.Iterator;

public final class NoteToolbarContent implements nh2 {
    public final ah2 action;
    public final NoteState noteState;
    /**
     * Is 0 when built by the five-argument constructor and 1 when built by the six-argument one; G
     * switches on it.
     */
    public final int stateIndex;
    public final ah2 notesAction;
    public final ah2 sourceAction;
    /**
     * Passed to every ToolbarButtonLabel in the row branch, and to ArticleHeader in the other
     * branch.
     */
    public final float tabSpacing;

    public NoteToolbarContent(NoteState noteState, ah2 action, ah2 notesAction, ah2 sourceAction, float tabSpacing) {
        this.stateIndex = 0;
        this.noteState = noteState;
        this.action = action;
        this.notesAction = notesAction;
        this.sourceAction = sourceAction;
        this.tabSpacing = tabSpacing;
    }

    /**
     * Identical to the first constructor except that stateIndex is 1, so G delegates to
     * ArticleHeader.
     */
    public NoteToolbarContent(NoteState noteState, ah2 action, ah2 notesAction, ah2 sourceAction, float tabSpacing, int i) {
        this.stateIndex = 1;
        this.noteState = noteState;
        this.action = action;
        this.notesAction = notesAction;
        this.sourceAction = sourceAction;
        this.tabSpacing = tabSpacing;
    }

    @Override
    public final Object G(Object composerArg, Object changedArg) {
        int stateIndex = this.stateIndex;
        UnitValue unit = UnitValue.a;
        switch (stateIndex) {
            case 0:
                {
                    NoteState noteState = this.noteState;
                    NoteToolbarEvent saved = noteState.saved;
                    bj2 composer = (bj2) composerArg;
                    int changed = (Integer) changedArg;
                    // The row is emitted only when composer.S returns true for the low bit of
                    // changed and for whether its low two bits differ from 2; otherwise
                    // composer.V() is called and nothing is built.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        em4 rowModifier = c48.V(ab6.N(eu6.a), 12.0F, 8.0F);
                        de alignment = new de(23);
                        ah6 measurePolicy = zg6.a(new ru(8.0F, true, alignment), ec0.v, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        ck5 localMap = composer.l();
                        em4 materializedModifier = hz0.x(composer, rowModifier);
                        zx0 nodeFactory = sw0.b;
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ao3.H(sw0.f, composer, measurePolicy);
                        ao3.H(sw0.e, composer, localMap);
                        Integer hashKey = compositeKeyHash;
                        ao3.H(sw0.g, composer, hashKey);
                        ao3.D(composer, sw0.h);
                        ao3.H(sw0.d, composer, materializedModifier);
                        composer.c0(1062208553);
                        // A non-null saved selects the Saved form and null selects the Save form;
                        // each form has an English and a non-English string.
                        String saveLabel = saved != null ? LocaleSettings.prefersEnglish() ? "Saved" : "\u5df2\u6536\u85cf"
                                : LocaleSettings.prefersEnglish() ? "Save" : "\u6536\u85cf";
                        VectorIcon saveIcon;
                        // A non-null saved shows ArticleIcons.star(); otherwise the icon comes
                        // from the ao3.a cache.
                        if (saved != null) {
                            saveIcon = ArticleIcons.star();
                        } else {
                            // Outlined star icon, built once and cached
                            saveIcon = ao3.a;
                            // The block runs only while ao3.a is null, and the assignment at its
                            // end stores the icon, so later renders skip it.
                            if (saveIcon == null) {
                                // The path coordinates below lie in the 24 by 24 box given here,
                                // and the path has two parts, each ending with g().
                                sv2 builder = new sv2("Filled.StarBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = rv7.a;
                                long color = pr0.b;
                                cy6 fill = new cy6(color);
                                ut path = new ut(2);
                                path.o(22.0F, 9.24F);
                                path.n(-7.19F, -0.62F);
                                path.m(12.0F, 2.0F);
                                path.m(9.19F, 8.63F);
                                path.m(2.0F, 9.24F);
                                path.n(5.46F, 4.73F);
                                path.m(5.82F, 21.0F);
                                path.m(12.0F, 17.27F);
                                path.m(18.18F, 21.0F);
                                path.n(-1.63F, -7.03F);
                                path.m(22.0F, 9.24F);
                                path.g();
                                path.o(12.0F, 15.4F);
                                path.n(-3.76F, 2.27F);
                                path.n(1.0F, -4.28F);
                                path.n(-3.32F, -2.88F);
                                path.n(4.38F, -0.38F);
                                path.m(12.0F, 6.1F);
                                path.n(1.71F, 4.04F);
                                path.n(4.38F, 0.38F);
                                path.n(-3.32F, 2.88F);
                                path.n(1.0F, 4.28F);
                                path.m(12.0F, 15.4F);
                                path.g();
                                sv2.a(builder, path.a, 0, fill);
                                saveIcon = ao3.a = builder.b();
                            }
                        }
                        ah2 action = this.action;
                        bm7 saveItem = new bm7(saveLabel, saveIcon, action);
                        // With hasNotes true the label shows the count from notes.size(), so three
                        // notes give "Notes · 3" in the English pattern; otherwise it is the plain
                        // label.
                        String notesLabel = noteState.hasNotes
                                ? Localizer.format("\u7b14\u8bb0 \u00b7 %d", "Notes \u00b7 %d",
                                new Object[]{Integer.valueOf(noteState.notes.size())})
                                : LocaleSettings.prefersEnglish() ? "Notes" : "\u7b14\u8bb0";
                        VectorIcon notesIcon = InfoIcons.notes();
                        ah2 notesAction = this.notesAction;
                        bm7 notesItem = new bm7(notesLabel, notesIcon, notesAction);
                        String sourceLabel = LocaleSettings.prefersEnglish() ? "Source" : "\u539f\u6587";
                        // Array order fixes the button order: save first, notes second, source
                        // third.
                        bm7[] items = new bm7[3];
                        items[0] = saveItem;
                        items[1] = notesItem;
                        VectorIcon sourceIcon = PlaceholderIcons.get("AutoMirrored.Filled.OpenInNew");
                        ah2 sourceAction = this.sourceAction;
                        items[2] = new bm7(sourceLabel, sourceIcon, sourceAction);
                        Iterator iterator = ListFactory.listOf(items).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index only goes negative after int overflow, which
                            // throwIndexOverflow reports; throw null is reached only if that call
                            // returns.
                            if (index < 0) {
                                ListFactory.throwIndexOverflow();
                                throw null;
                            }
                            bm7 item = (bm7) next;
                            String label = (String) item.l;
                            VectorIcon icon = (VectorIcon) item.m;
                            ah2 onClick = (ah2) item.n;
                            // Every button gets the same SpacerWeight(1.0F, true) with 56 passed
                            // to eu6.g, and padding values of 4, 8, 4, 8.
                            em4 buttonModifier = eu6.g(new SpacerWeight(1.0F, true), 56.0F, 0.0F, 2);
                            PaddingValuesImpl contentPadding = new PaddingValuesImpl(4.0F, 8.0F, 4.0F, 8.0F);
                            float tabSpacing = this.tabSpacing;
                            Buttons.button(onClick, buttonModifier, false, null, null, contentPadding,
                                    dm6.M(-1979589806, new ToolbarButtonLabel(icon, index, tabSpacing, label), composer), composer,
                                    817889280, 380);
                            index = nextIndex;
                        }
                        // These two calls come in reverse order of the c0 and g0 calls that opened
                        // the row.
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // stateIndex is only ever 0 or 1, so this branch handles 1.
            default:
                {
                    bj2 composer = (bj2) composerArg;
                    // Branch 1 ignores changedArg and always passes ChangedFlags.update(1).
                    int updatedFlags = ChangedFlags.update(1);
                    ArticleHeaderKt.ArticleHeader(this.noteState, this.action, this.notesAction, this.sourceAction,
                            this.tabSpacing, composer, updatedFlags);
                    return unit;
                }
        }
    }
}
