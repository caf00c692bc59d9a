package unnamed;

import org.apache.fontbox.afm.FontMetrics;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.RectF;
import android.text.Layout;

import java.io.File;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.lorlavan.knee.KneeApp;
import net.lorlavan.knee.data.livingreference.BookSummary;

/**
 * Holds only static members; the abstract modifier keeps the class itself from being instantiated.
 */
public abstract class ReaderUtils2 {
    public static VectorIcon sharedScope;
    public static VectorIcon sharedDispatcher;

    /**
     * Registers one route. Mask bit 2 replaces the arguments list with ew1.l, so a caller passing
     * mask 2 gets ew1.l even when it supplies a non-empty list. The navigator is looked up in
     * builder.f by the Kotlin class of ComposableNavigator, each RouteParam is copied into
     * entryBuilder.c, and the result of entryBuilder.a() is appended to builder.h, so routes keep
     * the order of the calls.
     */
    public static void addRoute(RouteBuilder builder, String route, List arguments, Cleanup content, int mask) {
        List routeArguments = (mask & 2) != 0 ? ew1.l : arguments;
        NavigatorRegistry scope = builder.f;
        // getClass() acts as a null check: a null builder.f fails here with a NullPointerException
        // before any lookup runs.
        scope.getClass();
        ComposableNavigator sink = (ComposableNavigator) scope.b(Reflection.getOrCreateKotlinClass(ComposableNavigator.class));
        RouteEntryBuilder entryBuilder = new RouteEntryBuilder(sink, route, content);
        // The params go into a LinkedHashMap, so a repeated name keeps its first position but its
        // last value; for params (x, 1) then (x, 2) the stored entry is x=2.
        for (RouteParam param : (List<RouteParam>) routeArguments) {
            String name = param.a;
            ParamValue value = param.b;
            ((LinkedHashMap) entryBuilder.c).put(name, value);
        }
        // The entry is built only after every param is in place, so entryBuilder.a() sees the
        // complete argument map.
        builder.h.add(entryBuilder.a());
    }

    /**
     * Rebuilds node with extra children taken from childrenByParent under the node's own id,
     * dropping children that fr0.G0 finds in excluded and recursing into each kept child. The copy
     * merges these results with the node's own c list through fr0.f1. Recursion ends where a node
     * has no id, its id has no entry, or every child is filtered out; the input nodes are not
     * modified.
     */
    public static RouteNode pruneTree(RouteNode node, LinkedHashMap childrenByParent, Set excluded) {
        String nodeId = node.a();
        // The recursive calls receive jq6.S(excluded, nodeId) when the node has an id and excluded
        // itself otherwise, while this call's own filter below still tests against excluded.
        Set visited = nodeId != null ? jq6.S(excluded, nodeId) : excluded;
        String parentId = node.a();
        Iterable children;
        Iterable kept;
        // The assignment inside the condition fetches the child list only when the id is non-null;
        // a missing map entry leaves kept null.
        if (parentId != null && (children = (List) childrenByParent.get(parentId)) != null) {
            ArrayList filtered = new ArrayList<>();
            kept = filtered;
            for (Object child : children) {
                RouteNode childNode = (RouteNode) child;
                if (!fr0.G0((Iterable) excluded, childNode.a())) {
                    filtered.add(child);
                }
            }
        } else {
            kept = null;
        }
        // Both fall-through cases, no id and no entry, end up iterating ew1.l instead of null, so
        // the loop below never sees a null iterable.
        if (kept == null) {
            kept = ew1.l;
        }
        ArrayList pruned = new ArrayList<>(CollectionUtilsKt.t0(kept, 10));
        for (RouteNode childNode : (Iterable<RouteNode>) kept) {
            pruned.add(pruneTree(childNode, childrenByParent, visited));
        }
        // Only GroupNode and LeafNode are rebuilt; each copy keeps every field of the original and
        // swaps in the merged children list.
        if (node instanceof GroupNode) {
            GroupNode group = (GroupNode) node;
            ArrayList merged = fr0.f1(group.c, pruned);
            String id = group.a;
            String parent = group.b;
            String route = group.d;
            String label = group.e;
            String description = group.f;
            String icon = group.g;
            // These getClass() calls reject a null route, label or description with a
            // NullPointerException before the copy is built.
            route.getClass();
            label.getClass();
            description.getClass();
            return new GroupNode(id, parent, merged, route, label, description, icon);
        }
        if (node instanceof LeafNode) {
            LeafNode leaf = (LeafNode) node;
            ArrayList merged = fr0.f1(leaf.c, pruned);
            String id = leaf.a;
            String parent = leaf.b;
            NodeKind kind = leaf.d;
            Set tags = leaf.e;
            NodeFlags flags = leaf.f;
            List items = leaf.g;
            // A null items list fails here, before the LeafNode copy is created.
            items.getClass();
            return new LeafNode(id, parent, merged, kind, tags, flags, items);
        }
        // Any other RouteNode subtype reaches Crash.e(); the null return is reached only if that
        // call returns normally.
        Crash.e();
        return null;
    }

    /**
     * Draws a small scaled path near the top of bounds. With m = style.m, the path receives the
     * points (0, 0), (e0(10)·m/2, e0(5)·m) and (e0(10)·m, 0), then path.k receives the packed
     * position computed below. The drawing runs between drawContext.B() and JsonUtils.v inside
     * try/finally, so the saved value is handed back even if drawing throws.
     */
    public static final void drawPinIcon(Visitor2 scope, di path, RectBox bounds, long color, float alpha, sv style) {
        path.h();
        path.f(0.0f, 0.0f);
        float width = scope.e0(10.0f);
        float scale = style.m;
        path.e(width * scale / 2.0f, scope.e0(5.0f) * scale);
        path.e(scope.e0(10.0f) * scale, 0.0f);
        // radius is half the smaller side of bounds, with width c - a and height d - b; a 40 by 30
        // box gives 15.
        float radius = Math.min(bounds.c - bounds.a, bounds.d - bounds.b) / 2.0f;
        float halfWidth = scope.e0(10.0f) * scale / 2.0f;
        // bounds.b() returns a packed point. With its x at 100, radius 15 and a half width of 5, x
        // = 100 + 15 - 5 = 110; y is its y minus e0(2.5).
        float x = Float.intBitsToFloat((int) (bounds.b() >> 32)) + radius - halfWidth;
        float y = Float.intBitsToFloat((int) (bounds.b() & 4294967295L)) - scope.e0(2.5f);
        // Masking the y bits with 4294967295L keeps the sign extension of a negative y out of the
        // upper half, which holds x.
        path.k((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L);
        float rotation = style.l - scope.e0(2.5f);
        long pivot = scope.s0();
        DrawContextHolder drawContext = scope.i0();
        // The value from B() is captured before drawContext.r().h() and the transform call, and
        // the finally block passes it to JsonUtils.v whether or not drawing throws.
        long saved = drawContext.B();
        drawContext.r().h();
        try {
            ((DrawTransform) drawContext.m).M(rotation, pivot);
            // The stroke width given to TextParams is e0(2.5), the same amount subtracted from y
            // and from the rotation above.
            Visitor2.D0(scope, path, color, alpha, new TextParams(scope.e0(2.5f), 0.0f, 0, 0, 30), 48);
        } finally {
            JsonUtils.v(drawContext, saved);
        }
    }

    /**
     * Prepares sql on connection, runs a single step and closes the statement in both outcomes;
     * the step's result is not used, so this serves statements run for their side effect. On
     * failure ObjectUtils.closeAndAddSuppressed receives the thrown value before it propagates; on
     * success it receives null.
     */
    public static final void useCursor(DatabaseConnection connection, String sql) {
        connection.getClass();
        StatementWrapper statement = connection.prepare(sql);
        try {
            statement.step();
        } catch (Throwable e) {
            try {
                // Rethrowing inside try with the close in finally means the close runs first and
                // the original throwable is what escapes, unless the finally block itself throws.
                throw e;
            } finally {
                ObjectUtils.closeAndAddSuppressed(statement, e);
            }
        }
        // Reached only after step() returned normally, because the catch block always ends in a
        // throw.
        ObjectUtils.closeAndAddSuppressed(statement, null);
    }

    // Halves both floats packed into the long.
    public static final long halveOffset(long packed) {
        // Each half is unpacked, divided by 2 and repacked; the packed pair (x = 10, y = -4)
        // becomes (5, -2).
        float halfX = Float.intBitsToFloat((int) (packed >> 32)) / 2.0f;
        float halfY = Float.intBitsToFloat((int) (packed & 4294967295L)) / 2.0f;
        long xBits = Float.floatToRawIntBits(halfX);
        // Without the & 4294967295L mask the bits of a negative y such as -2, whose bit 31 is set,
        // would sign-extend into the upper 32 bits and overwrite x.
        return Float.floatToRawIntBits(halfY) & 4294967295L | xBits << 32;
    }

    /**
     * Returns the second of the two floats stored per character; getOffsetForHorizontal fills that
     * slot with the character's endX. For offset 7 and lineStart 5 the read is positions[5];
     * offset must lie in [lineStart, lineStart + positions.length / 2).
     */
    public static final float getCharY(int offset, int lineStart, float[] positions) {
        return positions[(offset - lineStart) * 2 + 1];
    }

    /**
     * Turns info.fragments into a map from lower-cased keys to values. Each fragment loses a
     * leading "#", the pieces are joined and split again on "&", and each piece is then split on
     * "=". Pieces for which IntParser.d0(piece, "=", false) is true are dropped, and only splits
     * with exactly two parts survive, so a piece yielding one part or three parts contributes
     * nothing. Keys and values both pass through StringUtils.R0 before use.
     */
    public static final LinkedHashMap parseQueryParams(ProgressInfo info) {
        // A null info fails here with a NullPointerException.
        info.getClass();
        Iterable parts = info.fragments;
        ArrayList withoutFragments = new ArrayList<>(CollectionUtilsKt.t0(parts, 10));
        for (String part : (Iterable<String>) parts) {
            withoutFragments.add(StringUtils.removePrefix(part, "#"));
        }
        // Joining before splitting lets one fragment carry several "&"-separated pairs and lets
        // pairs from different fragments end up in one list.
        Iterable pairs = StringUtils.split(fr0.V0(withoutFragments, "&", null, null, null, 62), new String[]{"&"}, 6);
        ArrayList withKeys = new ArrayList<>();
        for (Object pair : pairs) {
            if (!IntParser.d0((String) pair, "=", false)) {
                withKeys.add(pair);
            }
        }
        ArrayList splitPairs = new ArrayList<>(CollectionUtilsKt.t0(withKeys, 10));
        for (String pair : (ArrayList<String>) withKeys) {
            splitPairs.add(StringUtils.split(pair, new String[]{"="}, 6));
        }
        ArrayList validPairs = new ArrayList<>();
        for (Object pair : splitPairs) {
            if (((List) pair).size() == 2) {
                validPairs.add(pair);
            }
        }
        // The initial capacity is floored at 16, so for two valid pairs the map starts at 16
        // whatever MapFactory.O returns.
        int capacity = MapFactory.O(CollectionUtilsKt.t0(validPairs, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap params = new LinkedHashMap<>(initialCapacity);
        for (List keyValue : (ArrayList<List>) validPairs) {
            String key = StringUtils.R0((String) keyValue.get(0)).toString();
            Locale locale = Locale.ROOT;
            // A repeated key keeps its first insertion position with the later value, because put
            // replaces the value of an existing key.
            params.put(key.toLowerCase(locale), StringUtils.R0((String) keyValue.get(1)).toString());
        }
        return params;
    }

    /**
     * Returns the LifecycleBoundScope cached in holder.internalScopeRef, creating it on first use
     * with a SupervisorJob on the immediate main dispatcher. Concurrent callers may each build a
     * candidate, but only the one whose compareAndSet moves the reference from null wins; it
     * launches EpubImporter on its scope and returns it, and the others go back to the outer loop
     * and return the winner's scope.
     */
    public static final LifecycleBoundScope getOrCreateScope(SessionOwner owner) {
        LifecycleHolder holder = owner.getLifecycle();
        // holder.getClass() throws for a null lifecycle before any scope is built.
        holder.getClass();
        LifecycleHolder cache = holder;
        while (true) {
            LifecycleBoundScope existing = (LifecycleBoundScope) cache.internalScopeRef.get();
            if (existing != null) {
                return existing;
            }
            // A SupervisorJob keeps one failing child coroutine from cancelling its siblings or
            // the scope itself.
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            CoroutineContext scopeContext = job.plus(Dispatchers.getMain().getImmediate());
            LifecycleBoundScope created = new LifecycleBoundScope(holder, scopeContext);
            AtomicReference reference = cache.internalScopeRef;
            // The inner loop retries compareAndSet while the reference still reads null; once
            // another thread has stored a scope it exits to the outer loop, which returns that
            // scope and drops the local candidate without launching anything on it.
            do {
                if (reference.compareAndSet(null, created)) {
                    // The launch happens only after the scope is published, so the coroutine
                    // starts on the same scope every later caller receives.
                    BlockingRunner.launch(created, Dispatchers.getMain().getImmediate(), null, new EpubImporter(created, null, 15), 2);
                    return created;
                }
            } while (reference.get() == null);
        }
    }

    /**
     * Unwraps an Outcome: Success yields its value and Failure throws its stored error unchanged,
     * checked exceptions included, through rethrow$. A null outcome fails at getClass() with a
     * NullPointerException, which the catch rethrows unchanged as well.
     */
    public static final Object getOrThrow(Outcome outcome) {
        try {
            outcome.getClass();
            if (outcome instanceof Success) {
                return ((Success) outcome).value;
            }
            if (outcome instanceof Failure) {
                throw (Throwable) ((Failure) outcome).error;
            }
            // An Outcome that is neither Success nor Failure reaches Crash.e(); null is returned
            // only if that call returns normally.
            Crash.e();
            return null;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught value itself, so callers see the original exception type
            // rather than a wrapper.
            throw rethrow$(undeclared$);
        }
    }

    // Returns the first offset of a segment on the line that the given predicate accepts, or -1.
    public static final int getOffsetForHorizontal(LayoutHelper helper, Layout layout, LineParagraphs lineInfo,
            int line, RectF rect, CharOffsetMap segments, LambdaDispatcher3 inclusion, boolean fromStart) {
        // The line's top and bottom become the vertical extent of every candidate rectangle below,
        // so only horizontal positions decide a match.
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // A line with no characters returns -1 without measuring anything.
        if (lineStart != lineEnd) {
            // positions holds two floats per character: index 2k is the start x and 2k + 1 the end
            // x of the character at lineStart + k, so a 5-character line needs 10 floats.
            int size = (lineEnd - lineStart) * 2;
            float[] positions = new float[size];
            Layout helperLayout = helper.f;
            int offset = helperLayout.getLineStart(line);
            // The end offset comes from helper.f(line) rather than getLineEnd; if that range needs
            // more floats than were allocated, Logger2.fail is called with the size message.
            int endOffset = helper.f(line);
            if (size < (endOffset - offset) * 2) {
                Logger2.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            GlyphMeasurer measurer = new GlyphMeasurer(helper);
            int ltrParagraph;
            // Layout.getParagraphDirection returns 1, Layout.DIR_LEFT_TO_RIGHT, for a
            // left-to-right paragraph; any other value is handled as right-to-left.
            if (helperLayout.getParagraphDirection(line) == 1) {
                ltrParagraph = 1;
            } else {
                ltrParagraph = 0;
            }
            int index = 0;
            // For an RTL character the measurement at offset goes to endX and the one at offset +
            // 1 to startX; for an LTR character it is the other way round. The last argument to
            // measurer.a is true only when the character's direction matches the paragraph's.
            for (; offset < endOffset; offset++) {
                boolean rtlCharAt = helperLayout.isRtlCharAt(offset);
                float startX;
                float endX;
                if (ltrParagraph != 0 && !rtlCharAt) {
                    startX = measurer.a(offset, false, false, true);
                    endX = measurer.a(offset + 1, true, true, true);
                } else if (ltrParagraph != 0 && rtlCharAt) {
                    endX = measurer.a(offset, false, false, false);
                    startX = measurer.a(offset + 1, true, true, false);
                } else if (rtlCharAt) {
                    endX = measurer.a(offset, false, false, true);
                    startX = measurer.a(offset + 1, true, true, true);
                } else {
                    startX = measurer.a(offset, false, false, false);
                    endX = measurer.a(offset + 1, true, true, false);
                }
                positions[index] = startX;
                positions[index + 1] = endX;
                index += 2;
            }
            // Directional runs come from a java.text.Bidi for the paragraph, narrowed to this line
            // with createLineBidi using offsets relative to paragraphStart, then shifted back by
            // bidiStart to absolute text offsets.
            Layout lineLayout = (Layout) lineInfo.m;
            int bidiStart = lineLayout.getLineStart(line);
            int bidiEnd = lineLayout.getLineEnd(line);
            int paragraph = lineInfo.r(bidiStart, false);
            int paragraphStart = lineInfo.s(paragraph);
            Bidi bidi = lineInfo.j(paragraph);
            Bidi lineBidi;
            BidiRun[] runs;
            if (bidi != null && (lineBidi = bidi.createLineBidi(bidiStart - paragraphStart, bidiEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new BidiRun[runCount];
                for (int run = 0; run < runCount; run++) {
                    // An odd embedding level marks a right-to-left run, as in the Unicode bidi
                    // algorithm: levels 1 and 3 are RTL, 0 and 2 are LTR.
                    runs[run] = new BidiRun(lineBidi.getRunStart(run) + bidiStart, lineBidi.getRunLimit(run) + bidiStart,
                            lineBidi.getRunLevel(run) % 2 == 1);
                }
            } else {
                // Without Bidi data the whole line is treated as one run whose direction is that
                // of its first character.
                runs = new BidiRun[]{new BidiRun(bidiStart, bidiEnd, lineLayout.isRtlCharAt(bidiStart))};
            }
            kotlin.ranges.IntProgression progression;
            // fromStart walks the runs first to last, otherwise last to first, so the search
            // returns the match nearest the chosen end in run order.
            if (fromStart) {
                progression = kotlin.ranges.IntProgression.Companion.fromClosedRange(0, runs.length - 1, 1);
            } else {
                int lastIndex = runs.length - 1;
                progression = kotlin.ranges.IntProgression.Companion.fromClosedRange(lastIndex, 0, -1);
            }
            int runIndex = progression.getFirst();
            int lastRun = progression.getLast();
            int step = progression.getStep();
            // The loop runs only for a non-empty progression, checked for either step sign.
            if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
                while (true) {
                    BidiRun bidiRun = runs[runIndex];
                    boolean rtl = bidiRun.c;
                    int runStart = bidiRun.a;
                    int runEnd = bidiRun.b;
                    float runLeft;
                    // runLeft and runRight are the run's horizontal extent: for an LTR run the
                    // start slot of its first character and the end slot of its last; for an RTL
                    // run the start slot of its last character and the end slot of its first.
                    if (rtl) {
                        runLeft = positions[(runEnd - 1 - lineStart) * 2];
                    } else {
                        runLeft = positions[(runStart - lineStart) * 2];
                    }
                    float runRight;
                    if (rtl) {
                        runRight = getCharY(runStart, lineStart, positions);
                    } else {
                        runRight = getCharY(runEnd - 1, lineStart, positions);
                    }
                    float left = rect.left;
                    // The labelled blocks let runStart carry the result: breaking out of found
                    // keeps the matched offset, while falling through sets it to -1.
                    found: {
                        if (fromStart) {
                            // A run lying wholly left of rect.left or wholly right of rect.right
                            // is skipped without searching.
                            if (runRight >= left) {
                                float right = rect.right;
                                if (runLeft <= right) {
                                    int hit;
                                    // If rect already covers the run's leading edge, the left edge
                                    // for LTR and the right edge for RTL, the search starts at the
                                    // run's first offset.
                                    if (!rtl && left <= runLeft || rtl && right >= runRight) {
                                        hit = runStart;
                                    } else {
                                        int high = runEnd;
                                        int low = runStart;
                                        // Binary search over start positions for the character
                                        // under rect.left (LTR) or rect.right (RTL), keeping low
                                        // and high inside the run. Example, LTR, lineStart 10,
                                        // start x of offset o equal to (o - 10) × 10, run 10..20,
                                        // rect.left 35: mid 15 (x 50) sets high 15, mid 12 (x 20)
                                        // low 12, mid 13 (x 30) low 13, mid 14 (x 40) high 14, so
                                        // hit is 13, the character spanning 30 to 40.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midX = positions[(mid - lineStart) * 2];
                                            if (!rtl && midX > rect.left || rtl && midX < rect.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        hit = rtl ? high : low;
                                    }
                                    // segments.x(hit) and segments.s of its result bound the
                                    // segment around hit; -1 from segments.x, or a segment
                                    // starting at or beyond runEnd, gives no match in this run.
                                    int segmentEnd = segments.x(hit);
                                    if (segmentEnd != -1) {
                                        int segmentStart = segments.s(segmentEnd);
                                        if (segmentStart < runEnd) {
                                            // The segment is clipped to the run so its rectangle
                                            // covers only this run's characters.
                                            if (segmentStart >= runStart) {
                                                runStart = segmentStart;
                                            }
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                            RectF segmentRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                            // Segments are tried one after another in logical
                                            // order; the first whose rectangle inclusion.G accepts
                                            // against rect wins, and runStart then holds its
                                            // clipped start offset.
                                            while (true) {
                                                segmentRect.left = rtl ? positions[(segmentEnd - 1 - lineStart) * 2]
                                                        : positions[(runStart - lineStart) * 2];
                                                float segmentRight;
                                                if (rtl) {
                                                    segmentRight = getCharY(runStart, lineStart, positions);
                                                } else {
                                                    // For LTR the end index is decremented to reach the
                                                    // last character inside the segment, whose end slot
                                                    // is the right edge; segmentEnd is reassigned on the
                                                    // next iteration.
                                                    segmentEnd--;
                                                    segmentRight = getCharY(segmentEnd, lineStart, positions);
                                                }
                                                segmentRect.right = segmentRight;
                                                if ((Boolean) inclusion.G(segmentRect, rect)) {
                                                    break found;
                                                }
                                                // segments.l moves to the next segment; -1 or a
                                                // start at or past runEnd ends the search in this
                                                // run.
                                                runStart = segments.l(runStart);
                                                if (runStart == -1 || runStart >= runEnd) {
                                                    break;
                                                }
                                                segmentEnd = segments.x(runStart);
                                                if (segmentEnd > runEnd) {
                                                    segmentEnd = runEnd;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when no segment in this run matched.
                            runStart = -1;
                        } else {
                            // The backward search mirrors the forward one from the trailing edge.
                            // Its result is the clipped segment end held in runEnd and copied into
                            // runStart below, so a backward match returns an exclusive end offset
                            // rather than a start offset.
                            foundBackward: {
                                if (runRight >= left) {
                                    float right = rect.right;
                                    if (runLeft <= right) {
                                        int hit;
                                        // If rect covers the run's trailing edge, the search
                                        // starts at the run's last character.
                                        if (!rtl && right >= runRight || rtl && left <= runLeft) {
                                            hit = runEnd - 1;
                                        } else {
                                            int high = runEnd;
                                            int low = runStart;
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float midX = positions[(mid - lineStart) * 2];
                                                if (!rtl && midX > rect.right || rtl && midX < rect.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            hit = rtl ? high : low;
                                        }
                                        // hit + 1 is passed so segments.s looks up from just past
                                        // the hit character; -1 means no match in this run.
                                        int segmentStart = segments.s(hit + 1);
                                        if (segmentStart != -1) {
                                            int segmentEnd = segments.x(segmentStart);
                                            if (segmentEnd > runStart) {
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart;
                                                }
                                                // segmentEnd becomes the new runEnd only when it
                                                // does not exceed the run; otherwise runEnd stays
                                                // the run limit, clipping the segment.
                                                if (segmentEnd <= runEnd) {
                                                    runEnd = segmentEnd;
                                                }
                                                RectF segmentRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                                while (true) {
                                                    segmentRect.left = rtl ? positions[(runEnd - 1 - lineStart) * 2]
                                                            : positions[(segmentStart - lineStart) * 2];
                                                    segmentRect.right = rtl ? getCharY(segmentStart, lineStart, positions)
                                                            : getCharY(runEnd - 1, lineStart, positions);
                                                    if ((Boolean) inclusion.G(segmentRect, rect)) {
                                                        break foundBackward;
                                                    }
                                                    // segments.m steps to the previous segment; -1 or an
                                                    // end at or before runStart ends the search in this
                                                    // run.
                                                    runEnd = segments.m(runEnd);
                                                    if (runEnd == -1 || runEnd <= runStart) {
                                                        break;
                                                    }
                                                    segmentStart = segments.s(runEnd);
                                                    if (segmentStart < runStart) {
                                                        segmentStart = runStart;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // No segment matched in this run, so -1 is passed on through
                                // runStart.
                                runEnd = -1;
                            }
                            runStart = runEnd;
                        }
                    }
                    // A non-negative result ends the whole search at once, so later runs are not
                    // examined after a match.
                    if (runStart >= 0) {
                        return runStart;
                    }
                    // After the last run in the chosen direction, -1 reports that nothing on the
                    // line qualified.
                    if (runIndex == lastRun) {
                        return -1;
                    }
                    runIndex += step;
                }
            }
        }
        return -1;
    }

    // Builds a glyph name of the form "uniXXXX".
    public static String toGlyphName(int codePoint) {
        // Integer.toString with radix 16 gives lower-case digits, so toUpperCase is needed for
        // names such as uniABCD; Locale.US keeps the result independent of the device locale.
        String hex = Integer.toString(codePoint, 16).toUpperCase(Locale.US);
        int length = hex.length();
        // Hex shorter than four digits is left-padded with zeros: 0x41 gives "41" and then
        // "uni0041", and 0 gives "uni0000"; five or more digits are used as is, so 0x1F600 gives
        // "uni1F600".
        if (length != 1) {
            if (length != 2) {
                if (length != 3) {
                    return "uni".concat(hex);
                }
                return "uni0".concat(hex);
            }
            return "uni00".concat(hex);
        }
        return "uni000".concat(hex);
    }

    /**
     * Collects every FeatureEntry in FeatureEntry.c whose field a equals feature, throws a
     * RuntimeException reading "Unknown feature " plus the name when none match, and returns true
     * if any match has a() or b() true. With two matches where only one has b() true the result is
     * true, and HashSet iteration order does not change the outcome because any single hit
     * returns.
     */
    public static boolean hasFeature(String feature) {
        FeatureFlag defaults = FeatureRegistry.a;
        // Collections.unmodifiableSet wraps FeatureEntry.c, so the loop reads it without being
        // able to modify it.
        Collection entries = Collections.unmodifiableSet(FeatureEntry.c);
        HashSet matches = new HashSet<>();
        for (FeatureEntry entry : (Collection<FeatureEntry>) entries) {
            if (entry.a.equals(feature)) {
                matches.add(entry);
            }
        }
        // An unknown name raises an exception rather than returning false, so a name absent from
        // FeatureEntry.c fails instead of reading as disabled.
        if (matches.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(feature));
        }
        for (FeatureEntry entry : (HashSet<FeatureEntry>) matches) {
            if (!entry.a() && !entry.b()) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Rebuilds EpubPreferences from the three keys saveSettings writes. A missing or unrecognised
     * theme falls back to ThemeMode2.SYSTEM and a missing or unrecognised layout to
     * PageMode.SCROLLING, keepScreenOn defaults to false, and 75 is passed as the fourth
     * constructor argument.
     */
    public static final EpubPreferences readSettings(SharedPreferences preferences) {
        Object matchedLayout = null;
        String themeKey = preferences.getString("theme", null);
        String layoutKey = preferences.getString("pageLayout", null);
        boolean keepScreenOn = preferences.getBoolean("keepScreenOn", false);
        EnumArrayList themes = new EnumArrayList(ThemeMode2.values());
        themes.getClass();
        ArrayIterator themeIterator = new ArrayIterator(0, themes.values);
        ThemeMode2 theme;
        Object candidate;
        // Linear search over ThemeMode2.values() comparing each value field with themeKey; a null
        // themeKey never matches because String.equals(null) is false, so it also yields SYSTEM.
        do {
            if (!themeIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = themeIterator.next();
        } while (!((ThemeMode2) candidate).value.equals(themeKey));
        theme = (ThemeMode2) candidate;
        if (theme == null) {
            theme = ThemeMode2.SYSTEM;
        }
        EnumArrayList layouts = new EnumArrayList(PageMode.values());
        layouts.getClass();
        ArrayIterator layoutIterator = new ArrayIterator(0, layouts.values);
        // The same search for PageMode; the first constant whose value equals layoutKey wins, so a
        // duplicated value string resolves to the earlier constant.
        while (layoutIterator.hasNext()) {
            Object next = layoutIterator.next();
            if (((PageMode) next).value.equals(layoutKey)) {
                matchedLayout = next;
                break;
            }
        }
        PageMode layout = (PageMode) matchedLayout;
        PageMode pageLayout = layout == null ? PageMode.SCROLLING : layout;
        return new EpubPreferences(theme, pageLayout, keepScreenOn, 75);
    }

    /**
     * Builds a nested graph sharing parent.f; builderBlock configures the nested builder first,
     * and only then is nested.g() called and its result appended to parent.h, so routes added
     * inside the block are part of that result.
     */
    public static void addPage(RouteBuilder parent, String startRoute, String route, SuspendStep builderBlock) {
        RouteBuilder nested = new RouteBuilder(parent.f, startRoute, route);
        builderBlock.invoke(nested);
        NavigationGraph graph = nested.g();
        parent.h.add(graph);
    }

    /**
     * Both arguments are null-checked through getClass() before StoreImpl is built with false as
     * its third argument.
     */
    public static final StoreImpl createStore(ActionDispatcher dispatcher, SessionOwner owner) {
        dispatcher.getClass();
        owner.getClass();
        return new StoreImpl(dispatcher, owner, false);
    }

    /**
     * Writes the same three keys readSettings reads, taking pageLayout from
     * settings.pdfMode.value, so saving and then reading returns the same theme and layout.
     * apply() updates the in-memory preferences at once and writes to disk asynchronously,
     * reporting no result.
     */
    public static final void saveSettings(SharedPreferences preferences, EpubPreferences settings) {
        preferences.edit().putString("theme", settings.theme.value).putString("pageLayout", settings.pdfMode.value)
                .putBoolean("keepScreenOn", settings.keepScreenOn).apply();
    }

    /**
     * Throws android.database.SQLException, an unchecked exception, with text such as "Error code:
     * 5, message: disk full" for code 5 and message "disk full"; it never returns normally.
     */
    public static final void throwSqlError(String message, int code) {
        String prefix = "Error code: " + code;
        String fullMessage = prefix + ", message: ".concat(message);
        throw new SQLException(fullMessage);
    }

    /**
     * Returns the cl1 stored in PolicyRegistry.d for key, or PolicyFactory.g(key) when none is
     * stored; a null key fails at getClass() first.
     */
    public static final cl1 resolvePolicy(NamedPolicy key) {
        key.getClass();
        cl1 policy = (cl1) PolicyRegistry.d.get(key);
        if (policy == null) {
            return PolicyFactory.g(key);
        }
        return policy;
    }

    /**
     * Maps two corners of ErrorCombiner.I(element, true) through element.z: the packed point from
     * bounds.d() and the packed (c, d) point. The result's left and top come from the first mapped
     * point and its right and bottom from the second, unpacked from the upper and lower 32 bits.
     */
    public static final RectBox getBoundingBox(ej3 element) {
        RectBox bounds = ErrorCombiner.I(element, true);
        long topLeft = element.z(bounds.d());
        float right = bounds.c;
        float bottom = bounds.d;
        long bottomRight = element.z((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L);
        return new RectBox(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }

    /**
     * Shows a PDF reader for one article. It resolves the article's owner, prepares the file
     * through PdfFileEffect, lists the article's PDF notes and bookmarks, and passes note, page
     * and settings callbacks to ReaderUtilsKt.f. Until the file is ready and a note store exists
     * it shows a loading surface, and when the file is ready but the reader cannot be shown it
     * shows an error surface with onBack.
     */
    public static final void showArticleScreen(int articleId, File cacheDir, File pdfFile, String fallbackTitle,
            String initialNoteId, AppearanceState appearance, SuspendStep onKeepScreenOn, Cleanup themeEffect,
            ah2 onBack, bj2 composer, int changed) {
        composer.e0(4154998);
        // dirty ORs changed with one bit pair per parameter, taking the higher value when
        // composer.d, h or f reports true: articleId 4/2 (mask 0xe), cacheDir 32/16 (0x70),
        // pdfFile 256/128, fallbackTitle 2048/1024 (0x1c00), initialNoteId 16384/8192 (0xe000),
        // appearance 131072/65536, onKeepScreenOn 1048576/524288 (0x380000) and onBack
        // 67108864/33554432; themeEffect contributes no bits of its own.
        int dirty = changed | (composer.d(articleId) ? 4 : 2) | (composer.h(cacheDir) ? 32 : 16)
                | (composer.h(pdfFile) ? 256 : 128) | (composer.f(fallbackTitle) ? 2048 : 1024)
                | (composer.f(initialNoteId) ? 16384 : 8192) | (composer.f(appearance) ? 131072 : 65536)
                | (composer.h(onKeepScreenOn) ? 1048576 : 524288) | (composer.h(onBack) ? 67108864 : 33554432);
        b96 restartScope;
        ArticleScreenRestart restart;
        // The second argument is false only when dirty & 0x2492493 (38347923) equals 38347922: bit
        // 0 clear, the lower bit of every checked parameter pair set, and bit 4194304 set, which
        // only changed can supply. In that case the else branch calls composer.V().
        if (composer.S(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Context context = (Context) composer.j(rf.b);
            Object scopeSlot = composer.P();
            ComposerEmpty empty = ComposeDefaults.EMPTY;
            // Every remembered value below follows one shape: read composer.P(), rebuild when a
            // key reports a change or the slot equals ComposeDefaults.EMPTY, then pass the new
            // value to composer.m0. Keys are joined with the non-short-circuit |, so every key
            // call runs even after an earlier one returned true.
            if (scopeSlot == empty) {
                scopeSlot = ComposeEffects.p(composer);
                composer.m0(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            SessionOwner lifecycleOwner = (SessionOwner) composer.j(LocalLifecycleHolder.INSTANCE);
            KneeApp.Companion.getClass();
            AppContainer2 container = ApiClientHolder.get();
            boolean contextChanged = composer.f(context);
            Object preferencesSlot = composer.P();
            // The SharedPreferences object is fetched again only when composer.f(context) reports
            // a change; mode 0 is Context.MODE_PRIVATE.
            if (contextChanged || preferencesSlot == empty) {
                preferencesSlot = context.getApplicationContext().getSharedPreferences("article_pdf_reader_prefs", 0);
                composer.m0(preferencesSlot);
            }
            SharedPreferences preferences = (SharedPreferences) preferencesSlot;
            Object settingsSlot = composer.P();
            // Settings are read from preferences only while the slot is empty, so later edits
            // reach the screen through settingsState, which SettingsUpdater and
            // SettingsChangeHandler receive further down, not through a re-read.
            if (settingsSlot == empty) {
                preferences.getClass();
                settingsSlot = DefaultValueFactory.y(readSettings(preferences));
                composer.m0(settingsSlot);
            }
            MutableState2 settingsState = (MutableState2) settingsSlot;
            ThemeMode2 theme = ((EpubPreferences) settingsState.getValue()).theme;
            AppColorScheme readerLayout = appearance.scheme;
            boolean themeChanged = composer.d(theme.ordinal());
            boolean colorsKeysChanged = composer.d(readerLayout.ordinal()) | themeChanged;
            Object colorsSlot = composer.P();
            // Colors are recomputed when the theme ordinal or appearance.scheme's ordinal changes;
            // both key calls run because of |.
            if (colorsKeysChanged || colorsSlot == empty) {
                colorsSlot = PageRenderer.forTheme(((EpubPreferences) settingsState.getValue()).theme, appearance.scheme);
                composer.m0(colorsSlot);
            }
            PageRenderer colors = (PageRenderer) colorsSlot;
            // themeEffect receives colors with 48 as its changed argument on every composition,
            // whether or not colors was rebuilt.
            themeEffect.v(colors, composer, 48);
            Integer accountId = container.currentAccountId();
            FlowSource2 noteStoreState = ReaderHelpers2.z(container.z, composer);
            Object fallbackStoreSlot = composer.P();
            if (fallbackStoreSlot == empty) {
                fallbackStoreSlot = DefaultValueFactory.y(null);
                composer.m0(fallbackStoreSlot);
            }
            MutableState2 fallbackStoreState = (MutableState2) fallbackStoreSlot;
            NoteStore noteStore = (NoteStore) noteStoreState.getValue();
            // When the store flow holds null, noteStore falls back to fallbackStoreState;
            // NoteStoreEffect receives both states, the context and the container, and is started
            // through ComposeEffects.g keyed on the flow's own value.
            if (noteStore == null) {
                noteStore = getBookmarkValue(fallbackStoreState);
            }
            NoteStore loadedStore = (NoteStore) noteStoreState.getValue();
            boolean storeKeysChanged = composer.f(noteStoreState) | composer.h(context) | composer.h(container);
            Object storeEffectSlot = composer.P();
            if (storeKeysChanged || storeEffectSlot == empty) {
                storeEffectSlot = new NoteStoreEffect(noteStoreState, fallbackStoreState, context, container, null, 14);
                composer.m0(storeEffectSlot);
            }
            ComposeEffects.g((nh2) storeEffectSlot, composer, loadedStore);
            // articleIdBits == 4 is the articleId change test reused by many key sets below; it
            // holds when composer.d(articleId) returned true and changed sets neither 2 nor 8.
            int articleIdBits = dirty & 0xe;
            int articleIdChanged = articleIdBits == 4 ? 1 : 0;
            Object loadedSlot = composer.P();
            // loadedState restarts at FALSE for each new article id.
            if (articleIdChanged != 0 || loadedSlot == empty) {
                loadedSlot = DefaultValueFactory.y(Boolean.FALSE);
                composer.m0(loadedSlot);
            }
            MutableState2 loadedState = (MutableState2) loadedSlot;
            int articleFlowKeyChanged = articleIdBits == 4 ? 1 : 0;
            Object articleFlowSlot = composer.P();
            if (articleFlowKeyChanged != 0 || articleFlowSlot == empty) {
                // A new observeArticle flow is requested only when the id test fires, so
                // recompositions with the same id keep the one flow.
                articleFlowSlot = container.articleRepository().observeArticle(articleId);
                composer.m0(articleFlowSlot);
            }
            MutableState2 articleState = ReaderHelpers2.x((kotlinx.coroutines.flow.Flow) articleFlowSlot, null, composer, 48);
            ArticleEntity article = getLinkValue(articleState);
            boolean loadKeysChanged = composer.f(articleState) | composer.f(loadedState);
            Object loadEffectSlot = composer.P();
            if (loadKeysChanged || loadEffectSlot == empty) {
                loadEffectSlot = new ArticleLoadEffect(articleState, loadedState, null, 27);
                composer.m0(loadEffectSlot);
            }
            ComposeEffects.g((nh2) loadEffectSlot, composer, article);
            ArticleEntity sourceArticle = getLinkValue(articleState);
            // The owner is recomputed when the article's ownerKey or the current account id
            // changes.
            boolean sourceKeysChanged = composer.f(sourceArticle != null ? sourceArticle.ownerKey : null) | composer.f(accountId);
            Object sourceSlot = composer.P();
            if (sourceKeysChanged || sourceSlot == empty) {
                ArticleEntity currentArticle = getLinkValue(articleState);
                ReadingOwner resolvedSource;
                if (currentArticle != null) {
                    String sourceKey = currentArticle.ownerKey;
                    if (sourceKey != null) {
                        // ownerKey "device" maps to ReadingOwner.DEVICE. For "account:N" the
                        // number must parse, be positive, print back to exactly the same key and
                        // match the current account when one is set: "account:7" with account 7 or
                        // no account gives ACCOUNT 7, while "account:007", "account:0" or
                        // "account:7" under account 8 all give null.
                        if (ObjectUtils.f(sourceKey, "device")) {
                            ReadingOwner.Companion.getClass();
                            resolvedSource = ReadingOwner.DEVICE;
                        } else if (IntParser.e0(sourceKey, "account:")) {
                            Integer ownerId = IntParser.toIntOrNull(StringUtils.removePrefix(sourceKey, "account:"));
                            if (ownerId != null && ownerId.intValue() > 0 && ObjectUtils.f(sourceKey, "account:" + ownerId)
                                    && (accountId == null || ObjectUtils.f(accountId, ownerId))) {
                                ReadingOwner.Companion.getClass();
                                AccountKind kind = AccountKind.ACCOUNT;
                                resolvedSource = new ReadingOwner(kind, ownerId);
                            } else {
                                resolvedSource = null;
                            }
                        } else {
                            resolvedSource = null;
                        }
                    } else {
                        resolvedSource = null;
                    }
                } else {
                    resolvedSource = null;
                }
                // A null owner is stored too, so an article without a usable ownerKey keeps source
                // null until the keys change.
                composer.m0(resolvedSource);
                sourceSlot = resolvedSource;
            }
            ReadingOwner source = (ReadingOwner) sourceSlot;
            String documentDir = cacheDir.getPath();
            ArticleEntity documentArticle = getLinkValue(articleState);
            String documentArticleId = documentArticle != null ? documentArticle.pmid : null;
            boolean documentKeysChanged = composer.f(documentDir) | composer.f(documentArticleId);
            // The document path, ready and error states are reset to their initial values whenever
            // the cache path or the article's pmid changes, clearing results prepared for an
            // earlier article.
            Object documentPathSlot = composer.P();
            if (documentKeysChanged || documentPathSlot == empty) {
                documentPathSlot = DefaultValueFactory.y(null);
                composer.m0(documentPathSlot);
            }
            MutableState2 documentPathState = (MutableState2) documentPathSlot;
            String readyDir = cacheDir.getPath();
            ArticleEntity readyArticle = getLinkValue(articleState);
            String readyArticleId = readyArticle != null ? readyArticle.pmid : null;
            boolean readyKeysChanged = composer.f(readyDir) | composer.f(readyArticleId);
            Object readySlot = composer.P();
            if (readyKeysChanged || readySlot == empty) {
                readySlot = DefaultValueFactory.y(Boolean.FALSE);
                composer.m0(readySlot);
            }
            MutableState2 readyState = (MutableState2) readySlot;
            String errorDir = cacheDir.getPath();
            ArticleEntity errorArticle = getLinkValue(articleState);
            String errorArticleId;
            if (errorArticle != null) {
                errorArticleId = errorArticle.pmid;
            } else {
                errorArticleId = null;
            }
            boolean errorKeysChanged = composer.f(errorDir) | composer.f(errorArticleId);
            Object errorSlot = composer.P();
            if (errorKeysChanged || errorSlot == empty) {
                errorSlot = DefaultValueFactory.y(null);
                composer.m0(errorSlot);
            }
            MutableState2 errorState = (MutableState2) errorSlot;
            String pageSourceId = source != null ? source.describe() : null;
            String pageDir = cacheDir.getPath();
            boolean pageIdChanged = articleIdBits == 4;
            // initialPageState becomes a fresh ReaderScrollHandle(0) whenever the owner, the
            // article id or the cache directory changes; scrollOffsetState below is reset on the
            // same keys.
            boolean pageKeysChanged = composer.f(pageSourceId) | pageIdChanged | composer.f(pageDir);
            Object pageSlot = composer.P();
            if (pageKeysChanged || pageSlot == empty) {
                pageSlot = new ReaderScrollHandle(0);
                composer.m0(pageSlot);
            }
            ReaderScrollHandle initialPageState = (ReaderScrollHandle) pageSlot;
            String offsetSourceId = source != null ? source.describe() : null;
            String offsetDir = cacheDir.getPath();
            boolean offsetIdChanged = articleIdBits == 4;
            boolean offsetKeysChanged = composer.f(offsetSourceId) | offsetIdChanged | composer.f(offsetDir);
            Object offsetSlot = composer.P();
            if (offsetKeysChanged || offsetSlot == empty) {
                offsetSlot = DefaultValueFactory.y(null);
                composer.m0(offsetSlot);
            }
            MutableState2 scrollOffsetState = (MutableState2) offsetSlot;
            Boolean loaded = (Boolean) loadedState.getValue();
            loaded.getClass();
            ArticleEntity keyArticle = getLinkValue(articleState);
            String keyArticleId = keyArticle != null ? keyArticle.pmid : null;
            String keySourceId;
            if (source != null) {
                keySourceId = source.describe();
            } else {
                keySourceId = null;
            }
            // effectKeys decide when ComposeEffects.j restarts PdfFileEffect: a change in loaded,
            // pmid, owner description or cache path. The separate prepareKeysChanged test only
            // decides whether a new effect object is built.
            Object[] effectKeys = {loaded, keyArticleId, keySourceId, cacheDir.getPath()};
            boolean prepareKeysChanged = composer.f(loadedState) | composer.f(articleState) | composer.f(source)
                    | composer.f(documentPathState) | composer.f(errorState) | composer.f(readyState) | composer.h(pdfFile)
                    | composer.h(cacheDir) | articleIdBits == 4 | composer.h(context) | composer.h(preferences)
                    | composer.f(initialPageState) | composer.f(scrollOffsetState);
            Object prepareSlot = composer.P();
            if (prepareKeysChanged || prepareSlot == empty) {
                prepareSlot = new PdfFileEffect(source, loadedState, articleState, documentPathState, errorState, readyState,
                        pdfFile, cacheDir, articleId, context, preferences, initialPageState, scrollOffsetState, null);
                composer.m0(prepareSlot);
            }
            ComposeEffects.j(effectKeys, (nh2) prepareSlot, composer);
            String documentPathValue;
            boolean canShowReader;
            // canShowReader needs all of these: ready true, an article, an owner, a document path
            // for which StringUtils.t0 is false, and no error string. The assignment inside the
            // condition reads documentPathState only after the earlier checks pass.
            if ((Boolean) readyState.getValue() && getLinkValue(articleState) != null && source != null
                    && (documentPathValue = (String) documentPathState.getValue()) != null && !StringUtils.t0(documentPathValue)
                    && getStringValue(errorState) == null) {
                canShowReader = true;
            } else {
                canShowReader = false;
            }
            Boolean keepScreenOn = ((EpubPreferences) settingsState.getValue()).keepScreenOn;
            Boolean showReader = canShowReader;
            // callbackBits isolates the onKeepScreenOn pair; 1048576 means
            // composer.h(onKeepScreenOn) reported true.
            int callbackBits = 0x380000 & dirty;
            boolean keepScreenKeysChanged = callbackBits == 1048576 | composer.g(canShowReader);
            Object keepScreenSlot = composer.P();
            FlowSource2 ready;
            FlowSource2 documentPath;
            if (!keepScreenKeysChanged && keepScreenSlot != empty) {
                ready = readyState;
                documentPath = documentPathState;
            } else {
                ready = readyState;
                documentPath = documentPathState;
                // ReaderEffect receives onKeepScreenOn, canShowReader and settingsState and is
                // started through ComposeEffects.h keyed on keepScreenOn and showReader.
                keepScreenSlot = new ReaderEffect(onKeepScreenOn, canShowReader, settingsState, null);
                composer.m0(keepScreenSlot);
            }
            ComposeEffects.h(keepScreenOn, showReader, (nh2) keepScreenSlot, composer);
            int callbackChanged = callbackBits == 1048576 ? 1 : 0;
            Object disposeSlot = composer.P();
            if (callbackChanged != 0 || disposeSlot == empty) {
                // ReaderDisposeEffect goes to ComposeEffects.c with UnitValue.a as its key; a new
                // instance is built only when the onKeepScreenOn bits equal 1048576 or the slot is
                // empty.
                disposeSlot = new ReaderDisposeEffect(onKeepScreenOn, 3);
                composer.m0(disposeSlot);
            }
            SuspendStep disposeEffect = (SuspendStep) disposeSlot;
            ComposeEffects.c(UnitValue.a, disposeEffect, composer);
            ArticleEntity titleArticle = getLinkValue(articleState);
            // (dirty & 0x1c00) == 2048 is the fallbackTitle change test.
            boolean titleKeysChanged = composer.f(titleArticle != null ? titleArticle.title : null) | (dirty & 0x1c00) == 2048;
            Object titleSlot = composer.P();
            if (titleKeysChanged || titleSlot == empty) {
                ArticleEntity currentTitleArticle = getLinkValue(articleState);
                // title is the article's title unless it is null or StringUtils.t0 is true for it;
                // fallbackTitle is used then, and also when no article is loaded.
                String resolvedTitle;
                if (currentTitleArticle != null) {
                    resolvedTitle = currentTitleArticle.title;
                    if (resolvedTitle != null) {
                        if (StringUtils.t0(resolvedTitle)) {
                            resolvedTitle = null;
                        }
                        if (resolvedTitle == null) {
                            resolvedTitle = fallbackTitle;
                        }
                    } else {
                        resolvedTitle = fallbackTitle;
                    }
                } else {
                    resolvedTitle = fallbackTitle;
                }
                composer.m0(resolvedTitle);
                titleSlot = resolvedTitle;
            }
            String title = (String) titleSlot;
            boolean documentKeyChanged = articleIdBits == 4 | composer.f(title) | composer.f(source);
            Object documentKeySlot = composer.P();
            NoteSource articleKind = NoteSource.ARTICLE;
            if (documentKeyChanged || documentKeySlot == empty) {
                // A DocumentKey exists only when the owner is known; title.getClass() throws if
                // both the article title and fallbackTitle are null.
                if (source != null) {
                    DocumentKey.Companion.getClass();
                    title.getClass();
                    String idText = String.valueOf(articleId);
                    Integer boxedId = articleId;
                    documentKeySlot = new DocumentKey(articleKind, source, idText, title, null, null, null, boxedId, null,
                            null, 880);
                } else {
                    documentKeySlot = null;
                }
                composer.m0(documentKeySlot);
            }
            DocumentKey documentKey = (DocumentKey) documentKeySlot;
            ReadOnlyState revisions;
            if (noteStore != null) {
                revisions = noteStore.revisionFlow;
            } else {
                revisions = null;
            }
            FlowSource2 revisionState;
            // The two branches use distinct composer.c0 keys. revision becomes the flow's current
            // int when a store exists and 0L otherwise, and it keys the notes and bookmarks lists,
            // so a new revision rebuilds both.
            if (revisions == null) {
                composer.c0(-765920773);
                composer.s();
                revisionState = null;
            } else {
                composer.c0(-301801786);
                revisionState = DefaultValueFactory.l(revisions, composer);
                composer.s();
            }
            Number revision;
            if (revisionState != null) {
                revision = ((Number) revisionState.getValue()).intValue();
            } else {
                revision = 0L;
            }
            ReaderGlobals.Companion.getClass();
            FlowSource2 globalsState = DefaultValueFactory.l(ReaderGlobals.h.b, composer);
            boolean notesKeysChanged = composer.f(noteStore) | composer.f(revision) | composer.f(documentKey)
                    | composer.f(accountId);
            Object notesSlot = composer.P();
            BookFormat pdfFormat = BookFormat.PDF;
            ew1 emptyList = ew1.l;
            if (notesKeysChanged || notesSlot == empty) {
                // Notes come from listNotes with false as the third argument and are kept only
                // when their anchor's format is PDF, so notes without an anchor are dropped;
                // without a store or document key the list is ew1.l.
                if (noteStore != null && documentKey != null) {
                    Iterable allNotes = noteStore.listNotes(documentKey, accountId, false);
                    ArrayList pdfNoteList = new ArrayList<>();
                    notesSlot = pdfNoteList;
                    for (Object candidate : allNotes) {
                        ReadingAnchor anchor = ((ReadingNote) candidate).getAnchor();
                        if ((anchor != null ? anchor.format : null) == pdfFormat) {
                            pdfNoteList.add(candidate);
                        }
                    }
                } else {
                    notesSlot = emptyList;
                }
                composer.m0(notesSlot);
            }
            List pdfNotes = (List) notesSlot;
            boolean storeChanged = composer.f(noteStore);
            boolean bookmarkKeysChanged = composer.f(revision) | storeChanged | composer.f(documentKey)
                    | composer.f(accountId);
            Object bookmarksSlot = composer.P();
            if (bookmarkKeysChanged || bookmarksSlot == empty) {
                // Bookmarks come from listNotes with true, are filtered to kind BOOKMARK with a
                // PDF anchor, and are mapped to Bookmark entries holding createdAt, a
                // ReadingPosition and the note id.
                if (noteStore != null && documentKey != null) {
                    Iterable bookmarkNotes = noteStore.listNotes(documentKey, accountId, true);
                    ArrayList pdfBookmarks = new ArrayList<>();
                    for (Object candidate : bookmarkNotes) {
                        ReadingNote note = (ReadingNote) candidate;
                        if (note.kind == AnnotationType.BOOKMARK) {
                            ReadingAnchor anchor = note.getAnchor();
                            if ((anchor != null ? anchor.format : null) == pdfFormat) {
                                pdfBookmarks.add(candidate);
                            }
                        }
                    }
                    int capacity = CollectionUtilsKt.t0(pdfBookmarks, 10);
                    ArrayList entries = new ArrayList<>(capacity);
                    bookmarksSlot = entries;
                    for (ReadingNote note : (ArrayList<ReadingNote>) pdfBookmarks) {
                        ReadingAnchor anchor = note.getAnchor();
                        List pages;
                        PdfPage firstPage;
                        int pageIndex;
                        // The page is taken from fr0.P0 of the anchor's PDF pages, or 0 when the
                        // anchor, its page list or that element is null, and then passed to
                        // RangeUtils.atLeast with 0.
                        if (anchor != null && (pages = anchor.getPdfPages()) != null && (firstPage = (PdfPage) fr0.P0(pages)) != null) {
                            pageIndex = firstPage.getIndex();
                        } else {
                            pageIndex = 0;
                        }
                        int page = RangeUtils.atLeast(pageIndex, 0);
                        // The label is the note text after StringUtils.R0; when that is empty, the
                        // note's location label is tried next.
                        String label = StringUtils.R0(note.text).toString();
                        if (label.length() == 0) {
                            label = note.getLocationLabel();
                            if (StringUtils.t0(label)) {
                                // When both the label and note.getLocationLabel() are empty, the label becomes
                                // "Page N" with N = page + 1. Page index 0 therefore shows "Page
                                // 1". Localizer.H0 picks the Chinese or English pattern.
                                label = Localizer.format("第 %d 页", "Page %d", new Object[]{page + 1});
                            }
                        }
                        String noteId = note.getId();
                        Integer boxedPage = page;
                        ReadingPosition position = new ReadingPosition(boxedPage, null, label, null, 10);
                        long createdAt = note.getCreatedAt();
                        entries.add(new Bookmark(createdAt, position, noteId));
                    }
                } else {
                    bookmarksSlot = emptyList;
                }
                composer.m0(bookmarksSlot);
            }
            List bookmarks = (List) bookmarksSlot;
            // The selected note and the note-dialog flag reset when the owner or article id
            // changes, so a dialog opened for one article does not carry over to another.
            String selectedSourceId = source != null ? source.describe() : null;
            boolean selectedIdChanged = articleIdBits == 4;
            boolean selectedKeysChanged = composer.f(selectedSourceId) | selectedIdChanged;
            Object selectedSlot = composer.P();
            if (selectedKeysChanged || selectedSlot == empty) {
                selectedSlot = DefaultValueFactory.y(null);
                composer.m0(selectedSlot);
            }
            MutableState2 selectedNoteState = (MutableState2) selectedSlot;
            String flagSourceId = source != null ? source.describe() : null;
            boolean flagIdChanged = articleIdBits == 4;
            boolean flagKeysChanged = composer.f(flagSourceId) | flagIdChanged;
            Object flagSlot = composer.P();
            if (flagKeysChanged || flagSlot == empty) {
                flagSlot = DefaultValueFactory.y(Boolean.FALSE);
                composer.m0(flagSlot);
            }
            MutableState2 noteDialogFlagState = (MutableState2) flagSlot;
            String highlightSourceId = source != null ? source.describe() : null;
            String highlightPath = (String) documentPath.getValue();
            // highlightState resets with the article id, the owner or the document path.
            boolean highlightKeysChanged = articleIdBits == 4 | composer.f(highlightSourceId) | composer.f(highlightPath);
            Object highlightSlot = composer.P();
            if (highlightKeysChanged || highlightSlot == empty) {
                highlightSlot = DefaultValueFactory.y(null);
                composer.m0(highlightSlot);
            }
            MutableState2 highlightState = (MutableState2) highlightSlot;
            // exportRequestState, messageState, pendingPageState, pendingUploadState and
            // pageJobState are created only while their slots are empty and are not reset by any
            // key.
            Object exportSlot = composer.P();
            if (exportSlot == empty) {
                exportSlot = DefaultValueFactory.y(null);
                composer.m0(exportSlot);
            }
            MutableState2 exportRequestState = (MutableState2) exportSlot;
            Object messageSlot = composer.P();
            if (messageSlot == empty) {
                messageSlot = DefaultValueFactory.y(null);
                composer.m0(messageSlot);
            }
            MutableState2 messageState = (MutableState2) messageSlot;
            Boolean dialogKey = canShowReader;
            boolean dialogKeysChanged = composer.g(canShowReader) | composer.f(selectedNoteState)
                    | composer.f(noteDialogFlagState);
            Object dialogEffectSlot = composer.P();
            if (dialogKeysChanged || dialogEffectSlot == empty) {
                // This ReaderEffect receives canShowReader and the two dialog states and is
                // started through ComposeEffects.g keyed on canShowReader.
                dialogEffectSlot = new ReaderEffect(canShowReader, selectedNoteState, noteDialogFlagState, null);
                composer.m0(dialogEffectSlot);
            }
            ComposeEffects.g((nh2) dialogEffectSlot, composer, dialogKey);
            // The export launcher uses a document contract for "application/pdf"; its result
            // callback gets the scope, the export request state, the context and the message
            // state.
            MimeDocumentContract contract = new MimeDocumentContract("application/pdf");
            boolean exportKeysChanged = composer.h(coroutineScope) | composer.h(context);
            Object exportCallbackSlot = composer.P();
            if (exportKeysChanged || exportCallbackSlot == empty) {
                exportCallbackSlot = new ExportResultCallback(coroutineScope, exportRequestState, context, messageState, 1);
                composer.m0(exportCallbackSlot);
            }
            ResultLauncher exportLauncher = BlockingRunner.e0(contract, (SuspendStep) exportCallbackSlot, composer);
            Object pendingPageSlot = composer.P();
            if (pendingPageSlot == empty) {
                pendingPageSlot = DefaultValueFactory.y(null);
                composer.m0(pendingPageSlot);
            }
            MutableState2 pendingPageState = (MutableState2) pendingPageSlot;
            Object pendingUploadSlot = composer.P();
            if (pendingUploadSlot == empty) {
                pendingUploadSlot = DefaultValueFactory.y(null);
                composer.m0(pendingUploadSlot);
            }
            MutableState2 pendingUploadState = (MutableState2) pendingUploadSlot;
            Object pageJobSlot = composer.P();
            if (pageJobSlot == empty) {
                pageJobSlot = DefaultValueFactory.y(null);
                composer.m0(pageJobSlot);
            }
            MutableState2 pageJobState = (MutableState2) pageJobSlot;
            boolean lifecycleKeysChanged = composer.h(preferences) | composer.h(coroutineScope) | composer.h(context)
                    | composer.h(lifecycleOwner);
            Object lifecycleSlot = composer.P();
            if (lifecycleKeysChanged || lifecycleSlot == empty) {
                // LifecycleSaveEffect gets the same preferences, scope, pending page and pending
                // upload states and context that savePageState takes, and is registered with
                // lifecycleOwner as the key.
                lifecycleSlot = new LifecycleSaveEffect(lifecycleOwner, preferences, coroutineScope, pendingPageState,
                        pendingUploadState, context, 2);
                composer.m0(lifecycleSlot);
            }
            ComposeEffects.c(lifecycleOwner, (SuspendStep) lifecycleSlot, composer);
            Object[] saveKeys = {articleId};
            Object openedFactorySlot = composer.P();
            if (openedFactorySlot == empty) {
                openedFactorySlot = new SerializerFactory(12);
                composer.m0(openedFactorySlot);
            }
            // openedNoteIdState comes from MapCapacity.O keyed on articleId, with
            // SerializerFactory(12) as its factory.
            MutableState2 openedNoteIdState = (MutableState2) MapCapacity.O(saveKeys, (ah2) openedFactorySlot, composer, 48);
            ReadingNote requestedNote = ((ReadOnlyHolder) globalsState.getValue()).b;
            String requestSourceId = source != null ? source.describe() : null;
            boolean requestKeysChanged = composer.f(requestedNote) | articleIdBits == 4 | composer.f(requestSourceId);
            Object requestSlot = composer.P();
            // A note requested through ReaderGlobals is kept only if its source kind is ARTICLE,
            // its article id equals articleId, its anchor is PDF and, when the owner is known, its
            // owner description matches; with source null the owner comparison is skipped.
            if (requestKeysChanged || requestSlot == empty) {
                ReadingNote candidateNote = ((ReadOnlyHolder) globalsState.getValue()).b;
                if (candidateNote != null && candidateNote.getSource().sourceKind == articleKind) {
                    Integer noteArticleId = candidateNote.getSource().articleId;
                    if (noteArticleId != null && noteArticleId.intValue() == articleId) {
                        ReadingAnchor anchor = candidateNote.getAnchor();
                        if ((anchor != null ? anchor.format : null) != pdfFormat || source != null
                                && !ObjectUtils.f(candidateNote.getSource().owner.describe(), source.describe())) {
                            candidateNote = null;
                        }
                    } else {
                        candidateNote = null;
                    }
                } else {
                    candidateNote = null;
                }
                composer.m0(candidateNote);
                requestSlot = candidateNote;
            }
            ReadingNote pendingNote = (ReadingNote) requestSlot;
            String openedNoteId = (String) openedNoteIdState.getValue();
            boolean pendingKeysChanged = composer.f(pendingNote) | (dirty & 0xe000) == 16384;
            boolean initialKeysChanged = composer.f(openedNoteId) | pendingKeysChanged | composer.f(pdfNotes);
            Object initialSlot = composer.P();
            // The note to open first is the requested note unless its id equals the already-opened
            // id; otherwise the note in pdfNotes whose id matches initialNoteId, when that id is
            // set, not blank by StringUtils.t0 and not already opened; otherwise null. A requested
            // note with the opened id falls through to the initialNoteId check.
            if (initialKeysChanged || initialSlot == empty) {
                if (pendingNote != null && !StringUtils.equals(pendingNote.getId(), (String) openedNoteIdState.getValue(), true)) {
                    initialSlot = pendingNote;
                } else if (initialNoteId != null && !StringUtils.t0(initialNoteId)
                        && !StringUtils.equals(initialNoteId, (String) openedNoteIdState.getValue(), true)) {
                    Iterator iterator = pdfNotes.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!StringUtils.equals(((ReadingNote) match).getId(), initialNoteId, true));
                    initialSlot = (ReadingNote) match;
                } else {
                    initialSlot = null;
                }
                composer.m0(initialSlot);
            }
            ReadingNote initialNote = (ReadingNote) initialSlot;
            boolean isReady = (Boolean) ready.getValue();
            bm4 fillSpacing = bm4.b;
            // Three surfaces: while the file is not ready or no store exists, a loading surface;
            // when ready but canShowReader is false, an error surface with onBack and errorState;
            // otherwise the reader. The first two return early, so each installs its own
            // ArticleScreenRestart, kind 1 or 2, because the shared tail at the end is skipped.
            if (!isReady || noteStore == null) {
                composer.c0(-759399705);
                long background = colors.a();
                SurfaceLayout.a(eu6.d(fillSpacing), null, background, 0L, 0.0F, 0.0F, null,
                        dm6.M(-366985172, new LoadingContent(colors, 5), composer), composer, 12582918, 122);
                composer.s();
                restartScope = composer.t();
                if (restartScope != null) {
                    restart = new ArticleScreenRestart(articleId, cacheDir, pdfFile, fallbackTitle, initialNoteId, appearance,
                            onKeepScreenOn, themeEffect, onBack, changed, 1);
                    restartScope.e(restart);
                    return;
                }
                return;
            }
            composer.c0(-759118132);
            composer.s();
            if (!canShowReader) {
                composer.c0(-759054241);
                long background = colors.a();
                SurfaceLayout.a(eu6.d(fillSpacing), null, background, 0L, 0.0F, 0.0F, null,
                        dm6.M(1701207587, new ReaderFactoryStep3(colors, onBack, errorState, 3), composer), composer,
                        12582918, 122);
                composer.s();
                restartScope = composer.t();
                if (restartScope != null) {
                    restart = new ArticleScreenRestart(articleId, cacheDir, pdfFile, fallbackTitle, initialNoteId, appearance,
                            onKeepScreenOn, themeEffect, onBack, changed, 2);
                    restartScope.e(restart);
                    return;
                }
                return;
            }
            composer.c0(-757934676);
            composer.s();
            // canShowReader ensures source and the document path are non-null here, and
            // documentKey is built whenever source is non-null, so these getClass() checks pass on
            // this path.
            source.getClass();
            String documentPathText = (String) documentPath.getValue();
            documentPathText.getClass();
            documentKey.getClass();
            boolean storageKeyChanged = composer.f(source.describe()) | articleIdBits == 4;
            Object storageKeySlot = composer.P();
            if (storageKeyChanged || storageKeySlot == empty) {
                // storageKey joins the owner description and the id: an owner describing itself as
                // S with articleId 42 gives "article:S:42"; the cast to long does not change the
                // digits.
                storageKeySlot = "article:" + source.describe() + ":" + (long) articleId;
                composer.m0(storageKeySlot);
            }
            String storageKey = (String) storageKeySlot;
            boolean viewportContextChanged = composer.f(context);
            Object viewportSlot = composer.P();
            // The viewport store is created from the application context, and only when
            // composer.f(context) reports a change.
            if (viewportContextChanged || viewportSlot == empty) {
                DocumentViewportStoreCompanion companion = DocumentViewportStore.Companion;
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                viewportSlot = companion.a(applicationContext);
                composer.m0(viewportSlot);
            }
            DocumentViewportStore viewportStore = (DocumentViewportStore) viewportSlot;
            int initialPage = getLevel(initialPageState);
            OffsetInfo scrollOffset = getProgressValue(scrollOffsetState);
            EpubPreferences settings = (EpubPreferences) settingsState.getValue();
            // title is passed twice, and initialPage and scrollOffset are read from the states
            // that reset per owner and article.
            ArticleDetailsState state = new ArticleDetailsState(storageKey, title, cacheDir, pdfFile, documentPathText,
                    colors, initialPage, scrollOffset, title, settings, pdfNotes, bookmarks, initialNote);
            boolean pageChangeKeysChanged = composer.f(storageKey) | composer.f(documentPathText) | composer.h(coroutineScope)
                    | composer.h(preferences) | composer.h(context);
            Object pageChangeSlot = composer.P();
            if (pageChangeKeysChanged || pageChangeSlot == empty) {
                // The two PageStateCallback instances share their inputs but swap pendingPageState
                // and pendingUploadState between argument positions and differ in the final 0 or
                // 1.
                pageChangeSlot = new PageStateCallback(storageKey, documentPathText, coroutineScope, pendingPageState,
                        pageJobState, preferences, pendingUploadState, context, 0);
                composer.m0(pageChangeSlot);
            }
            SuspendStep onPageChange = (SuspendStep) pageChangeSlot;
            boolean pageSettledKeysChanged = composer.f(storageKey) | composer.f(documentPathText) | composer.h(coroutineScope)
                    | composer.h(preferences) | composer.h(context);
            Object pageSettledSlot = composer.P();
            if (pageSettledKeysChanged || pageSettledSlot == empty) {
                pageSettledSlot = new PageStateCallback(storageKey, documentPathText, coroutineScope, pendingUploadState,
                        pageJobState, preferences, pendingPageState, context, 1);
                composer.m0(pageSettledSlot);
            }
            SuspendStep onPageSettled = (SuspendStep) pageSettledSlot;
            boolean saveNoteKeysChanged = composer.f(articleState) | composer.f(source) | composer.h(container)
                    | composer.h(pdfFile) | composer.h(cacheDir) | composer.h(coroutineScope) | composer.h(noteStore)
                    | composer.f(documentKey) | composer.f(documentPathText) | composer.h(context);
            Object saveNoteSlot = composer.P();
            if (saveNoteKeysChanged || saveNoteSlot == empty) {
                saveNoteSlot = new NoteSaveAction(coroutineScope, source, container, articleState, pdfFile, cacheDir,
                        noteStore, documentKey, documentPathText, context);
                composer.m0(saveNoteSlot);
            }
            SuspendStep onSaveNote = (SuspendStep) saveNoteSlot;
            boolean removeNoteKeysChanged = composer.f(articleState) | composer.f(source) | composer.h(container)
                    | composer.h(pdfFile) | composer.h(cacheDir) | composer.h(coroutineScope) | composer.h(noteStore);
            Object removeNoteSlot = composer.P();
            if (removeNoteKeysChanged || removeNoteSlot == empty) {
                removeNoteSlot = new NoteRemoveAction(coroutineScope, source, container, articleState, pdfFile, cacheDir,
                        noteStore);
                composer.m0(removeNoteSlot);
            }
            SuspendStep onRemoveNote = (SuspendStep) removeNoteSlot;
            boolean updateNoteKeysChanged = composer.f(articleState) | composer.f(source) | composer.h(container)
                    | composer.h(pdfFile) | composer.h(cacheDir) | composer.h(coroutineScope) | composer.h(noteStore)
                    | composer.f(documentKey);
            Object updateNoteSlot = composer.P();
            if (updateNoteKeysChanged || updateNoteSlot == empty) {
                updateNoteSlot = new NoteUpdateAction(coroutineScope, source, container, articleState, pdfFile, cacheDir,
                        noteStore, documentKey, 6);
                composer.m0(updateNoteSlot);
            }
            nh2 onUpdateNote = (nh2) updateNoteSlot;
            boolean highlightActionKeysChanged = composer.f(articleState) | composer.f(source) | composer.h(container)
                    | composer.h(pdfFile) | composer.h(cacheDir) | composer.h(context) | composer.f(documentPathText)
                    | composer.f(documentKey) | composer.h(coroutineScope) | composer.h(noteStore)
                    | composer.f(highlightState);
            Object highlightActionSlot = composer.P();
            if (highlightActionKeysChanged || highlightActionSlot == empty) {
                highlightActionSlot = new HighlightAction(context, documentKey, coroutineScope, source, container,
                        articleState, pdfFile, cacheDir, documentPathText, noteStore, highlightState);
                composer.m0(highlightActionSlot);
            }
            oh2 onHighlight = (oh2) highlightActionSlot;
            boolean editNoteKeysChanged = composer.f(articleState) | composer.f(source) | composer.h(container)
                    | composer.h(pdfFile) | composer.h(cacheDir) | composer.h(context) | composer.f(noteDialogFlagState)
                    | composer.f(selectedNoteState) | composer.f(documentPathText) | composer.f(documentKey);
            Object editNoteSlot = composer.P();
            if (editNoteKeysChanged || editNoteSlot == empty) {
                editNoteSlot = new NoteEditAction(context, documentKey, source, container, articleState, pdfFile, cacheDir,
                        noteDialogFlagState, selectedNoteState, documentPathText);
                composer.m0(editNoteSlot);
            }
            Function4 onEditNote = (Function4) editNoteSlot;
            boolean preferencesChanged = composer.h(preferences);
            Object settingsUpdaterSlot = composer.P();
            if (preferencesChanged || settingsUpdaterSlot == empty) {
                settingsUpdaterSlot = new SettingsUpdater(preferences, settingsState, 2);
                composer.m0(settingsUpdaterSlot);
            }
            SuspendStep onSettingsChange = (SuspendStep) settingsUpdaterSlot;
            boolean keepScreenHandlerKeysChanged = callbackBits == 1048576 | composer.h(preferences);
            Object keepScreenHandlerSlot = composer.P();
            if (keepScreenHandlerKeysChanged || keepScreenHandlerSlot == empty) {
                keepScreenHandlerSlot = new SettingsChangeHandler(onKeepScreenOn, preferences, settingsState, 1);
                composer.m0(keepScreenHandlerSlot);
            }
            SuspendStep onKeepScreenOnChange = (SuspendStep) keepScreenHandlerSlot;
            Object exportActionSlot = composer.P();
            if (exportActionSlot == empty) {
                exportActionSlot = new StateSetter(exportRequestState, 17);
                composer.m0(exportActionSlot);
            }
            nh2 onExport = (nh2) exportActionSlot;
            boolean jumpKeysChanged = composer.h(initialNote) | composer.f(openedNoteIdState) | composer.h(pendingNote)
                    | composer.f(articleState) | composer.f(source) | composer.h(container) | composer.h(pdfFile)
                    | composer.h(cacheDir) | composer.h(noteStore) | composer.h(coroutineScope);
            Object jumpSlot = composer.P();
            if (jumpKeysChanged || jumpSlot == empty) {
                jumpSlot = new NoteJumpAction(initialNote, pendingNote, noteStore, container, coroutineScope,
                        openedNoteIdState, source, articleState, pdfFile, cacheDir);
                composer.m0(jumpSlot);
            }
            nh2 onInitialNoteShown = (nh2) jumpSlot;
            boolean refreshKeysChanged = composer.f(highlightState) | composer.f(articleState) | composer.f(source)
                    | composer.h(container) | composer.h(pdfFile) | composer.h(cacheDir) | composer.h(coroutineScope)
                    | composer.h(noteStore);
            Object refreshSlot = composer.P();
            if (refreshKeysChanged || refreshSlot == empty) {
                NoteListAction refreshAction = new NoteListAction(coroutineScope, highlightState, source, container,
                        articleState, pdfFile, cacheDir, noteStore);
                composer.m0(refreshAction);
                refreshSlot = refreshAction;
            }
            ah2 onRefreshNotes = (ah2) refreshSlot;
            // The thirteen callbacks are bundled positionally into ArticleReaderCallbacks, so a
            // new callback has to be inserted at the matching constructor position.
            ReaderUtilsKt.f(state, new ArticleReaderCallbacks(onBack, onPageChange, onPageSettled, onSaveNote, onRemoveNote,
                    onUpdateNote, onHighlight, onEditNote, onSettingsChange, onKeepScreenOnChange, onExport,
                    onInitialNoteShown, onRefreshNotes), viewportStore, composer, 0);
            ReadingNote selectedNote = getOutlineValue(selectedNoteState);
            // The note dialog appears only while a note is selected; its dismiss and action
            // lambdas all take selectedNoteState and noteDialogFlagState, with 22, 5 and 6 as
            // their last arguments.
            if (selectedNote != null) {
                composer.c0(-747782641);
                boolean dismissKeysChanged = composer.f(selectedNoteState) | composer.f(noteDialogFlagState);
                Object dismissSlot = composer.P();
                if (dismissKeysChanged || dismissSlot == empty) {
                    dismissSlot = new DialogDismissAction(selectedNoteState, noteDialogFlagState, 22);
                    composer.m0(dismissSlot);
                }
                ah2 onDismiss = (ah2) dismissSlot;
                boolean noteActionKeysChanged = composer.f(selectedNoteState) | composer.f(noteDialogFlagState);
                Object noteActionSlot = composer.P();
                if (noteActionKeysChanged || noteActionSlot == empty) {
                    noteActionSlot = new NoteDialogAction(selectedNoteState, noteDialogFlagState, 5);
                    composer.m0(noteActionSlot);
                }
                SuspendStep onNoteAction = (SuspendStep) noteActionSlot;
                boolean noteDialogFlag = getBooleanValue(noteDialogFlagState);
                boolean flagActionKeysChanged = composer.f(selectedNoteState) | composer.f(noteDialogFlagState);
                Object flagActionSlot = composer.P();
                if (flagActionKeysChanged || flagActionSlot == empty) {
                    flagActionSlot = new NoteDialogAction(selectedNoteState, noteDialogFlagState, 6);
                    composer.m0(flagActionSlot);
                }
                RecomposerHelper.q(selectedNote, noteStore, accountId, onDismiss, onNoteAction, noteDialogFlag,
                        (SuspendStep) flagActionSlot, composer, 0, 0);
                composer.s();
            } else {
                composer.c0(-747231988);
                composer.s();
            }
            Pair3 exportRequest = getDocumentValue(exportRequestState);
            // A non-null export request shows an alert whose dismiss is a ClearStateAction on
            // exportRequestState; the confirm content receives the launcher and the request.
            if (exportRequest != null) {
                composer.c0(-747107709);
                Object clearExportSlot = composer.P();
                if (clearExportSlot == empty) {
                    clearExportSlot = new ClearStateAction(exportRequestState, 10);
                    composer.m0(clearExportSlot);
                }
                Dialogs.alertDialog((ah2) clearExportSlot,
                        dm6.M(-1136546686, new ComposeContentLambda(9, exportLauncher, exportRequest), composer), null,
                        dm6.M(-1609782336, new SectionContentLambda(exportRequest, context, exportRequestState,
                                messageState, 17), composer),
                        ArticleScreenSlots.exportTitle, ArticleScreenSlots.exportText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                composer.s();
            } else {
                composer.c0(-745561460);
                composer.s();
            }
            String message = getTitleValue(messageState);
            // A pending message shows an alert with its text; dismissing it runs a
            // ClearStateAction on messageState.
            if (message != null) {
                composer.c0(-745497631);
                Object clearMessageSlot = composer.P();
                if (clearMessageSlot == empty) {
                    clearMessageSlot = new ClearStateAction(messageState, 11);
                    composer.m0(clearMessageSlot);
                }
                Dialogs.alertDialog((ah2) clearMessageSlot,
                        dm6.M(-434612093, new StateSetter(messageState, 16), composer), null, null, ArticleScreenSlots.messageTitle,
                        dm6.M(-1617701218, new MessageText(message, 13), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1769526, 0, 16284);
                composer.s();
            } else {
                composer.c0(-745148788);
                composer.s();
            }
        } else {
            // composer.V() runs when composer.S returned false; the restart below is registered
            // after either branch.
            composer.V();
        }
        restartScope = composer.t();
        if (restartScope == null) {
            return;
        }
        // Kind 0 marks the restart for the normal path; the early returns used kinds 1 and 2.
        restart = new ArticleScreenRestart(articleId, cacheDir, pdfFile, fallbackTitle, initialNoteId, appearance,
                onKeepScreenOn, themeEffect, onBack, changed, 0);
        restartScope.e(restart);
    }

    /**
     * Flushes pending page data. A pending (source, document, page) triple is written with apply()
     * under "page:" + source + ":" + document, so ("S", "doc", 3) stores 3 under "page:S:doc"; a
     * pending upload triple launches PageSaveTask on Dispatchers.IO in scope. Neither state is
     * cleared here, so calling this twice writes and launches twice.
     */
    public static final void savePageState(SharedPreferences preferences, CoroutineScope scope, MutableState2 pendingPage,
            MutableState2 pendingUpload, Context context) {
        kotlin.Triple page = (kotlin.Triple) pendingPage.getValue();
        if (page != null) {
            SharedPreferences.Editor editor = preferences.edit();
            Object source = page.getFirst();
            Object document = page.getSecond();
            // The page is read as a Number and narrowed to int; a third element that is not a
            // Number fails with ClassCastException.
            editor.putInt("page:" + source + ":" + document, ((Number) page.getThird()).intValue()).apply();
        }
        kotlin.Triple upload = (kotlin.Triple) pendingUpload.getValue();
        if (upload != null) {
            CoroutineDispatcher dispatchers = Dispatchers.getIO();
            BlockingRunner.launch(scope, dispatchers, null, new PageSaveTask(context, upload, null, 18), 2);
        }
    }

    /**
     * True only when an article is loaded, source is non-null and owned by the current account,
     * the article has a pdfLocalPath, resolving that path against cacheDir gives a File equal to
     * pdfFile, and pdfFile exists as a regular file. Any Throwable raised while resolving or
     * checking is caught and turned into false.
     */
    public static final boolean isCachedFileValid(ReadingOwner source, AppContainer2 container, FlowSource2 articleState,
            File cacheDir, File pdfFile) {
        ArticleEntity article = (ArticleEntity) articleState.getValue();
        boolean valid = false;
        if (article != null && source != null && source.isOwnedBy(container.currentAccountId())) {
            String relativePath = article.pdfLocalPath;
            if (relativePath != null) {
                Object result;
                try {
                    FileUtilsKt resolver = FileUtilsKt.INSTANCE;
                    // File.equals compares abstract paths rather than files on disk, and the &&
                    // means isFile() touches the disk only after the paths match.
                    result = FileUtilsKt.resolve(cacheDir, new File(relativePath)).equals(pdfFile) && pdfFile.isFile() ? true : valid;
                } catch (Throwable e) {
                    result = new Failure2(e);
                }
                Boolean fallback = Boolean.FALSE;
                return (Boolean) (result instanceof Failure2 ? fallback : result);
            }
        }
        return false;
    }

    /**
     * This accessor and those below only cast state.getValue() to the expected type; a state
     * holding another type throws ClassCastException at the call.
     */
    public static final ArticleEntity getLinkValue(MutableState2 state) {
        return (ArticleEntity) state.getValue();
    }

    public static final String getStringValue(MutableState2 state) {
        return (String) state.getValue();
    }

    public static final int getLevel(ReaderScrollHandle state) {
        return state.g();
    }

    public static final OffsetInfo getProgressValue(MutableState2 state) {
        return (OffsetInfo) state.getValue();
    }

    public static final ReadingNote getOutlineValue(MutableState2 state) {
        return (ReadingNote) state.getValue();
    }

    /**
     * Unboxing a null stored value throws NullPointerException.
     */
    public static final boolean getBooleanValue(MutableState2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * The boolean is autoboxed to Boolean before it is stored.
     */
    public static final void setBooleanValue(MutableState2 state, boolean value) {
        state.setValue(value);
    }

    public static final Pair3 getDocumentValue(MutableState2 state) {
        return (Pair3) state.getValue();
    }

    public static final String getTitleValue(MutableState2 state) {
        return (String) state.getValue();
    }

    public static final NoteStore getBookmarkValue(MutableState2 state) {
        return (NoteStore) state.getValue();
    }

    /**
     * Copies anchor with BookFormat.PDF as its format and every other field kept in constructor
     * order, except that the contentFingerprint slot becomes fallbackTitle when the fingerprint is
     * null or StringUtils.t0 is true for it.
     */
    public static final ReadingAnchor toPdfAnchor(String fallbackTitle, ReadingAnchor anchor) {
        String title = anchor.contentFingerprint;
        if (title != null) {
            if (StringUtils.t0(title)) {
                title = null;
            }
            if (title == null) {
                title = fallbackTitle;
            }
        } else {
            title = fallbackTitle;
        }
        int position = anchor.version;
        String chapterId = anchor.label;
        String bookId = anchor.quote;
        String chapterTitle = anchor.prefix;
        String text = anchor.suffix;
        List pages = anchor.pdfPages;
        String note = anchor.href;
        String color = anchor.locatorJSON;
        ReadingTextRange range = anchor.textRange;
        Integer startOffset = anchor.startUTF16;
        Integer endOffset = anchor.endUTF16;
        String author = anchor.contentVersion;
        String cover = anchor.chapterSlug;
        String link = anchor.serverRevision;
        Integer pageCount = anchor.orderHint;
        String createdAt = anchor.sectionID;
        String updatedAt = anchor.sectionTitle;
        Integer progress = anchor.blockIndex;
        OffsetInfo point = anchor.readingPoint;
        TextQuote quote = anchor.textQuote;
        EpubLocation textRange = anchor.epub;
        // quote, prefix, suffix and pdfPages must be non-null; each getClass() throws
        // NullPointerException before the copy is built.
        bookId.getClass();
        chapterTitle.getClass();
        text.getClass();
        pages.getClass();
        return new ReadingAnchor(BookFormat.PDF, position, chapterId, bookId, chapterTitle, text, pages, note, color,
                range, startOffset, endOffset, title, author, cover, link, pageCount, createdAt, updatedAt, progress,
                point, quote, textRange);
    }

    /**
     * Draws progress in the given color. The target value is read through a state that
     * DefaultValueFactory.q builds once around ProgressValueReader and is fed to zk.b with a
     * spring spec from MotionSchemes; ProgressDrawer then receives progress, the resulting state,
     * the color and a path built once.
     */
    public static final void showProgressIndicator(SuspendStep2 progress, long color, bj2 composer, int changed) {
        composer.e0(-1353562852);
        // dirty: progress contributes 4 or 2 and color 32 or 16.
        int dirty = (composer.f(progress) ? 4 : 2) | changed | (composer.e(color) ? 32 : 16);
        boolean colorFlag = true;
        // The body is skipped only when dirty & 0x13 equals 18: bit 0 clear, progress at 2 and
        // color at 16.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Object pathSlot = composer.P();
            ComposerEmpty empty = ComposeDefaults.EMPTY;
            if (pathSlot == empty) {
                di newPath = PathFactory.a();
                pathSlot = newPath;
                // The path is configured once with newPath.j(1) and reused from its slot, so later
                // compositions do not allocate a new one.
                newPath.j(1);
                composer.m0(pathSlot);
            }
            di path = (di) pathSlot;
            Object targetSlot = composer.P();
            if (targetSlot == empty) {
                targetSlot = DefaultValueFactory.q(new ProgressValueReader(17, progress));
                composer.m0(targetSlot);
            }
            FlowSource2 animatedProgress = zk.b(((Number) ((FlowSource2) targetSlot).getValue()).floatValue(),
                    MotionSchemes.value(SpringPreset.DefaultEffects, composer), composer);
            int progressBits = dirty & 0xe;
            int progressChanged = progressBits != 4 ? 0 : 1;
            Object semanticsSlot = composer.P();
            if (progressChanged != 0 || semanticsSlot == empty) {
                semanticsSlot = new ProgressSemantics(23, progress);
                composer.m0(semanticsSlot);
            }
            SuspendStep semantics = (SuspendStep) semanticsSlot;
            AtomicInteger idCounter = SemanticsIdCounter.a;
            Modifier2 modifier = eu6.l(new SemanticsModifier(semantics), 16.0f);
            // colorFlag is never reassigned from true, so that term reduces to (dirty & 0x70) ==
            // 32, the color change test.
            boolean drawKeysChanged = progressBits == 4 | composer.f(animatedProgress)
                    | ((dirty & 0x70) != 32 ? false : colorFlag) | composer.h(path);
            Object drawSlot = composer.P();
            if (drawKeysChanged || drawSlot == empty) {
                ProgressDrawer drawer = new ProgressDrawer(progress, animatedProgress, color, path, 3);
                composer.m0(drawer);
                drawSlot = drawer;
            }
            ab6.b(modifier, (SuspendStep) drawSlot, composer, 0);
        } else {
            composer.V();
        }
        b96 restartScope = composer.t();
        if (restartScope != null) {
            // The restart keeps the original changed value, not dirty.
            restartScope.d = new ProgressIndicatorRestart(progress, color, changed);
        }
    }

    /**
     * Shows BookShelfCard with a download action whose label follows the download state. The state
     * is seeded from downloads.n(slug) whenever the slug changes and is handed to ModifierHelper2,
     * started through ComposeEffects.g keyed on the slug; DownloadActionHandler gets the same
     * state, store, summary and scope.
     */
    public static final void showDownloadButton(BookSummary summary, String label, ah2 onOpenBook, ah2 onClose,
            bj2 composer, int changed) {
        String bookId = summary.slug;
        // onClose is null-checked before composer.e0 is called, so a null callback throws before
        // any composer work.
        onClose.getClass();
        composer.e0(140317404);
        int dirty = changed | (composer.h(summary) ? 4 : 2) | (composer.f(label) ? 32 : 16)
                | (composer.h(onOpenBook) ? 256 : 128) | (composer.h(onClose) ? 2048 : 1024);
        // 0x493 is 1171 and 1170 is that mask with bit 0 cleared, so the body is skipped only when
        // bit 0 is clear and all four parameters sit at their lower bit.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            KneeApp.Companion.getClass();
            Store downloads = ApiClientHolder.get().officialDownloads();
            Object scopeSlot = composer.P();
            ComposerEmpty empty = ComposeDefaults.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = ComposeEffects.p(composer);
                composer.m0(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            boolean bookChanged = composer.f(bookId);
            Object stateSlot = composer.P();
            if (bookChanged || stateSlot == empty) {
                stateSlot = DefaultValueFactory.y(downloads.n(bookId));
                composer.m0(stateSlot);
            }
            FlowSource2 downloadState = (MutableState2) stateSlot;
            boolean effectKeysChanged = composer.f(downloadState) | composer.h(downloads) | composer.h(summary);
            Object effectSlot = composer.P();
            FlowSource2 state;
            if (effectKeysChanged || effectSlot == empty) {
                ModifierHelper2 effect = new ModifierHelper2(downloads, summary, state = downloadState, null, 24);
                composer.m0(effect);
                effectSlot = effect;
            } else {
                state = downloadState;
            }
            ComposeEffects.g((nh2) effectSlot, composer, bookId);
            String buttonLabel;
            // Ordinals 0 and 5 both give the download label, 1 cancel, 2 resume, 3 remove and 4
            // update; LocaleSettings.prefersEnglish() chooses between the English and the
            // non-English text. Any other ordinal reaches Crash.e() and returns without
            // registering a restart.
            switch (((DownloadInfo) state.getValue()).state.ordinal()) {
                case 0:
                    buttonLabel = LocaleSettings.prefersEnglish() ? "Download Book" : "下载全书";
                    break;
                case 1:
                    buttonLabel = LocaleSettings.prefersEnglish() ? "Cancel Download" : "取消下载";
                    break;
                case 2:
                    buttonLabel = LocaleSettings.prefersEnglish() ? "Resume Download" : "继续下载";
                    break;
                case 3:
                    buttonLabel = LocaleSettings.prefersEnglish() ? "Remove Download" : "删除下载";
                    break;
                case 4:
                    buttonLabel = LocaleSettings.prefersEnglish() ? "Update Download" : "更新下载";
                    break;
                case 5:
                    buttonLabel = LocaleSettings.prefersEnglish() ? "Download Book" : "下载全书";
                    break;
                default:
                    Crash.e();
                    return;
            }
            // The error field of DownloadInfo is forwarded as BookShelfCard's text argument.
            String progressText = ((DownloadInfo) state.getValue()).error;
            boolean actionKeysChanged = composer.f(state) | composer.h(downloads) | composer.h(summary)
                    | composer.h(coroutineScope);
            Object actionSlot = composer.P();
            if (actionKeysChanged || actionSlot == empty) {
                DownloadActionHandler action = new DownloadActionHandler(downloads, summary, coroutineScope, state, 19);
                composer.m0(action);
                actionSlot = action;
            }
            // dirty & 0x1ffe forwards the changed bits of the four parameters to BookShelfCard.show.
            BookShelfCard.show(summary, label, onOpenBook, onClose, buttonLabel, (ah2) actionSlot, progressText, composer,
                    dirty & 0x1ffe);
        } else {
            composer.V();
        }
        b96 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new SectionContentLambda(changed, 16, summary, label, onOpenBook, onClose);
        }
    }

    /**
     * Registers a back callback for the nearest owner. Dirty bits are computed only for parameters
     * whose bits in changed are 0: enabled uses 4/2 under mask 6 and onBack 32/16 under mask 0x30.
     * The handler is created per dispatcher pair and composer.T value, kept current with onBack
     * through ComposeEffects.k, enabled through SessionEffects.c and registered through
     * ComposeEffects.d.
     */
    public static final void showBackHandler(boolean enabled, nh2 onBack, bj2 composer, int changed) {
        composer.e0(-642000585);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        // Skipped only when dirty & 0x13 is 18: bit 0 clear with enabled at 2 and onBack at 16.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            // NavigationHelper is tried first and NavigationHelper2 only when it yields null, each
            // branch under its own c0 key.
            Object owner = NavigationHelper.a(composer);
            if (owner == null) {
                composer.c0(1512740606);
                owner = NavigationHelper2.a(composer);
            } else {
                composer.c0(1512737723);
            }
            composer.p(false);
            // With no owner from either lookup, Logger2.error runs and the method returns, so no
            // handler is created and no restart is registered.
            if (owner == null) {
                Logger2.error("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composer.f(owner);
            Object pairSlot = composer.P();
            ComposerEmpty empty = ComposeDefaults.EMPTY;
            if (ownerChanged || pairSlot == empty) {
                // The owner may implement ContextOwner, BackOwner, both or neither; each absent
                // side leaves a null in BackDispatcherPair.
                boolean isContextOwner = owner instanceof ContextOwner;
                OnBackCallbackRegistry noRegistry = null;
                ContextOwner contextOwner;
                if (isContextOwner) {
                    contextOwner = (ContextOwner) owner;
                } else {
                    contextOwner = null;
                }
                j25 dispatcher = contextOwner != null ? contextOwner.a() : null;
                BackOwner backOwner;
                if (owner instanceof BackOwner) {
                    backOwner = (BackOwner) owner;
                } else {
                    backOwner = null;
                }
                OnBackCallbackRegistry registry = backOwner != null ? backOwner.b() : noRegistry;
                pairSlot = new BackDispatcherPair(dispatcher, registry);
                composer.m0(pairSlot);
            }
            BackDispatcherPair dispatchers = (BackDispatcherPair) pairSlot;
            Object scopeSlot = composer.P();
            if (scopeSlot == empty) {
                scopeSlot = ComposeEffects.p(composer);
                composer.m0(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // composer.T is read as keyHash and joins the dispatcher pair as a key, so the handler
            // is rebuilt when either differs.
            long keyHash = composer.T;
            boolean handlerKeysChanged = composer.f(dispatchers) | composer.e(keyHash);
            Object handlerSlot = composer.P();
            if (handlerKeysChanged || handlerSlot == empty) {
                BackHandlerInfo info = new BackHandlerInfo(keyHash, owner);
                handlerSlot = new BackCallbackHandler(coroutineScope, info);
                composer.m0(handlerSlot);
            }
            BackCallbackHandler handler = (BackCallbackHandler) handlerSlot;
            composer.c0(-348514256);
            boolean updateKeysChanged = composer.h(handler) | composer.h(onBack);
            Object updateSlot = composer.P();
            if (updateKeysChanged || updateSlot == empty) {
                updateSlot = new BackCallbackUpdater(11, handler, onBack);
                composer.m0(updateSlot);
            }
            // ComposeEffects.k receives BackCallbackUpdater, which holds the current handler and
            // onBack and is rebuilt whenever either changes.
            ComposeEffects.k((ah2) updateSlot, composer);
            Boolean enabledKey = enabled;
            boolean handlerChanged = composer.h(handler);
            int enabledBits = dirty & 0xe;
            // The enabled updater is rebuilt when the enabled bits equal 4 or the handler changes;
            // enabledBits is also passed as the changed argument of SessionEffects.c.
            boolean enabledKeysChanged = enabledBits == 4 | handlerChanged;
            Object enabledSlot = composer.P();
            if (enabledKeysChanged || enabledSlot == empty) {
                enabledSlot = new BackEnabledUpdater(1, handler, enabled);
                composer.m0(enabledSlot);
            }
            SessionEffects.c(enabledKey, handler, null, (SuspendStep) enabledSlot, composer, enabledBits);
            boolean registrationKeysChanged = composer.h(dispatchers) | composer.h(handler);
            Object registrationSlot = composer.P();
            if (registrationKeysChanged || registrationSlot == empty) {
                registrationSlot = new BackCallbackRegistration(26, dispatchers, handler);
                composer.m0(registrationSlot);
            }
            // Registration is keyed on both the dispatcher pair and the handler, so a new owner or
            // handler produces a new registration object.
            ComposeEffects.d(dispatchers, handler, (SuspendStep) registrationSlot, composer);
            composer.p(false);
        } else {
            composer.V();
        }
        b96 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new BackHandlerRestart(enabled, onBack, changed);
        }
    }

    /**
     * Lays out a box whose modifier is chained with a BorderElement holding expanded, onToggle,
     * the interaction and DefaultWidth.c, then places content and a trailing slot in that box
     * scope. When (changed & 1) is 0 or composer.B() is true, the interaction, alignment and
     * trailing arguments are replaced by an interaction from MapCapacity.P, ec0.m and an
     * ExpandIconContent built from expanded; otherwise the passed values are used. The restart
     * keeps the resolved values.
     */
    public static final void showExpandableSection(boolean expanded, ah2 onToggle, Modifier2 modifier,
            LazySerializer interaction, s60 alignment, oh2 trailing, Cleanup content, bj2 composer, int changed) {
        composer.e0(-532332839);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // interaction is not checked through composer; its pair is set to 1024 whenever changed
        // leaves it empty.
        if ((changed & 0xc00) == 0) {
            dirty |= 1024;
        }
        // 221184 is 0x36000: it fixes the alignment pair at 0x6000 and the trailing pair at
        // 0x30000 without consulting composer.
        int dirtyWithDefaults = dirty | 221184;
        if ((0x180000 & changed) == 0) {
            dirtyWithDefaults |= composer.h(content) ? 1048576 : 524288;
        }
        LazySerializer resolvedInteraction;
        oh2 resolvedTrailing;
        s60 resolvedAlignment;
        // 0x92493 is 599187 and 599186 is that mask with bit 0 cleared, so the body is skipped
        // only when bit 0 is clear and each of the other mask bits 2, 16, 128, 1024, 8192, 65536
        // and 524288 is set.
        if (composer.S(dirtyWithDefaults & 1, (0x92493 & dirtyWithDefaults) != 599186)) {
            composer.X();
            int finalDirty;
            if ((changed & 1) == 0 || composer.B()) {
                Object[] noKeys = new Object[0];
                Object factorySlot = composer.P();
                if (factorySlot == ComposeDefaults.a) {
                    factorySlot = new SerializerFactory(19);
                    composer.m0(factorySlot);
                }
                ah2 factory = (ah2) factorySlot;
                resolvedInteraction = (LazySerializer) MapCapacity.P(noKeys, LazySerializer.b, factory, composer, 384);
                // Clearing 0x1c00 drops the interaction pair from finalDirty in both branches.
                finalDirty = dirtyWithDefaults & ~0x1c00;
                resolvedAlignment = ec0.m;
                resolvedTrailing = dm6.M(1028036671, new ExpandIconContent(2, resolvedInteraction, expanded), composer);
            } else {
                composer.V();
                finalDirty = dirtyWithDefaults & ~0x1c00;
                resolvedInteraction = interaction;
                resolvedAlignment = alignment;
                resolvedTrailing = trailing;
            }
            composer.q();
            float width = DefaultWidth.c;
            Modifier2 toggleModifier = modifier.d(new BorderElement(expanded, onToggle, resolvedInteraction, width));
            yg4 measurePolicy = w90.d(resolvedAlignment, false);
            int keyHash = (int) composer.compoundKeyHash;
            ComposeContext localMap = composer.l();
            Modifier2 materialized = hz0.x(composer, toggleModifier);
            tw0.e.getClass();
            zx0 nodeFactory = ComposerKeys.b;
            composer.g0();
            // composer.S chooses between composer.k(nodeFactory) and composer.p0(); the
            // ComposerUpdate calls that follow pass the measure policy, the local map, the key
            // hash and the materialized modifier in that order.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            ComposerUpdate.H(ComposerKeys.f, composer, measurePolicy);
            ComposerUpdate.H(ComposerKeys.e, composer, localMap);
            qk setKeyHash = ComposerKeys.g;
            // The key hash is written only when composer.S is true or the stored value differs
            // from keyHash.
            if (composer.S || !ObjectUtils.f(composer.P(), keyHash)) {
                ComposerUpdate.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUpdate.H(ComposerKeys.d, composer, materialized);
            // finalDirty >> 15 & 0x70 moves content's pair from 0x380000 down to 0x70, and
            // finalDirty >> 12 & 0x70 does the same for trailing's pair at 0x70000; both then get
            // 6 ORed into their low bits.
            Integer contentChanged = finalDirty >> 15 & 0x70 | 6;
            ba0 boxScope = ba0.a;
            // content is composed before resolvedTrailing, both with the same box scope.
            content.v(boxScope, composer, contentChanged);
            resolvedTrailing.v(boxScope, composer, finalDirty >> 12 & 0x70 | 6);
            composer.p(true);
        } else {
            composer.V();
            resolvedInteraction = interaction;
            resolvedAlignment = alignment;
            resolvedTrailing = trailing;
        }
        b96 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ExpandableSectionRestart(expanded, onToggle, modifier, resolvedInteraction,
                    resolvedAlignment, resolvedTrailing, content, changed);
        }
    }

    /**
     * Builds a CacheKey2 in UriKeys.h whose identifier is name, passed unchanged to
     * Name.identifier.
     */
    public static final CacheKey2 makeSearchQuery(String name) {
        QualifiedName builtins = UriKeys.a;
        QualifiedName packageName = UriKeys.h;
        Name identifier = Name.identifier(name);
        return new CacheKey2(packageName, identifier);
    }

    /**
     * Same construction as makeSearchQuery, placed in UriKeys.a.
     */
    public static final CacheKey2 makeTitleQuery(String name) {
        QualifiedName builtins = UriKeys.a;
        QualifiedName packageName = UriKeys.a;
        Name identifier = Name.identifier(name);
        return new CacheKey2(packageName, identifier);
    }

    /**
     * Same construction as makeSearchQuery, placed in UriKeys.c.
     */
    public static final CacheKey2 makeCaptionQuery(String name) {
        QualifiedName builtins = UriKeys.a;
        QualifiedName packageName = UriKeys.c;
        Name identifier = Name.identifier(name);
        return new CacheKey2(packageName, identifier);
    }

    /**
     * Builds a map from each value to its key with an initial capacity of at least 16; for
     * duplicate values the key iterated last is kept.
     */
    public static final void invertMap(LinkedHashMap map) {
        Iterable entries = (Iterable) map.entrySet();
        int capacity = MapFactory.O(CollectionUtilsKt.t0(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map inverted = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Object key = entry.getKey();
            inverted.put(entry.getValue(), key);
        }
    }

    /**
     * The identifier is name followed by UriKeys.l's short name, in UriKeys.l's package: name
     * "Foo" with short name "Bar" gives "FooBar".
     */
    public static final CacheKey2 makeSubtitleQuery(Name name) {
        QualifiedName builtins = UriKeys.a;
        CacheKey2 baseKey = UriKeys.l;
        QualifiedName packageName = baseKey.packageName;
        Name identifier = Name.identifier(name.asString().concat(baseKey.shortName().asString()));
        return new CacheKey2(packageName, identifier);
    }

    /**
     * Same construction as makeSearchQuery, placed in UriKeys.b.
     */
    public static final CacheKey2 makeAuthorQuery(String name) {
        QualifiedName builtins = UriKeys.a;
        QualifiedName packageName = UriKeys.b;
        Name identifier = Name.identifier(name);
        return new CacheKey2(packageName, identifier);
    }

    /**
     * Prefixes "U" to key's short name and places the result in UriKeys.a, so a short name "Foo"
     * becomes "UFoo".
     */
    public static final CacheKey2 makeUriQuery(CacheKey2 key) {
        QualifiedName builtins = UriKeys.a;
        QualifiedName packageName = UriKeys.a;
        Name identifier = Name.identifier("U".concat(key.shortName().asString()));
        return new CacheKey2(packageName, identifier);
    }

    /**
     * Fills a font descriptor's COS dictionary from AFM metrics: names, bounding box, angles and
     * heights, average width, character set and a StemV of 0. Only an encoding scheme of exactly
     * "FontSpecific" counts as symbolic.
     */
    public static TextStyleBuilder buildTextStyle(FontMetrics metrics) {
        boolean symbolic = metrics.getEncodingScheme().equals("FontSpecific");
        TextStyleBuilder descriptor = new TextStyleBuilder();
        String fontName = metrics.getFontName();
        COSString noValue = null;
        // In PDFBox, setItem with a null value removes the key, so a missing font name, family or
        // character set leaves that entry out instead of storing null.
        COSName nameValue = fontName != null ? COSName.getPDFName(fontName) : null;
        COSName nameKey = COSName.FONT_NAME;
        COSDictionary dictionary = descriptor.l;
        dictionary.setItem(nameKey, nameValue);
        String family = metrics.getFamilyName();
        COSString familyValue = family != null ? new COSString(family) : null;
        dictionary.setItem(COSName.FONT_FAMILY, familyValue);
        // Exactly one of the values 32 and 4 is passed with true; in a PDF font descriptor's Flags
        // entry these are the Nonsymbolic and Symbolic bits.
        descriptor.g(32, !symbolic);
        descriptor.g(4, symbolic);
        // The AFM bounding box goes through PDRectangle so it is stored as a four-number COS
        // array.
        COSArray box = new PDRectangle(metrics.getFontBBox()).getCOSArray();
        dictionary.setItem(COSName.FONT_BBOX, box);
        float angle = metrics.getItalicAngle();
        dictionary.setFloat(COSName.ITALIC_ANGLE, angle);
        float top = metrics.getAscender();
        dictionary.setFloat(COSName.ASCENT, top);
        float bottom = metrics.getDescender();
        dictionary.setFloat(COSName.DESCENT, bottom);
        float height = metrics.getCapHeight();
        dictionary.setFloat(COSName.CAP_HEIGHT, height);
        descriptor.m = height;
        float smallHeight = metrics.getXHeight();
        dictionary.setFloat(COSName.XHEIGHT, smallHeight);
        float width = metrics.getAverageCharacterWidth();
        dictionary.setFloat(COSName.AVG_WIDTH, width);
        String charset = metrics.getCharacterSet();
        COSString charsetValue = charset != null ? new COSString(charset) : noValue;
        dictionary.setItem(COSName.CHAR_SET, charsetValue);
        dictionary.setFloat(COSName.STEM_V, 0.0F);
        return descriptor;
    }

    /**
     * Throws thrown unchanged without a throws clause: T is inferred as RuntimeException at the
     * call site and the cast to T is erased, so a checked exception passes straight through. The
     * RuntimeException return type lets a caller write throw rethrow$(e), so the compiler sees
     * that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Written from its caller (SearchScreen kind 1, a new mark): the anchor with the document's title as its label
     * when it has no label, section title or EPUB title of its own.
     */
    public static ReadingAnchor withDefaultTitle(String title, ReadingAnchor anchor) {
        // The anchor comes back unchanged when title is null or blank after trim, or when
        // anchor.getLabel() is non-empty; otherwise the trimmed title goes into the label slot, so
        // "  Intro " becomes "Intro", and every other field is copied in constructor order.
        if (title == null || title.trim().isEmpty() || anchor.getLabel().length() > 0) {
            return anchor;
        }
        return new ReadingAnchor(anchor.format, anchor.version, title.trim(), anchor.quote, anchor.prefix, anchor.suffix, anchor.pdfPages,
                anchor.href, anchor.locatorJSON, anchor.textRange, anchor.startUTF16, anchor.endUTF16, anchor.contentFingerprint,
                anchor.contentVersion, anchor.chapterSlug, anchor.serverRevision, anchor.orderHint, anchor.sectionID, anchor.sectionTitle,
                anchor.blockIndex, anchor.readingPoint, anchor.textQuote, anchor.epub);
    }
}
