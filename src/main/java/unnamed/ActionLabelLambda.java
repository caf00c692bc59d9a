/*
 * Renders one fixed piece of UI text, icon or button per instance, picked by the index given at
 * construction. G receives a composer and an Integer of flags, and each branch asks the composer
 * through S whether to emit. If S agrees, the branch emits its content; otherwise it calls V. Most
 * text branches choose between an English label and an escaped alternative through
 * LocaleSettings.prefersEnglish, while indices 4 to 6 read string resources through the composer.
 * Every path returns UnitObject.INSTANCE, so callers get no result from G.
 */
package unnamed;

import net.lorlavan.knee.R;

// Composable label and icon content, chosen by index; skips work when the composer reports no change.
public final class ActionLabelLambda implements nh2 {
    /**
     * Selects the branch of G and is fixed for the instance's life. Values 0 to 28 each have a
     * case, and any other value, negative ones included, falls to the default branch.
     */
    public final int index;

    public ActionLabelLambda(int i) {
        this.index = i;
    }

    /**
     * Every branch casts obj to bj2 and unboxes obj2 as Integer, so a non-composer first argument
     * throws ClassCastException and a null second argument throws NullPointerException. The S test
     * passes obj2 & 1 and whether obj2 & 3 differs from 2: for obj2 = 3 that is 1 and true, and
     * for obj2 = 2 it is 0 and false.
     */
    @Override
    public final Object G(Object obj, Object obj2) {
        // Assigned only in the text branches; the icon, image and button branches leave it unset.
        String label;
        switch (this.index) {
            case 0:
                bj2 composer = (bj2) obj;
                // The same S test repeats in every case below; only the content emitted inside the
                // if differs.
                if (composer.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // prefersEnglish is called on every execution of the branch rather than
                    // stored, so the label is chosen again each time G runs.
                    label = LocaleSettings.prefersEnglish() ? "Export Original" : "\u5bfc\u51fa\u539f\u4ef6";
                    // All text branches except index 12 pass the same arguments around the label,
                    // with the composer followed by 0, 0 and 262142.
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Taken when S returns false, for example with obj2 = 2. The branch then emits
                    // nothing itself and still returns the unit value.
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 1:
                bj2 composer2 = (bj2) obj;
                if (composer2.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = LocaleSettings.prefersEnglish() ? "Rename" : "\u6539\u540d";
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.V();
                }
                return UnitObject.INSTANCE;
            case 2:
                bj2 composer3 = (bj2) obj;
                if (composer3.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Long messages use the same call as the short labels, with every other
                    // argument passed as 0, 0L, null or false.
                    label = LocaleSettings.prefersEnglish() ? "You can keep your notes so they reconnect if you re-import the same file later." : "\u7b14\u8bb0\u53ef\u4ee5\u7559\u4e0b\uff0c\u4ee5\u540e\u5bfc\u5165\u540c\u4e00\u4efd\u6587\u4ef6\u65f6\u518d\u63a5\u56de\u53bb\u3002";
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.V();
                }
                return UnitObject.INSTANCE;
            case 3:
                bj2 composer4 = (bj2) obj;
                if (composer4.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = LocaleSettings.prefersEnglish() ? "Import" : "\u5bfc\u5165";
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.V();
                }
                return UnitObject.INSTANCE;
            case 4:
                bj2 composer5 = (bj2) obj;
                if (composer5.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Indices 4, 5 and 6 take their text from string resources through the
                    // composer rather than from the prefersEnglish check, so they do not depend on
                    // LocaleSettings.
                    label = StringResources.stringResource(R.string.privacy_reconfirm_title, composer5);
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.V();
                }
                return UnitObject.INSTANCE;
            case 5:
                bj2 composer6 = (bj2) obj;
                if (composer6.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = StringResources.stringResource(R.string.privacy_reconfirm_body, composer6);
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.V();
                }
                return UnitObject.INSTANCE;
            case 6:
                bj2 composer7 = (bj2) obj;
                if (composer7.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = StringResources.stringResource(R.string.privacy_title, composer7);
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.V();
                }
                return UnitObject.INSTANCE;
            case 7:
                bj2 composer8 = (bj2) obj;
                if (composer8.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = LocaleSettings.prefersEnglish() ? "Search" : "\u68c0\u7d22";
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.V();
                }
                return UnitObject.INSTANCE;
            case 8:
                bj2 composer9 = (bj2) obj;
                if (composer9.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = LocaleSettings.prefersEnglish() ? "Chapters, papers, PMID, or DOI" : "\u7ae0\u8282\u3001\u6587\u732e\u3001PMID \u6216 DOI";
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.V();
                }
                return UnitObject.INSTANCE;
            case 9:
                bj2 composer10 = (bj2) obj;
                if (composer10.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Indices 9, 20 and 24 draw the same search icon with a null second argument
                    // and the same 48 and 12 int arguments.
                    Icon2.a(ReferenceUtils.getSearchIcon(), null, null, 0L, composer10, 48, 12);
                } else {
                    composer10.V();
                }
                return UnitObject.INSTANCE;
            case 10:
                bj2 composer11 = (bj2) obj;
                if (composer11.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Icon branches that pass a description choose it by language like the text
                    // branches. The int argument after the composer is 0 here, not 48 as in the
                    // search-icon cases.
                    Icon2.a(NavigationIcons.close(), LocaleSettings.prefersEnglish() ? "Clear" : "\u6e05\u7a7a", null, 0L, composer11, 0, 12);
                } else {
                    composer11.V();
                }
                return UnitObject.INSTANCE;
            case 11:
                bj2 composer12 = (bj2) obj;
                if (composer12.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Unlike the other icons, this one passes a value built by eu6.l from bm4.b
                    // and 18.0f, with 432 and 8 as its int arguments.
                    Icon2.a(NavigationIcons.check(), null, eu6.l(bm4.b, 18.0f), 0L, composer12, 432, 8);
                } else {
                    composer12.V();
                }
                return UnitObject.INSTANCE;
            case 12:
                bj2 composer13 = (bj2) obj;
                if (composer13.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = "PubMed";
                    // This is the only text branch with a fixed label independent of language, and
                    // the only one passing 6 rather than 0 as the first int after the composer.
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.V();
                }
                return UnitObject.INSTANCE;
            case 13:
                bj2 composer14 = (bj2) obj;
                if (composer14.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Indices 13 and 26 emit identical back icons with a language-dependent
                    // description.
                    Icon2.a(NavigationIcons.back(), LocaleSettings.prefersEnglish() ? "Back" : "\u8fd4\u56de", null, 0L, composer14, 0, 12);
                } else {
                    composer14.V();
                }
                return UnitObject.INSTANCE;
            case 14:
                bj2 composer15 = (bj2) obj;
                if (composer15.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Images.d here and Images.a at index 17 each take one value followed by nulls
                    // and 0.0f, with 6 and 254 as the trailing ints.
                    Images.d(hz0.e, null, null, null, 0.0f, null, null, composer15, 6, 254);
                } else {
                    composer15.V();
                }
                return UnitObject.INSTANCE;
            case 15:
                bj2 composer16 = (bj2) obj;
                if (composer16.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Reads a stored value from the composer. A result equal to ComposeDefaults.a
                    // leads to building a new provider.
                    Object remembered = composer16.P();
                    if (remembered == ComposeDefaults.a) {
                        remembered = new DefaultValueProvider(9);
                        // The new provider is handed to m0. When P later returns that stored
                        // object, the sentinel check fails and the same instance reaches the
                        // button instead of a fresh one.
                        composer16.m0(remembered);
                    }
                    // The cast to ah2 expects whatever P returned to be an ah2, which holds for
                    // the provider this branch stores.
                    Buttons.button((ah2) remembered, null, false, null, null, null, AtomicHelper.q, composer16, 805306374, 510);
                } else {
                    composer16.V();
                }
                return UnitObject.INSTANCE;
            case 16:
                bj2 composer17 = (bj2) obj;
                if (composer17.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = LocaleSettings.prefersEnglish() ? "Reading notes" : "\u9605\u8bfb\u7b14\u8bb0";
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.V();
                }
                return UnitObject.INSTANCE;
            case 17:
                bj2 composer18 = (bj2) obj;
                if (composer18.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Images.a(AtomicHelper.s, null, null, null, 0.0f, null, null, composer18, 6, 254);
                } else {
                    composer18.V();
                }
                return UnitObject.INSTANCE;
            case 18:
                bj2 composer19 = (bj2) obj;
                if (composer19.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = LocaleSettings.prefersEnglish() ? "Search notes" : "\u641c\u7d22\u7b14\u8bb0";
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.V();
                }
                return UnitObject.INSTANCE;
            case 19:
                bj2 composer20 = (bj2) obj;
                if (composer20.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = LocaleSettings.prefersEnglish() ? "Note" : "\u7b14\u8bb0";
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.V();
                }
                return UnitObject.INSTANCE;
            case 20:
                bj2 composer21 = (bj2) obj;
                if (composer21.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Icon2.a(ReferenceUtils.getSearchIcon(), null, null, 0L, composer21, 48, 12);
                } else {
                    composer21.V();
                }
                return UnitObject.INSTANCE;
            case 21:
                bj2 composer22 = (bj2) obj;
                if (composer22.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = LocaleSettings.prefersEnglish() ? "Record clinical takeaways, reflections, or questions\u2026" : "\u8bb0\u5f55\u4f60\u7684\u4e34\u5e8a\u601d\u8003\u3001\u8981\u70b9\u6216\u7591\u95ee\u2026";
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.V();
                }
                return UnitObject.INSTANCE;
            case 22:
                bj2 composer23 = (bj2) obj;
                if (composer23.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = LocaleSettings.prefersEnglish() ? "Keep Your Changes?" : "\u4fdd\u7559\u8fd9\u6b21\u4fee\u6539\uff1f";
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.V();
                }
                return UnitObject.INSTANCE;
            case 23:
                bj2 composer24 = (bj2) obj;
                if (composer24.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = LocaleSettings.prefersEnglish() ? "Search notes, quotes, and titles" : "\u641c\u7d22\u7b14\u8bb0\u3001\u6458\u5f55\u548c\u4e66\u540d";
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.V();
                }
                return UnitObject.INSTANCE;
            case 24:
                bj2 composer25 = (bj2) obj;
                if (composer25.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Icon2.a(ReferenceUtils.getSearchIcon(), null, null, 0L, composer25, 48, 12);
                } else {
                    composer25.V();
                }
                return UnitObject.INSTANCE;
            case 25:
                bj2 composer26 = (bj2) obj;
                if (composer26.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = LocaleSettings.prefersEnglish() ? "Document Order" : "\u6309\u539f\u6587\u987a\u5e8f";
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.V();
                }
                return UnitObject.INSTANCE;
            case 26:
                bj2 composer27 = (bj2) obj;
                if (composer27.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Icon2.a(NavigationIcons.back(), LocaleSettings.prefersEnglish() ? "Back" : "\u8fd4\u56de", null, 0L, composer27, 0, 12);
                } else {
                    composer27.V();
                }
                return UnitObject.INSTANCE;
            case 27:
                bj2 composer28 = (bj2) obj;
                if (composer28.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Share icon with a language-chosen description; like the close, check and
                    // back icons, it comes from NavigationIcons.
                    Icon2.a(NavigationIcons.share(), LocaleSettings.prefersEnglish() ? "Export notes" : "\u5bfc\u51fa\u7b14\u8bb0", null, 0L, composer28, 0, 12);
                } else {
                    composer28.V();
                }
                return UnitObject.INSTANCE;
            case 28:
                bj2 composer29 = (bj2) obj;
                if (composer29.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    label = LocaleSettings.prefersEnglish() ? "Could Not Complete" : "\u6682\u65f6\u672a\u80fd\u5b8c\u6210";
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.V();
                }
                return UnitObject.INSTANCE;
            default:
                bj2 composer30 = (bj2) obj;
                if (composer30.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The default repeats index 25's label, so index 25 and any unlisted index,
                    // such as 29 or -1, show the same text.
                    label = LocaleSettings.prefersEnglish() ? "Document Order" : "\u6309\u539f\u6587\u987a\u5e8f";
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.V();
                }
                return UnitObject.INSTANCE;
        }
    }
}
