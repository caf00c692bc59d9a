/*
 * Applies one of many unrelated conversions to a single argument, chosen by the kind fixed at
 * construction: semantics flags on a receiver, JSON settings, entry formatting, XML bytes to an
 * element tree, error wrapping, clock and unit timing values, entity rewriting, font sources,
 * favorite-article rows to entities, canonical paths and CSS url() text. transform casts its
 * argument to whatever type the chosen kind expects, so a caller must pair each kind with matching
 * input or get a ClassCastException. Branches that only mutate their argument return
 * UnitValue.INSTANCE. Any throwable, checked or not, leaves transform unchanged through
 * sneakyThrow.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineDispatcher;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Matcher;

import net.lorlavan.knee.data.api.ArticleDto;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class ArticleTransform implements ObjectTransform {
    /**
     * Branch selector for transform: values 0 to 28 pick their own case, and any other value falls
     * to the CSS url() formatting in default. It is final, so one instance always performs the
     * same conversion.
     */
    public final int kind;

    public ArticleTransform(int kind) {
        this.kind = kind;
    }

    /**
     * The whole switch sits in one try so that checked exceptions from the XML parser, stream
     * closing and getCanonicalFile can escape an override that declares none; they are rethrown as
     * they are rather than wrapped.
     */
    @Override
    public final Object transform(Object obj) {
        try {
            int i = this.kind;
            // Result of every branch that works by side effect; case 25 swaps it for null to
            // signal failure.
            UnitValue unit = UnitValue.INSTANCE;

            switch (i) {
                case 0: {
                    final SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    SemanticsHelpers.applyInt(receiver, 0);
                    return unit;
                }

                case 1: {
                    final ArticleDto articleDto = (ArticleDto) obj;
                    // getClass() calls like this one only force a null check: a null argument
                    // throws NullPointerException at once instead of later inside the branch.
                    articleDto.getClass();
                    return articleDto.id;
                }

                case 2: {
                    final JsonSettings settings = (JsonSettings) obj;
                    settings.getClass();
                    // Mutates the caller's settings object in place; the three flags are written
                    // every time, so calling twice has no further effect.
                    settings.ignoreUnknownKeys = true;
                    settings.explicitNulls = false;
                    settings.isLenient = true;
                    return unit;
                }

                case 3: {
                    final Keyed keyed = (Keyed) obj;
                    // Works as a type filter: the same object comes back when it is a
                    // CoroutineDispatcher, otherwise null.
                    return keyed instanceof CoroutineDispatcher ? (CoroutineDispatcher) keyed : null;
                }

                case 4: {
                    final Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    // The key is cast to String, so an entry with a non-String key throws
                    // ClassCastException here.
                    String str = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder sb = new StringBuilder();

                    sb.append(str);
                    sb.append(" : ");
                    // Object arrays are expanded because appending one directly would give its
                    // identity string; an entry "tags" to {"a","b"} yields "tags : [a, b]".
                    // Primitive arrays such as int[] are not Object[] and are appended unexpanded,
                    // and a null value appends "null".
                    if (value instanceof Object[]) {
                        String arrayToString = Arrays.toString((Object[]) value);
                        arrayToString.getClass();
                        value = arrayToString;
                    }
                    sb.append(value);
                    return sb.toString();
                }

                case 5: {
                    final SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    return unit;
                }

                case 6: {
                    final Integer num = (Integer) obj;
                    // Returns the same Integer it received; unboxing it first makes a null
                    // argument throw.
                    int intValue = num.intValue();
                    return num;
                }

                case 7: {
                    final SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    KProperty[] properties = SemanticsHelpers.properties;
                    SemanticsKey key = SemanticsKeys.flagKey;
                    KProperty property = SemanticsHelpers.properties[5];
                    Boolean bool = Boolean.TRUE;
                    // Stores Boolean.TRUE under flagKey on the receiver; case 8 repeats exactly
                    // the same write.
                    receiver.set(key, bool);
                    return unit;
                }

                case 8: {
                    final SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    KProperty[] properties = SemanticsHelpers.properties;
                    SemanticsKey key = SemanticsKeys.flagKey;
                    KProperty property = SemanticsHelpers.properties[5];
                    Boolean bool = Boolean.TRUE;
                    receiver.set(key, bool);
                    return unit;
                }

                case 9: {
                    final SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    // Both dimensions are SizeValue(20), stored together as one pair under
                    // sizeKey.
                    SizePair sizePair = new SizePair(new SizeValue(20), new SizeValue(20));
                    KProperty[] properties = SemanticsHelpers.properties;
                    SemanticsKey key = SemanticsKeys.sizeKey;
                    KProperty property = SemanticsHelpers.properties[12];
                    receiver.set(key, sizePair);
                    return unit;
                }

                case 10: {
                    byte[] input = (byte[]) obj;
                    input.getClass();
                    // A new namespace-aware factory and parser are made per call, so parsing holds
                    // no state between calls. With namespace awareness on, getNamespace and
                    // getAttributeNamespace return namespace URIs, and an empty string for
                    // unqualified names, which the getClass checks below rely on not being null.
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    factory.setNamespaceAware(true);
                    XmlPullParser p = factory.newPullParser();
                    p.getClass();
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(input);
                    // A null encoding lets the parser detect it from the bytes and any XML
                    // declaration.
                    p.setInput(byteArrayInputStream, null);
                    Stack stack = new Stack();
                    ArrayList rootChildren = new ArrayList();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // Each Trio frame holds an element's children, its attributes grouped by
                    // namespace, and its language. The bottom frame is a synthetic root with
                    // language "" whose child list collects top-level nodes; start tags push
                    // frames and end tags pop them.
                    stack.push(new Trio(rootChildren, linkedHashMap, ""));
                    // Character data is buffered here and flushed as one XmlText before the next
                    // start or end tag, so text split across TEXT, CDSECT and ENTITY_REF events
                    // becomes a single node; for example "a <![CDATA[b]]> c" yields one text child
                    // "a b c".
                    String text = "";
                    // Event type 1 is END_DOCUMENT. nextToken is used instead of next, so
                    // comments, processing instructions and ignorable whitespace also arrive as
                    // events; they match no case below and are skipped.
                    while (p.getEventType() != 1) {
                        switch (p.getEventType()) {
                            case XmlPullParser.START_TAG:
                                List list = (List) ((Trio) stack.peek()).first;
                                // Text before this start tag belongs to the parent, which is still
                                // on top of the stack.
                                if (text.length() > 0) {
                                    list.add(new XmlText(text));
                                }
                                text = "";
                                // Attributes are copied out in parser order as (name, namespace,
                                // value) triples before being grouped.
                                kotlin.ranges.IntRange indices = RangeUtils.range(0, p.getAttributeCount());
                                ArrayList arrayList = new ArrayList(CollectionUtilsKt.sizeOrDefault(indices, 10));
                                Iterator it = indices.iterator();
                                while (it.hasNext()) {
                                    int index = ((kotlin.collections.IntIterator) it).nextInt();
                                    String name = p.getAttributeName(index);
                                    name.getClass();
                                    String namespace = p.getAttributeNamespace(index);
                                    namespace.getClass();
                                    String value2 = p.getAttributeValue(index);
                                    value2.getClass();
                                    arrayList.add(new Attribute(name, namespace, value2));
                                }
                                Iterable iterable2 = (Iterable) arrayList;
                                ArrayList arrayList2 = new ArrayList(CollectionUtilsKt.sizeOrDefault(iterable2, 10));
                                Iterator it2 = iterable2.iterator();
                                while (it2.hasNext()) {
                                    arrayList2.add(((Attribute) it2.next()).namespace);
                                }
                                // Builds namespace to (local name to value), keeping first-seen
                                // namespace order; e.g. <p id="x" xml:lang="fr"> gives {"" to {id
                                // to x}, XML namespace to {lang to fr}}.
                                Iterable namespaces = CollectionUtils.toListCopy(CollectionUtils.toUniqueSet(arrayList2));
                                int capacity = MapFactory.capacityFor(CollectionUtilsKt.sizeOrDefault(namespaces, 10));
                                // Capacity never drops below 16; this only sizes the map and does
                                // not affect its contents.
                                if (capacity < 16) {
                                    capacity = 16;
                                }
                                LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity);
                                Iterator it3 = namespaces.iterator();
                                while (it3.hasNext()) {
                                    Object next = it3.next();
                                    String attributeNamespace = (String) next;
                                    ArrayList arrayList3 = new ArrayList();
                                    Iterator it4 = iterable2.iterator();
                                    while (it4.hasNext()) {
                                        Object next2 = it4.next();
                                        // Grouping uses exact string equality, so every
                                        // unqualified attribute falls into the one empty-string
                                        // namespace group.
                                        if (((Attribute) next2).namespace.equals(attributeNamespace)) {
                                            arrayList3.add(next2);
                                        }
                                    }
                                    int groupCapacity = MapFactory.capacityFor(CollectionUtilsKt.sizeOrDefault(arrayList3, 10));
                                    if (groupCapacity < 16) {
                                        groupCapacity = 16;
                                    }
                                    LinkedHashMap linkedHashMap3 = new LinkedHashMap(groupCapacity);
                                    for (Object obj2 : arrayList3) {
                                        Attribute attribute = (Attribute) obj2;
                                        linkedHashMap3.put(attribute.name, attribute.value);
                                    }
                                    linkedHashMap2.put(next, linkedHashMap3);
                                }
                                // Language comes from an xml:lang attribute in the XML namespace,
                                // otherwise from the parent frame, so <a xml:lang="en"><b/></a>
                                // gives b "en", and elements with no xml:lang above them get the
                                // root's "".
                                Map map = (Map) linkedHashMap2.get("http://www.w3.org/XML/1998/namespace");
                                String lang = map != null ? (String) map.get("lang") : null;
                                ArrayList arrayList4 = new ArrayList();
                                if (lang == null) {
                                    lang = (String) ((Trio) stack.peek()).third;
                                }
                                // The new frame starts with an empty child list that the element's
                                // own children and text fill until its end tag.
                                stack.push(new Trio(arrayList4, linkedHashMap2, lang));
                                break;
                            case 3:
                                // Event 3 is END_TAG. Popping first leaves the parent on top, so
                                // the finished ParsedElement is added to the parent's children,
                                // after any trailing text is flushed into the popped element's own
                                // list.
                                Trio frame = (Trio) stack.pop();
                                List list2 = (List) frame.first;
                                Map map2 = (Map) frame.second;
                                String elementLang = (String) frame.third;
                                if (text.length() > 0) {
                                    list2.add(new XmlText(text));
                                }
                                text = "";
                                String name2 = p.getName();
                                name2.getClass();
                                String namespace2 = p.getNamespace();
                                namespace2.getClass();
                                ((List) ((Trio) stack.peek()).first).add(new ParsedElement(name2, namespace2, elementLang, map2, list2));
                                break;
                            case XmlPullParser.TEXT:
                            case XmlPullParser.CDSECT:
                            case XmlPullParser.ENTITY_REF:
                                // Consecutive text pieces are joined into the pending text instead
                                // of becoming separate nodes.
                                text = HashCombiner.concat(text, p.getText());
                                break;
                        }
                        // Advancing at the bottom lets the loop condition see the new event; once
                        // it is END_DOCUMENT the balanced start and end tags leave only the root
                        // frame on the stack.
                        p.nextToken();
                    }
                    byteArrayInputStream.close();
                    stack.size();
                    // Only ParsedElement children of the root frame count; top-level text is
                    // ignored, and anything other than exactly one element raises
                    // XmlPullParserException, which reaches the caller unwrapped.
                    Iterable iterable3 = (Iterable) ((List) ((Trio) stack.peek()).first);
                    ArrayList arrayList5 = new ArrayList();
                    Iterator it5 = iterable3.iterator();
                    while (it5.hasNext()) {
                        Object next3 = it5.next();
                        if (next3 instanceof ParsedElement) {
                            arrayList5.add(next3);
                        }
                    }
                    if (arrayList5.size() != 1) {
                        throw new XmlPullParserException("No unique root element found");
                    }
                    return (ParsedElement) CollectionUtils.onlyItem(arrayList5);
                }

                case 11: {
                    final Exception t = (Exception) obj;
                    t.getClass();
                    // The original exception is kept as the cause inside a nested ContentError,
                    // unlike case 12, which keeps only the message.
                    return new ContentError("Content is not a valid XML document.", new ContentError(t));
                }

                case 12: {
                    final Exception ex = (Exception) obj;
                    ex.getClass();
                    return new ContentError("Content is not a valid RWPM.");
                }

                case 13: {
                    final Exception t2 = (Exception) obj;
                    t2.getClass();
                    // Same shape as case 11, with a message about JSON instead of XML.
                    return new ContentError("Content is not valid JSON.", new ContentError(t2));
                }

                case 14: {
                    final Map.Entry keyedEntry = (Map.Entry) obj;
                    keyedEntry.getClass();
                    // Returns only the entry's key; the value is never read.
                    return keyedEntry.getKey();
                }

                case 15:
                    final CreationExtras extras = (CreationExtras) obj;
                    extras.getClass();
                    // The extras are only null-checked; each call returns a newly constructed
                    // SavedStateHandles.
                    return new SavedStateHandles();

                case 16: {
                    final SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    // Cases 16, 18 and 19 all do the same thing: applyDefault on the receiver,
                    // then unit.
                    SemanticsHelpers.applyDefault(receiver);
                    return unit;
                }

                case 17: {
                    final List values = (List) obj;
                    Object saver = ScaledIntProvider.FACTORY;
                    // values must hold at least two items, an Integer at index 0 and a Float at
                    // index 1; a shorter list throws IndexOutOfBoundsException and other types
                    // throw ClassCastException at the casts. The whole list is also handed to
                    // MultiTask(17, values).
                    final Object rawInt = (Object) values.get(0);
                    rawInt.getClass();
                    int intValue2 = (Integer) rawInt;
                    final Object rawFloat = (Object) values.get(1);
                    rawFloat.getClass();
                    float floatValue = (Float) rawFloat;
                    return new ScaledIntProvider(intValue2, floatValue, new MultiTask(17, values));
                }

                case 18: {
                    final SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    SemanticsHelpers.applyDefault(receiver);
                    return unit;
                }

                case 19: {
                    final SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    SemanticsHelpers.applyDefault(receiver);
                    return unit;
                }

                case 20: {
                    final Payload payload = (Payload) obj;
                    float base = Spacing.base;
                    return unit;
                }

                case 21: {
                    final FilterCandidate candidate = (FilterCandidate) obj;
                    Boolean bool3 = Boolean.TRUE;
                    // Every candidate is accepted: the result is TRUE whatever the input.
                    return bool3;
                }

                case 22: {
                    final float f = ((Float) obj).floatValue();
                    SpringSpec motionSpec = Motion.defaultSpec;
                    // Halves the input, e.g. 3.0f becomes 1.5f, returned boxed.
                    return f * 0.5f;
                }

                case 23: {
                    // Parses either a clock value (hh:mm:ss) or a number followed by a unit suffix.
                    final TimingValue timingValue = (TimingValue) obj;
                    timingValue.getClass();
                    String rawValue = timingValue.text;
                    rawValue.getClass();
                    String trimmed = StringUtils.trimmedOf(rawValue).toString();
                    if (StringUtils.containsText(trimmed, ":", false)) {
                        // A clock value returns a plain Double of seconds, while the suffix form
                        // below returns a pair, so callers must handle both shapes. Any part that
                        // is not a number, including the empty part after "5:", makes the whole
                        // result null.
                        Iterable parts = StringUtils.splitText(trimmed, new String[]{":"}, 6);
                        ArrayList arrayList6 = new ArrayList(CollectionUtilsKt.sizeOrDefault(parts, 10));
                        Iterator partIterator = parts.iterator();
                        while (partIterator.hasNext()) {
                            Double part = StringsKt.toDoubleOrNull((String) partIterator.next());
                            if (part == null) {
                                return null;
                            }
                            arrayList6.add(part);
                        }
                        // Seconds are the last part and minutes the one before; hours are added
                        // only with three or more parts, and earlier parts are ignored. "1:30"
                        // gives 90.0, and "01:02:03.5" gives 3.5 + 2×60 + 1×3600 = 3723.5.
                        double doubleValue = ((Number) CollectionUtils.lastItem(arrayList6)).doubleValue();
                        double doubleValue2 = (((Number) CollectionUtils.fromEnd(2, arrayList6)).doubleValue() * 60.0d) + doubleValue;
                        return arrayList6.size() > 2 ? Double.valueOf(((Number) CollectionUtils.fromEnd(3, arrayList6)).doubleValue() * 3600.0d) + doubleValue2 : Double.valueOf(doubleValue2);
                    }
                    // Finds the index of the first letter, or -1 when there is none.
                    int length = trimmed.length();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            i2 = -1;
                            break;
                        }
                        if (Character.isLetter(trimmed.charAt(i2))) {
                            break;
                        }
                        i2++;
                    }
                    // No letter means no unit: the whole text goes to parseDouble paired with "",
                    // so "12" gives (12.0, ""), and a non-numeric value on this path throws
                    // NumberFormatException instead of returning null.
                    if (i2 == -1) {
                        return LayoutKt.pairOf(Double.parseDouble(trimmed), "");
                    }
                    // Splits at the first letter: "2.5s" gives (2.5, "s") and "500ms" gives
                    // (500.0, "ms"); a text starting with a letter, such as "s", has an empty
                    // number part and yields null.
                    Double number = StringsKt.toDoubleOrNull(StringsKt.slice(trimmed, RangeUtils.range(0, i2)));
                    if (number != null) {
                        return LayoutKt.pairOf(number, StringsKt.slice(trimmed, RangeUtils.range(i2, trimmed.length())));
                    }
                    return null;
                }

                case 24: {
                    final RegexMatch m = (RegexMatch) obj;
                    m.getClass();
                    Matcher matcher = m.matcher;
                    // Group 1 of the match is the entity name; matcher.group() is the whole
                    // matched text.
                    String entityName = (String) ((List) m.groups()).get(1);
                    String entityValue = entityName;
                    // Names in xmlEntityNames are left as the original matched text.
                    if (EpubSanitizer.xmlEntityNames.contains(entityName)) {
                        entityValue = matcher.group();
                        entityValue.getClass();
                    } else {
                        // Other names are resolved by the named-entity table first, then by
                        // Syntax.extended, where -1 means unknown. An unknown name ends as "" and
                        // falls back to the original text below, so unresolved entities pass
                        // through unchanged.
                        String replacement = (String) HtmlEntities.byName.get(entityName);
                        if (replacement == null) {
                            int codePoint = Syntax.extended.codePointOf(entityName);
                            if (codePoint != -1) {
                                // A code point above U+FFFF becomes a two-char string here; the
                                // loop below still turns it into one numeric reference.
                                replacement = new String(new int[]{codePoint}, 0, 1);
                            } else {
                                replacement = "";
                            }
                        }
                        // Each code point becomes a decimal numeric reference, e.g. "é" gives
                        // "&#233;". Stepping by charCount turns a surrogate pair into one
                        // reference, not two.
                        if (replacement.length() > 0) {
                            StringBuilder sb2 = new StringBuilder();
                            int i3 = 0;
                            while (i3 < replacement.length()) {
                                int codePointAt = replacement.codePointAt(i3);
                                sb2.append("&#");
                                sb2.append(codePointAt);
                                sb2.append(';');
                                i3 += Character.charCount(codePointAt);
                            }
                            entityValue = sb2.toString();
                        } else {
                            entityValue = matcher.group();
                            entityValue.getClass();
                        }
                    }
                    return entityValue;
                }

                case 25: {
                    final FontFaceDeclaration fontFaceDeclaration = (FontFaceDeclaration) obj;
                    fontFaceDeclaration.getClass();
                    String path = "readium/fonts/OpenDyslexic-Regular.otf";
                    // Uri.encode escapes everything except unreserved characters and the listed
                    // ones; keeping "/" leaves the path segments intact.
                    String encodedPath = Uri.encode("readium/fonts/OpenDyslexic-Regular.otf", "$&+,/:=@");
                    encodedPath.getClass();
                    RelativeUrl relativeUrl;
                    // The path counts only if PathChecks accepts it and it parses as a relative
                    // URI; an absolute URI throws inside the try and becomes null like any other
                    // failure there.
                    if (PathChecks.isValid(encodedPath)) {
                        Uri uri = Uri.parse(encodedPath);
                        uri.getClass();
                        try {
                            if (!uri.isRelative()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            relativeUrl = new RelativeUrl(uri);
                        } catch (Exception e) {
                            relativeUrl = null;
                        }
                    } else {
                        relativeUrl = null;
                    }
                    // Success appends one FontFaceSource to the declaration's sources and returns
                    // unit; failure logs the path and returns null, which is how the caller tells
                    // the two apart.
                    if (relativeUrl != null) {
                        List list4 = fontFaceDeclaration.sources;

                        list4.add(new FontFaceSource(relativeUrl));
                    } else {
                        Logger2.log("Invalid font path: " + path);
                        unit = null;
                    }
                    return unit;
                }

                case 26: {
                    final DatabaseConnection db = (DatabaseConnection) obj;
                    db.getClass();
                    // Rows come newest first by addedAt. Column indexes are resolved by name once,
                    // before stepping, so the mapping does not depend on the column order SELECT *
                    // returns.
                    StatementWrapper statement = db.prepare("SELECT * FROM favorite_article ORDER BY addedAt DESC");
                    try {
                        int articleIdIndex = CursorUtils.columnIndex(statement, "articleId");
                        int pmidIndex = CursorUtils.columnIndex(statement, "pmid");
                        int titleIndex = CursorUtils.columnIndex(statement, "title");
                        int titleCnIndex = CursorUtils.columnIndex(statement, "titleCn");
                        int journalIndex = CursorUtils.columnIndex(statement, "journal");
                        int pubDateIndex = CursorUtils.columnIndex(statement, "pubDate");
                        int categoryIndex = CursorUtils.columnIndex(statement, "category");
                        int relevanceScoreIndex = CursorUtils.columnIndex(statement, "relevanceScore");
                        int summaryCnIndex = CursorUtils.columnIndex(statement, "summaryCn");
                        int abstractIndex = CursorUtils.columnIndex(statement, "abstract");
                        int doiIndex = CursorUtils.columnIndex(statement, "doi");
                        int sourceIndex = CursorUtils.columnIndex(statement, "source");
                        int fullTextUrlIndex = CursorUtils.columnIndex(statement, "fullTextUrl");
                        int fullTextSourceIndex = CursorUtils.columnIndex(statement, "fullTextSource");
                        int keywordsJsonIndex = CursorUtils.columnIndex(statement, "keywordsJson");
                        int scoreReasonIndex = CursorUtils.columnIndex(statement, "scoreReason");
                        int pdfLocalPathIndex = CursorUtils.columnIndex(statement, "pdfLocalPath");
                        int isInReadingQueueIndex = CursorUtils.columnIndex(statement, "isInReadingQueue");
                        int isReadIndex = CursorUtils.columnIndex(statement, "isRead");
                        int isImportantIndex = CursorUtils.columnIndex(statement, "isImportant");
                        int userTagsJsonIndex = CursorUtils.columnIndex(statement, "userTagsJson");
                        int addedAtIndex = CursorUtils.columnIndex(statement, "addedAt");
                        int readAtIndex = CursorUtils.columnIndex(statement, "readAt");
                        int libraryUpdatedAt = CursorUtils.columnIndex(statement, "libraryUpdatedAt");
                        int syncOwnerIndex = CursorUtils.columnIndex(statement, "syncOwner");
                        int usageArticleIdIndex = CursorUtils.columnIndex(statement, "usageArticleId");
                        int ownerKeyIndex = CursorUtils.columnIndex(statement, "ownerKey");
                        ArrayList articles = new ArrayList();
                        // Each step() that returns true yields one ArticleEntity; an empty table
                        // gives an empty list.
                        while (statement.step()) {
                            int articleId = (int) statement.getLong(articleIdIndex);
                            String pmid = statement.getText(pmidIndex);
                            String title = statement.getText(titleIndex);
                            // Nullable columns are read behind an isNull check; pmid, title,
                            // source and ownerKey are read directly, and integer columns such as
                            // articleId are narrowed from long to int.
                            String titleCn = statement.isNull(titleCnIndex) ? null : statement.getText(titleCnIndex);
                            String journal = statement.isNull(journalIndex) ? null : statement.getText(journalIndex);
                            String pubDate = statement.isNull(pubDateIndex) ? null : statement.getText(pubDateIndex);
                            String category = statement.isNull(categoryIndex) ? null : statement.getText(categoryIndex);
                            Integer relevanceScore = statement.isNull(relevanceScoreIndex) ? null : Integer.valueOf((int) statement.getLong(relevanceScoreIndex));
                            String summaryCn = statement.isNull(summaryCnIndex) ? null : statement.getText(summaryCnIndex);
                            String abstractText = statement.isNull(abstractIndex) ? null : statement.getText(abstractIndex);
                            String doi = statement.isNull(doiIndex) ? null : statement.getText(doiIndex);
                            String source = statement.getText(sourceIndex);
                            String fullTextUrl = statement.isNull(fullTextUrlIndex) ? null : statement.getText(fullTextUrlIndex);
                            String fullTextSource = statement.isNull(fullTextSourceIndex) ? null : statement.getText(fullTextSourceIndex);
                            String keywordsJson = statement.isNull(keywordsJsonIndex) ? null : statement.getText(keywordsJsonIndex);
                            String scoreReason = statement.isNull(scoreReasonIndex) ? null : statement.getText(scoreReasonIndex);
                            String pdfLocalPath = statement.isNull(pdfLocalPathIndex) ? null : statement.getText(pdfLocalPathIndex);
                            // Flags are stored as integers: any nonzero value is true, only 0 is
                            // false.
                            boolean isInReadingQueue = ((int) statement.getLong(isInReadingQueueIndex)) != 0;
                            boolean isRead = ((int) statement.getLong(isReadIndex)) != 0;
                            boolean isImportant = ((int) statement.getLong(isImportantIndex)) != 0;
                            String userTagsJson = statement.isNull(userTagsJsonIndex) ? null : statement.getText(userTagsJsonIndex);
                            Date addedAt = ContentNotificationHelper.toDate(statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex)));
                            // addedAt is required: if its conversion yields null the whole read
                            // stops with IllegalStateException and no partial list is returned.
                            if (addedAt != null) {
                                articles.add(new ArticleEntity(articleId, pmid, title, titleCn, journal, pubDate, category, relevanceScore, summaryCn, abstractText, doi, source, fullTextUrl, fullTextSource, keywordsJson, scoreReason, pdfLocalPath, isInReadingQueue, isRead, isImportant, userTagsJson, addedAt, ContentNotificationHelper.toDate(statement.isNull(readAtIndex) ? null : Long.valueOf(statement.getLong(readAtIndex))), statement.getLong(libraryUpdatedAt), statement.isNull(syncOwnerIndex) ? null : statement.getText(syncOwnerIndex), statement.isNull(usageArticleIdIndex) ? null : Integer.valueOf((int) statement.getLong(usageArticleIdIndex)), statement.getText(ownerKeyIndex)));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                        }
                        return articles;
                    } finally {
                        // The statement is closed on return and on any exception, including the
                        // one above.
                        statement.close();
                    }
                }

                case 27: {
                    final DatabaseConnection db2 = (DatabaseConnection) obj;
                    db2.getClass();
                    // Identical query, column mapping, null rules and ordering to case 26; a
                    // change to one needs the same change to the other to keep both results alike.
                    StatementWrapper statement = db2.prepare("SELECT * FROM favorite_article ORDER BY addedAt DESC");
                    try {
                        int articleIdIndex = CursorUtils.columnIndex(statement, "articleId");
                        int pmidIndex = CursorUtils.columnIndex(statement, "pmid");
                        int titleIndex = CursorUtils.columnIndex(statement, "title");
                        int titleCnIndex = CursorUtils.columnIndex(statement, "titleCn");
                        int journalIndex = CursorUtils.columnIndex(statement, "journal");
                        int pubDateIndex = CursorUtils.columnIndex(statement, "pubDate");
                        int categoryIndex = CursorUtils.columnIndex(statement, "category");
                        int relevanceScoreIndex = CursorUtils.columnIndex(statement, "relevanceScore");
                        int summaryCnIndex = CursorUtils.columnIndex(statement, "summaryCn");
                        int abstractIndex = CursorUtils.columnIndex(statement, "abstract");
                        int doiIndex = CursorUtils.columnIndex(statement, "doi");
                        int sourceIndex = CursorUtils.columnIndex(statement, "source");
                        int fullTextUrlIndex = CursorUtils.columnIndex(statement, "fullTextUrl");
                        int fullTextSourceIndex = CursorUtils.columnIndex(statement, "fullTextSource");
                        int keywordsJsonIndex = CursorUtils.columnIndex(statement, "keywordsJson");
                        int scoreReasonIndex = CursorUtils.columnIndex(statement, "scoreReason");
                        int pdfLocalPathIndex = CursorUtils.columnIndex(statement, "pdfLocalPath");
                        int isInReadingQueueIndex = CursorUtils.columnIndex(statement, "isInReadingQueue");
                        int isReadIndex = CursorUtils.columnIndex(statement, "isRead");
                        int isImportantIndex = CursorUtils.columnIndex(statement, "isImportant");
                        int userTagsJsonIndex = CursorUtils.columnIndex(statement, "userTagsJson");
                        int addedAtIndex = CursorUtils.columnIndex(statement, "addedAt");
                        int readAtIndex = CursorUtils.columnIndex(statement, "readAt");
                        int libraryUpdatedAtIndex = CursorUtils.columnIndex(statement, "libraryUpdatedAt");
                        int syncOwnerIndex = CursorUtils.columnIndex(statement, "syncOwner");
                        int usageArticleIdIndex = CursorUtils.columnIndex(statement, "usageArticleId");
                        int ownerKeyIndex = CursorUtils.columnIndex(statement, "ownerKey");
                        ArrayList articles = new ArrayList();
                        while (statement.step()) {
                            int articleId = (int) statement.getLong(articleIdIndex);
                            String pmid = statement.getText(pmidIndex);
                            String title = statement.getText(titleIndex);
                            String titleCn = statement.isNull(titleCnIndex) ? null : statement.getText(titleCnIndex);
                            String journal = statement.isNull(journalIndex) ? null : statement.getText(journalIndex);
                            String pubDate = statement.isNull(pubDateIndex) ? null : statement.getText(pubDateIndex);
                            String category = statement.isNull(categoryIndex) ? null : statement.getText(categoryIndex);
                            Integer relevanceScore = statement.isNull(relevanceScoreIndex) ? null : Integer.valueOf((int) statement.getLong(relevanceScoreIndex));
                            String summaryCn = statement.isNull(summaryCnIndex) ? null : statement.getText(summaryCnIndex);
                            String abstractText = statement.isNull(abstractIndex) ? null : statement.getText(abstractIndex);
                            String doi = statement.isNull(doiIndex) ? null : statement.getText(doiIndex);
                            String source = statement.getText(sourceIndex);
                            String fullTextUrl = statement.isNull(fullTextUrlIndex) ? null : statement.getText(fullTextUrlIndex);
                            String fullTextSource = statement.isNull(fullTextSourceIndex) ? null : statement.getText(fullTextSourceIndex);
                            String keywordsJson = statement.isNull(keywordsJsonIndex) ? null : statement.getText(keywordsJsonIndex);
                            String scoreReason = statement.isNull(scoreReasonIndex) ? null : statement.getText(scoreReasonIndex);
                            String pdfLocalPath = statement.isNull(pdfLocalPathIndex) ? null : statement.getText(pdfLocalPathIndex);
                            boolean isInReadingQueue = ((int) statement.getLong(isInReadingQueueIndex)) != 0;
                            boolean isRead = ((int) statement.getLong(isReadIndex)) != 0;
                            boolean isImportant = ((int) statement.getLong(isImportantIndex)) != 0;
                            String userTagsJson = statement.isNull(userTagsJsonIndex) ? null : statement.getText(userTagsJsonIndex);
                            Date addedAt = ContentNotificationHelper.toDate(statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex)));
                            if (addedAt != null) {
                                articles.add(new ArticleEntity(articleId, pmid, title, titleCn, journal, pubDate, category, relevanceScore, summaryCn, abstractText, doi, source, fullTextUrl, fullTextSource, keywordsJson, scoreReason, pdfLocalPath, isInReadingQueue, isRead, isImportant, userTagsJson, addedAt, ContentNotificationHelper.toDate(statement.isNull(readAtIndex) ? null : Long.valueOf(statement.getLong(readAtIndex))), statement.getLong(libraryUpdatedAtIndex), statement.isNull(syncOwnerIndex) ? null : statement.getText(syncOwnerIndex), statement.isNull(usageArticleIdIndex) ? null : Integer.valueOf((int) statement.getLong(usageArticleIdIndex)), statement.getText(ownerKeyIndex)));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                        }
                        return articles;
                    } finally {
                        statement.close();
                    }
                }

                case 28: {
                    final File file = (File) obj;
                    file.getClass();
                    // getCanonicalFile resolves "." and ".." segments and symbolic links and may
                    // throw IOException, which escapes through sneakyThrow.
                    String canonicalPath = file.getCanonicalFile().getAbsolutePath();
                    canonicalPath.getClass();
                    return new CanonicalPath(canonicalPath);
                }

                default: {
                    final CssUrl url = (CssUrl) obj;
                    url.getClass();
                    // Wraps the value's string form in url("..."), e.g. a CssUrl printing as a.png
                    // gives url("a.png").
                    return "url(\"" + url + "\")";
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw here exists only so the compiler sees the
            // branch end.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same effect as the one-argument constructor; the second argument is ignored.
     */
    public ArticleTransform(int kind, Object unused) {
        this.kind = kind;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves exactly as it came in; call
        // sites infer T as RuntimeException.
        throw (T) thrown;
    }
}
