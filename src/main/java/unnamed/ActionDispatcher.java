/*
 * Bundles many unrelated one-argument functions into one class: the index fixed at construction
 * picks which branch invoke runs, so each call site creates its own ActionDispatcher with a number
 * and passes it wherever a SuspendStep is expected. Every branch casts its argument to the type it
 * expects, so pairing an index with the wrong kind of argument throws ClassCastException. Branches
 * that only act on their argument return UnitObject.INSTANCE, and the rest return a derived value
 * such as a label, key, flag or decoded text. Any index without its own case, including negatives
 * and values above 28, runs the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.lorlavan.knee.data.api.ArticleDto;
import net.lorlavan.knee.data.livingreference.BookCatalogNode;
import net.lorlavan.knee.data.livingreference.BookManifest;

public final class ActionDispatcher implements SuspendStep {
    /** The shared empty int-keyed map (androidx.collection's emptyIntObjectMap), as TransitionTable reads it. */
    public static final TransitionMap EMPTY = new TransitionMap();

    /**
     * Selects the branch of invoke, and never changes after construction.
     */
    public final int index;

    public ActionDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        // Stays null unless case 0 matches a category, and is also the null that case 3 returns
        // for a Context that is not a wrapper.
        Object result = null;
        UnitObject unit = UnitObject.INSTANCE;
        switch (index) {
            case 0:
                {
                    LocalDataCategory category = (LocalDataCategory) o;
                    // Calling getClass() here only forces a NullPointerException on a null
                    // argument, and later branches use the same pattern.
                    category.getClass();
                    // Picks a label by enum position, English when LocaleSettings.prefersEnglish()
                    // is true and Chinese otherwise. Ordinals 0 to 4 each have a label, and any
                    // other ordinal reaches Crash.unreachable().
                    switch (category.ordinal()) {
                        case 0:
                            result = LocaleSettings.prefersEnglish() ? "Sign-in credentials" : "登录凭证";
                            break;
                        case 1:
                            result = LocaleSettings.prefersEnglish() ? "Saved items & notes" : "收藏与笔记";
                            break;
                        case 2:
                            result = LocaleSettings.prefersEnglish() ? "Local PDFs" : "本地 PDF";
                            break;
                        case 3:
                            result = LocaleSettings.prefersEnglish() ? "Reading cache" : "阅读缓存";
                            break;
                        case 4:
                            result = LocaleSettings.prefersEnglish() ? "Data stored on this device" : "本机资料";
                            break;
                        default:
                            Crash.unreachable();
                    }
                    return result;
                }
            case 1:
                {
                    List entries = (List) o;
                    entries.getClass();

                    // Split each entry's comma-separated values and drop duplicates
                    ArrayList splitPieces = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(entries, 10));
                    // Each entry becomes one list of its trimmed comma-separated pieces with
                    // repeats removed, e.g. "a, b,a" gives a group holding a and b.
                    for (ListEntry entry : (Iterable<ListEntry>) entries) {
                        Iterable parts = StringUtils.split(entry.joinedValues, new String[] { "," }, 6);
                        ArrayList stripped = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(parts, 10));
                        for (String part : (Iterable<String>) parts) {
                            stripped.add(StringUtils.trim(part).toString());
                        }
                        splitPieces.add(CollectionUtils.toList(CollectionUtils.toMutableSet(stripped)));
                    }

                    // Repeated groups are removed here, before any name is looked up.
                    Iterable distinctGroups = CollectionUtils.toList(CollectionUtils.toMutableSet(splitPieces));

                    // Map each group's names to known kinds, keeping non-empty sets
                    ArrayList mapped = new ArrayList<>();
                    Iterator iterator = distinctGroups.iterator();
                    while (iterator.hasNext()) {
                        Iterable group = (List) iterator.next();
                        ArrayList converted = new ArrayList<>();
                        for (String name : (Iterable<String>) group) {
                            // Names that fromName does not recognise give null and are skipped, so
                            // one unknown name does not spoil the rest of its group.
                            CapabilityKind kind = (CapabilityKind) CapabilityKind.Companion.fromName(name);
                            if (kind != null) {
                                converted.add(kind);
                            }
                        }
                        Set set = CollectionUtils.toSet(converted);
                        // A group with no recognised name is dropped entirely rather than
                        // contributing an empty set.
                        if (set.isEmpty()) {
                            set = null;
                        }
                        if (set != null) {
                            mapped.add(set);
                        }
                    }
                    // The result holds only non-empty sets of CapabilityKind, and an empty entry
                    // list yields no groups at all.
                    return CollectionUtils.toSet(mapped);
                }
            case 2:
                {
                    SemanticsReceiver scope = (SemanticsReceiver) o;
                    ScopeKey key = ScopeKeys.DEFAULT_KEY;
                    return unit;
                }
            case 3:
                {
                    Context context = (Context) o;
                    context.getClass();
                    // Unwraps exactly one layer: a ContextWrapper yields its base context, which
                    // may itself be a wrapper, and any other Context yields null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
                }
            case 4:
                // Halves the boxed float, e.g. 12.5 gives 6.25, and a null argument throws on
                // unboxing.
                return (Float) o / 2.0F;
            case 5:
                {
                    ItemCandidate candidate = (ItemCandidate) o;
                    return Boolean.TRUE;
                }
            case 6:
                {
                    ((Integer) o).getClass();
                    // Returns NaN for every Integer, so the value never matters and only null is
                    // rejected.
                    return Float.NaN;
                }
            case 7:
                return Boolean.TRUE;
            case 8:
                // True for every element except ExcludedElement instances, and a null argument
                // also gives true because instanceof is false for null.
                return !((BaseElement) o instanceof ExcludedElement);
            case 9:
                {
                    SemanticsReceiver scope = (SemanticsReceiver) o;
                    ScopeValue value = ScopeValues.DEFAULT_VALUE;
                    return unit;
                }
            case 10:
                {
                    NavigationOptions options = (NavigationOptions) o;
                    options.getClass();
                    // Cases 10, 11 and 17 apply the same three settings to the options object and
                    // return unit.
                    options.singleTop = true;
                    options.inclusive = false;
                    options.restoreState = true;
                    return unit;
                }
            case 11:
                {
                    NavigationOptions options = (NavigationOptions) o;
                    options.getClass();
                    options.singleTop = true;
                    options.inclusive = false;
                    options.restoreState = true;
                    return unit;
                }
            case 12:
                {
                    EffectsHolder effects = (EffectsHolder) o;
                    effects.getClass();
                    // Returns whatever the holder's state currently holds, read at call time.
                    return effects.state.value;
                }
            case 13:
                {
                    ArticleDto dto = (ArticleDto) o;
                    dto.getClass();
                    // Case 14 uses the different "pub-" prefix, so keys for the two kinds of item
                    // are built from distinct prefixes.
                    return HashCombiner.concat("home-", dto.id);
                }
            case 14:
                {
                    PublicationItem item = (PublicationItem) o;
                    item.getClass();
                    // String.concat gives pub- followed by the key, e.g. key abc gives pub-abc,
                    // and a null key throws.
                    return "pub-".concat(item.getKey());
                }
            case 15:
                {
                    ArticleDto dto = (ArticleDto) o;
                    dto.getClass();
                    // Cases 15 and 16 both return the article id unchanged.
                    return dto.id;
                }
            case 16:
                {
                    ArticleDto dto = (ArticleDto) o;
                    dto.getClass();
                    return dto.id;
                }
            case 17:
                {
                    NavigationOptions options = (NavigationOptions) o;
                    options.getClass();
                    options.singleTop = true;
                    options.inclusive = false;
                    options.restoreState = true;
                    return unit;
                }
            case 18:
                // Returns its argument unchanged apart from the cast to ValueBox.
                return (ValueBox) o;
            case 19:
                {
                    SpecScope scope = (SpecScope) o;
                    // Width is kept in the upper 32 bits of the packed size
                    scope.set(OffsetKeys.X, (int) (scope.size().packedValue() >> 32));
                    scope.set(OffsetKeys.Y, 0.0F);
                    return unit;
                }
            case 20:
                {
                    RenderScope scope = (RenderScope) o;
                    int mode = RenderDefaults.MODE;
                    return unit;
                }
            case 21:
                {
                    BookCatalogNode node = (BookCatalogNode) o;
                    BookManifest.Companion companion = BookManifest.Companion;
                    node.getClass();
                    // Cases 21 and 22 read one field of a catalog node, its sortOrder here and its
                    // id below, and the companion read beforehand does not affect the result.
                    return node.sortOrder;
                }
            case 22:
                {
                    BookCatalogNode node = (BookCatalogNode) o;
                    BookManifest.Companion companion = BookManifest.Companion;
                    node.getClass();
                    return node.id;
                }
            case 23:
                {
                    Object[] args = new Object[1];
                    Byte value = (Byte) o;
                    args[0] = value;
                    value.byteValue();
                    // Formats one byte as exactly two lowercase hex digits. Formatter treats
                    // negative bytes as unsigned, so 10 gives 0a and -1 gives ff.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
            case 24:
                ((Releasable) o).release();
                return unit;
            case 25:
                {
                    ComposeContext composeContext = (ComposeContext) o;
                    LocalKey contextKey = LocalKeys.ContextKey;
                    composeContext.getClass();
                    Object style;
                    // The Context comes from the compose local behind LocalKeys.ContextKey. A
                    // device reporting the leanback feature, as Android TV devices do, gets
                    // TvStyle, and any other device gets MobileStyle.
                    if (!((Context) ObjectUtils.current(composeContext, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        StyleSelector.INSTANCE.getClass();
                        style = MobileStyle.VALUE;
                    } else {
                        style = TvStyle.VALUE;
                    }
                    return style;
                }
            case 26:
                // Case 26 sets kind 0 on the receiver, while the default branch sets kind 1 on the
                // same type of receiver.
                ScopeConfigurer.setKind((SemanticsReceiver) o, 0);
                return unit;
            case 27:
                {
                    RegexMatch match = (RegexMatch) o;
                    match.getClass();
                    // Group 1 of the match holds the entity name. It is lower-cased with
                    // Locale.ROOT so matching does not depend on the device locale, e.g. AMP also
                    // gives &.
                    String entity = (String) ((List) match.groupValues()).get(1);
                    Locale locale = Locale.ROOT;
                    String name = StringUtils.lowercase(locale, entity, locale);
                    // Named entities map straight to their characters, and any other name falls
                    // through to numeric decoding.
                    switch (name) {
                        case "gt":
                            return ">";
                        case "lt":
                            return "<";
                        case "amp":
                            return "&";
                        case "apos":
                            return "'";
                        case "nbsp":
                            return " ";
                        case "quot":
                            return "\"";
                        default:
                            break;
                    }
                    // Numeric entity: "#x" hexadecimal or "#" decimal
                    Object decoded;
                    try {
                        int codePoint;
                        // After lower-casing, #x and #X both take the hex path, e.g. #x41 parses
                        // 41 in base 16 to 65 and yields A. Otherwise the first character is
                        // dropped and the rest is parsed as decimal, so #65 also yields A.
                        if (IntParser.startsWith(name, "#x", false)) {
                            String digits = StringUtils.drop(name, 2);
                            kotlin.text.CharsKt.checkRadix(16);
                            codePoint = Integer.parseInt(digits, 16);
                        } else {
                            codePoint = Integer.parseInt(StringUtils.drop(name, 1));
                        }
                        // toChars rejects code points outside the Unicode range and returns a
                        // surrogate pair above FFFF, so the decoded text may be two chars long.
                        char[] chars = Character.toChars(codePoint);
                        chars.getClass();
                        decoded = new String(chars);
                    } catch (Throwable e) {
                        // Parse and range failures are wrapped instead of thrown, e.g. an unknown
                        // name such as copy becomes opy, fails to parse and lands here.
                        decoded = new ReaderFailure(e);
                    }
                    String original = match.matcher.group();
                    original.getClass();
                    // On failure the whole matched text is returned unchanged, so an undecodable
                    // entity stays in the output exactly as written.
                    return (CharSequence) (decoded instanceof ReaderFailure ? original : decoded);
                }
            case 28:
                {
                    VisitedNode node = (VisitedNode) o;
                    node.getClass();
                    FlaggedNode ff = (FlaggedNode) node;
                    // Casts to FlaggedNode, clears its pending flag, invalidates it through
                    // CursorUtils and always reports false.
                    ff.pending = false;
                    CursorUtils.invalidate(ff);
                    return Boolean.FALSE;
                }
            default:
                ScopeConfigurer.setKind((SemanticsReceiver) o, 1);
                return unit;
        }
    }
}
