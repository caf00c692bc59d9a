package unnamed;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

public abstract class AppHelpers {

    public static final StateKey firstKey;
    public static final StateKey secondKey;
    public static final StateKey thirdKey;
    public static final StateKey fourthKey;
    public static final StateKey fifthKey;
    public static final StateKey sixthKey;
    public static final StateKey seventhKey;
    public static final StateKey eighthKey;
    public static final StateKey ninthKey;
    public static final StateKey tenthKey;
    public static final StateKey eleventhKey;
    public static final StateKey twelfthKey;
    public static final StateKey thirteenthKey;
    public static final StateKey fourteenthKey;
    public static final StateKey fifteenthKey;
    public static final float defaultFloatK;
    public static final StateKey sixteenthKey;
    public static final StateKey seventeenthKey;
    public static final float defaultFloatN;
    public static final StateKey eighteenthKey;
    public static final StateKey nineteenthKey;

    public static void checkHintParents(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {

        if (inputConnection != null
                && editorInfo.hintText == null) {

            ViewParent p =
                    textView.getParent();

            // Walks up the view hierarchy; the result is not used.
            while (p instanceof View) {
                p = p.getParent();
            }
        }
    }

    public static final void setBoolValue(MutableStateHolder state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void collectInto(ScopeItem item, String key, CacheKey cacheKey) {
        Entry entry;
        // Items that are not containers are reported and leave the sink untouched.
        if (!(item instanceof Container)) {
            Logger2.error("impossible");
            return;
        }
        Container container = (Container) item;
        ThreadChecks.verify(1, cacheKey);

        EntrySink sink = container.getFirst();
        Container inner = container.getSecond();
        cacheKey.record(inner);
        EntrySink innerSink = inner.getFirst();

        StackGuard guard = new StackGuard(innerSink.value);
        entry = new Entry(key, guard);

        sink.add(entry);
    }

    public static final float readFloat(FloatSource source) {
        return source.getValue();
    }

    public static final LoadResult resolveClassDescriptor(DescriptorContext context, ClassRequest request) {

        LoadResult result;
        Classifier nested;

        ClassIdentity classId = request.classId;

        // Root ids end the recursion over outer classes with null.
        if (classId.isRoot()) {
            return null;
        }

        ScopeHolder scope = context.findDescriptor(request.getOuter()).scope;

        QualifiedName name = classId.getFqName();

        LookupOrigin location = LookupOrigin.FROM_BUILTINS;

        // The outer class's own scope is tried first, by full name.
        Classifier found = scope.lookup(name, location);
        if (found instanceof LoadResult) {
            result = (LoadResult) found;
        } else {
            result = null;
        }

        if (result != null) {
            return result;
        }

        // On a miss, the outer class is resolved recursively and the name is looked up through its
        // substitutor, so depth grows with nesting.
        LoadResult outer = resolveClassDescriptor(context, request.getOuter());

        if (outer == null) {
            nested = null;
        } else {

            Substitutor outerScope = outer.getSupertype();

            if (outerScope == null) {
                nested = null;
            } else {

                nested = outerScope.substitute(classId.getFqName(), location);
            }
        }
        if (nested instanceof LoadResult) {
            return (LoadResult) nested;
        }
        return null;
    }

    public static final boolean getFlag(MutableStateHolder state) {
        // Unboxing fails if the state holds null or a non-Boolean; the same holds for the other
        // Boolean getters here.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void throwNonFiniteNumber(JsonTokenReader reader, Number number) {

        // JSON has no literal for NaN or infinities, so such values are rejected unless the
        // builder flag allows them.
        JsonTokenReader.failWithDefaults(reader, "Unexpected special floating-point value " + number + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification", 0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
        throw null;
    }

    public static final void setBoolState(MutableStateHolder state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    // Shifts or trims the first packed range against the second one.
    public static final long coerceRange(long range, long other) {
        // Ranges are end-exclusive pairs; the result starts from range's own ends and is adjusted
        // against other.
        int first = PackedRange.first(range);
        int last = PackedRange.last(range);

        // Touching ends do not count as overlap, so ranges that only meet skip the trimming
        // branch.
        boolean otherStartsBeforeEnd = !(PackedRange.first(other) >= PackedRange.last(range));
        boolean startsBeforeOtherEnd = !(PackedRange.first(range) >= PackedRange.last(other));

        if (otherStartsBeforeEnd & startsBeforeOtherEnd) {

            boolean otherCoversStart = !(PackedRange.first(other) > PackedRange.first(range));
            boolean otherCoversEnd = !(PackedRange.last(range) > PackedRange.last(other));

            // Other covers range fully: range collapses to an empty range at other's start, e.g.
            // range [10,20) with other [5,25) becomes [5,5).
            if (otherCoversStart & otherCoversEnd) {

                first = PackedRange.first(other);
                last = first;

            } else {
                boolean coversOtherStart = !(PackedRange.first(range) > PackedRange.first(other));
                boolean coversOtherEnd = !(PackedRange.last(other) > PackedRange.last(range));

                // Other lies inside range: only the end moves back, by other's length.
                if (coversOtherStart & coversOtherEnd) {
                    last -= PackedRange.length(other);

                } else {
                    // Range starts before other: only the part ahead of other is kept, e.g.
                    // [10,20) with other [15,25) becomes [10,15).
                    if (first >= PackedRange.last(other) || PackedRange.first(other) > first) {
                        last = PackedRange.first(other);

                    } else {
                        // Range starts inside other: it moves to other's start and its end moves
                        // back by other's length.
                        first = PackedRange.first(other);
                        last -= PackedRange.length(other);
                    }
                }
            }
        } else {
            // No overlap: a range lying after other slides down by other's length; one lying
            // before it is returned unchanged.
            boolean endsAfterOtherStart = !(PackedRange.last(range) <= PackedRange.first(other));
            if (endsAfterOtherStart) {

                first -= PackedRange.length(other);
                last -= PackedRange.length(other);
            }
        }

        return RegexUtils.pack(first, last);
    }

    public static final String getStringValue(MutableStateHolder state) {
        return (String) state.getValue();
    }

    public static final ResolvedType unwrapBodyClass(AbstractKotlinType type) {

        ResolvedType resolved;

        TypeBase underlying = type.getUnderlying();

        if (underlying instanceof DelegatingType) {
            // Delegating types are replaced by their upper bound.
            resolved = ((DelegatingType) underlying).upperBound;
        } else if (underlying instanceof ResolvedType) {
            resolved = (ResolvedType) underlying;
        } else {
            // Other type kinds are reported as unsupported; null is returned if that call returns.
            Errors.unsupported();
            resolved = null;
        }

        return resolved;
    }

    public static final ListState getRefValue(MutableStateHolder state) {
        return (ListState) state.getValue();
    }

    public static final int readInt(IntSource source) {
        return source.getValue();
    }

    public static final NoteColor getSlotValue(MutableStateHolder state) {
        return (NoteColor) state.getValue();
    }

    public static final Integer getIntegerValue(MutableStateHolder state) {
        return (Integer) state.getValue();
    }

    public static final boolean getFlagValue(MutableStateHolder state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean getActiveValue(MutableStateHolder state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final float readFloatSource(FloatSource source) {
        return source.getValue();
    }

    public static final PdfDocument2 getPaintValue(MutableStateHolder state) {
        return (PdfDocument2) state.getValue();
    }

    public static final void setTrue(MutableStateHolder state) {
        state.setValue(Boolean.TRUE);
    }

    public static final boolean getEnabledValue(MutableStateHolder state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
