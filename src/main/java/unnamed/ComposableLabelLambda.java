/*
 * Renders one of thirty fixed pieces of composable content, either a text label or an icon with a
 * description, chosen by the index given at construction. G is the only entry point. It casts its
 * two arguments to a bj2 composer and an int flag word, then asks composer.S whether to emit; if S
 * declines, it calls composer.V instead. Texts exist in an English form and an escaped form. Most
 * cases choose between them with LocaleSettings.prefersEnglish(), two cases go through
 * Localizer.localized, and one icon has no description at all.
 */
package unnamed;

// Composable label or icon content, chosen by index, localized by the current language.
public final class ComposableLabelLambda implements nh2 {
    /**
     * Set once at construction and used only to pick the branch in G. Values 0 to 28 each have
     * their own case; any other value, including a negative one, falls through to the Delete
     * label.
     */
    public final int index;

    public ComposableLabelLambda(int index) {
        this.index = index;
    }

    /**
     * Both arguments are cast without checks. A composerObj that is not a bj2 throws
     * ClassCastException, and a null changedObj throws NullPointerException when unboxed. Only the
     * two low bits of changed are ever read.
     */
    @Override
    public final Object G(Object composerObj, Object changedObj) {
        int index = this.index;
        // Every branch returns this same value, so the result carries nothing beyond the fact that
        // the call finished.
        UnitValue unit = UnitValue.a;
        switch (index) {
            case 0:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    // S receives the low bit of changed and whether the two low bits differ from
                    // 2. For example, changed 2 gives (0, false), changed 3 gives (1, true) and
                    // changed 0 gives (0, true).
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The English text is used when LocaleSettings.prefersEnglish() is true, otherwise the
                        // escaped text. All text branches pass the same trailing composer, 0, 0,
                        // 262142.
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Username" : "\u7528\u6237\u540d", null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        // When S returns false, no text call is made; only V runs, and unit is
                        // still returned.
                        composer.V();
                    }
                    return unit;
                }
            // Index 1 is the password label, built exactly like index 0 with only the two strings
            // changed.
            case 1:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Password" : "\u5bc6\u7801", null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 2 is the forgotten-password label, with the same gate and the same trailing
            // arguments as the other text cases.
            case 2:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Forgot password" : "\u5fd8\u8bb0\u5bc6\u7801", null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 3 is the Members label. Its two language forms are separate literals with
            // nothing tying them together, so an edit to one must be copied to the other by hand.
            case 3:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Members" : "\u4f1a\u5458\u4e13\u533a", null, 0L, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 4 is a back icon from i23.u(), and its content description is localized the
            // same way as the text labels. Indices 6, 8, 15 and 16 repeat this branch exactly.
            case 4:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Icon2.a takes the description as its second argument and the composer as
                        // its fifth. ComposeText.text instead takes the composer after fourteen
                        // leading arguments.
                        Icon2.a(i23.u(), LocaleSettings.prefersEnglish() ? "Back" : "\u8fd4\u56de", null, 0L, composer, 0, 12);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 5 is the Overview heading text.
            case 5:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Overview" : "\u603b\u89c8", null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 6 is a copy of index 4. Any change to the back icon must be made in all five
            // copies.
            case 6:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Icon2.a(i23.u(), LocaleSettings.prefersEnglish() ? "Back" : "\u8fd4\u56de", null, 0L, composer, 0, 12);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 7 is a share icon. Its image comes from yg.r() rather than i23.u(), and its
            // description is Share.
            case 7:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Icon2.a(yg.r(), LocaleSettings.prefersEnglish() ? "Share" : "\u5206\u4eab", null, 0L, composer, 0, 12);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 8 is another copy of the back-icon branch.
            case 8:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Icon2.a(i23.u(), LocaleSettings.prefersEnglish() ? "Back" : "\u8fd4\u56de", null, 0L, composer, 0, 12);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 9 is a prompt for notes, questions or a clinical takeaway, the longest short
            // label in this class.
            case 9:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Notes, questions, or a clinical takeaway"
                                : "\u8bb0\u5f55\u9605\u8bfb\u5fc3\u5f97\u3001\u601d\u8003\u3001\u4e34\u5e8a\u542f\u53d1\u2026",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 10 is the only icon with a null description, and the only Icon2.a call that
            // passes 48 instead of 0 as its sixth argument. It also ignores the language setting
            // entirely.
            case 10:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Icon2.a(dl3.y(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 11 is the clear-search icon, whose image comes from pf.v0().
            case 11:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Icon2.a(pf.v0(), LocaleSettings.prefersEnglish() ? "Clear search" : "\u6e05\u9664\u641c\u7d22", null, 0L,
                                composer, 0, 12);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Indices 12 and 13 are a pair of scope labels, This Chapter and Whole Book, that
            // differ only in their strings.
            case 12:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "This Chapter" : "\u672c\u7ae0", null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 13 is the Whole Book half of the pair started at index 12.
            case 13:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Whole Book" : "\u5168\u4e66", null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 14 is the open-source licenses label.
            case 14:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Open-source licenses" : "\u5f00\u6e90\u8bb8\u53ef", null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 15 is a copy of the back-icon branch from index 4.
            case 15:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Icon2.a(i23.u(), LocaleSettings.prefersEnglish() ? "Back" : "\u8fd4\u56de", null, 0L, composer, 0, 12);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 16 is the fifth and last copy of the back-icon branch.
            case 16:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Icon2.a(i23.u(), LocaleSettings.prefersEnglish() ? "Back" : "\u8fd4\u56de", null, 0L, composer, 0, 12);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 17 gets its description from Localizer.localized, which takes the escaped form
            // first and the English form second. That is the reverse of the order used by the
            // conditionals elsewhere. Its icon comes from i23.w(), not i23.u().
            case 17:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Icon2.a(i23.w(), Localizer.localized("\u5173\u95ed", "Close"), null, 0L, composer, 0, 12);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 18 also goes through Localizer.localized, in this case for the Page label.
            case 18:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(Localizer.localized("\u9875\u7801", "Page"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 19 is the title announcing that the annotated copy is ready.
            case 19:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Annotated Copy Ready"
                                : "\u6587\u4ef6\u526f\u672c\u5df2\u5c31\u7eea", null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 20 is a long message about the generated annotated copy, with each language
            // passed as a single literal.
            case 20:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish()
                                ? "A standalone annotated PDF copy was generated (your original PDF remains untouched). Choose how to save or share it:"
                                : "\u5df2\u751f\u6210\u72ec\u7acb\u5bfc\u51fa\u526f\u672c\uff08\u539f\u6587\u732e PDF \u4fdd\u6301\u672a\u6539\u52a8\uff09\u3002\u8bf7\u9009\u62e9\u4fdd\u5b58\u6216\u5206\u4eab\u65b9\u5f0f\uff1a",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 21 is the Notice title.
            case 21:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Notice" : "\u63d0\u793a", null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 22 is the label for searching personal books.
            case 22:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Search personal books" : "\u641c\u7d22\u4e2a\u4eba\u4e66\u7c4d",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 23 is the title for confirming a text encoding.
            case 23:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Confirm Text Encoding" : "\u786e\u8ba4\u6587\u672c\u7f16\u7801",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 24 is the Restore Backup title.
            case 24:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Restore Backup" : "\u6062\u590d\u5907\u4efd", null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 25 is the more-actions icon, whose image comes from uo3.o().
            case 25:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Icon2.a(uo3.o(), LocaleSettings.prefersEnglish() ? "More actions" : "\u66f4\u591a\u64cd\u4f5c", null, 0L,
                                composer, 0, 12);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 26 is the Rename label.
            case 26:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Rename" : "\u6539\u540d", null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 27 is the label for re-importing the original.
            case 27:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Re-import Original" : "\u91cd\u65b0\u5bfc\u5165\u539f\u4ef6", null,
                                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Index 28 is the Read label, the last numbered case.
            case 28:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Read" : "\u9605\u8bfb", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // This branch handles index 29 and every index without a case, whether negative or
            // above 29. Such an index shows Delete rather than failing.
            default:
                {
                    bj2 composer = (bj2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Delete" : "\u5220\u9664", null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
