/*
 * Renders one of several toggle-style labels or icons for a composable slot, chosen by action and
 * flipped by active. G casts its first argument to the composer and its second to an Integer. In
 * every branch the composer's S gets that Integer's low bit and whether its low two bits differ
 * from 2, and content is emitted only when S returns true; otherwise V is called. Text labels pick
 * English or the other-language string through LocaleSettings.prefersEnglish, and every branch
 * returns UnitObject.INSTANCE.
 */
package unnamed;

public final class ChapterActionHandler implements nh2 {
    /**
     * Selects the branch in G: 0 save, 1 important mark, 2 read state, 3 section expand icon, 4
     * chapter favorite, 5 star icon, and any other value a check icon.
     */
    public final int action;
    /**
     * Flips each branch to its opposite label or icon; for example, with action 2, true shows Mark
     * Unread and false shows Mark Read.
     */
    public final boolean active;

    public ChapterActionHandler(int i, boolean z) {
        this.action = i;
        this.active = z;
    }

    @Override
    public final Object G(Object obj, Object obj2) {
        UnitObject unitObject = UnitObject.INSTANCE;
        // Becomes true in the taken branch when the Integer's low two bits are not 2; for example,
        // 3 gives true and 2 leaves it false.
        boolean z = false;
        boolean z2 = this.active;
        bj2 composer = (bj2) obj;
        switch (this.action) {
            case 0:
                int iIntValue = ((Integer) obj2).intValue();
                if ((iIntValue & 3) != 2) {
                    z = true;
                }
                if (composer.S(iIntValue & 1, z)) {
                    // Active yields the undo label (Unsave), inactive the action label; the nested
                    // conditional picks the pair by active first, then by language.
                    String str = z2 ? LocaleSettings.prefersEnglish() ? "Unsave" : "\u53d6\u6d88\u6536\u85cf" : LocaleSettings.prefersEnglish() ? "Save" : "\u6536\u85cf";
                    ComposeText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unitObject;
            case 1:
                int iIntValue2 = ((Integer) obj2).intValue();
                if ((iIntValue2 & 3) != 2) {
                    z = true;
                }
                if (composer.S(iIntValue2 & 1, z)) {
                    String str2 = z2 ? LocaleSettings.prefersEnglish() ? "Unmark Important" : "\u53d6\u6d88\u91cd\u70b9" : LocaleSettings.prefersEnglish() ? "Mark Important" : "\u6807\u4e3a\u91cd\u70b9";
                    ComposeText.text(str2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unitObject;
            case 2:
                int iIntValue3 = ((Integer) obj2).intValue();
                if ((iIntValue3 & 3) != 2) {
                    z = true;
                }
                if (composer.S(iIntValue3 & 1, z)) {
                    String str3 = z2 ? LocaleSettings.prefersEnglish() ? "Mark Unread" : "\u6807\u4e3a\u672a\u8bfb" : LocaleSettings.prefersEnglish() ? "Mark Read" : "\u6807\u4e3a\u5df2\u8bfb";
                    ComposeText.text(str3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unitObject;
            case 3:
                int iIntValue4 = ((Integer) obj2).intValue();
                if ((iIntValue4 & 3) != 2) {
                    z = true;
                }
                if (composer.S(iIntValue4 & 1, z)) {
                    String str4 = z2 ? LocaleSettings.prefersEnglish() ? "Collapse section" : "\u6536\u8d77\u76ee\u5f55" : LocaleSettings.prefersEnglish() ? "Expand section" : "\u5c55\u5f00\u76ee\u5f55";
                    // The same string serves as the icon's content description, and active also
                    // chooses expandLess over expandMore.
                    Icon2.icon(z2 ? MoreIcons.expandLess() : MoreIcons.expandMore(), str4, null, 0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unitObject;
            case 4:
                int iIntValue5 = ((Integer) obj2).intValue();
                if ((iIntValue5 & 3) != 2) {
                    z = true;
                }
                if (composer.S(iIntValue5 & 1, z)) {
                    String str5 = z2 ? LocaleSettings.prefersEnglish() ? "Remove Chapter Favorite" : "\u53d6\u6d88\u6536\u85cf\u672c\u7ae0" : LocaleSettings.prefersEnglish() ? "Favorite Chapter" : "\u6536\u85cf\u672c\u7ae0";
                    ComposeText.text(str5, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unitObject;
            case 5:
                int iIntValue6 = ((Integer) obj2).intValue();
                if ((iIntValue6 & 3) != 2) {
                    z = true;
                }
                if (composer.S(iIntValue6 & 1, z)) {
                    // Unlike action 3, the star gets a null description; active picks the filled
                    // star, otherwise the outlined border.
                    Icon2.icon(z2 ? PlaceholderIcons.get("Filled.Star") : PlaceholderIcons.get("Outlined.StarBorder"), null, null, 0L, composer, 48, 12);
                } else {
                    composer.V();
                }
                return unitObject;
            default:
                int iIntValue7 = ((Integer) obj2).intValue();
                if ((iIntValue7 & 3) != 2) {
                    z = true;
                }
                if (composer.S(iIntValue7 & 1, z)) {
                    // When active is false nothing is drawn, but c0 is still called with a
                    // different key and p(false) follows either way.
                    if (z2) {
                        composer.c0(-2081913677);
                        Icon2.icon(MoreIcons.check(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.c0(-114765534);
                    }
                    composer.p(false);
                } else {
                    composer.V();
                }
                return unitObject;
        }
    }
}
