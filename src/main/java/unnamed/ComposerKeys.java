/*
 * Republishes six sw0 fields (b, d, e, f, g and h) under many alias names, so call sites can use
 * whichever name they were written with. Each alias is a static final copy made when ComposerKeys
 * is initialized, so aliases of one sw0 field refer to the same object. No new values are created.
 * The names do not always match the field they copy, so pick an alias by its sw0 field and not by
 * its name.
 */
package unnamed;

/**
 * Compose ComposeUiNode.Companion under the names the compiled Layout calls use (sw0 is its
 * obfuscated name): the node factory, the setters of a node's measure policy, resolved locals,
 * composite key hash and modifier, and the block reconciled after the hash.
 */
public final class ComposerKeys {
    /**
     * Ten aliases of sw0.b, typed zx0; the other five groups are typed qk, except sw0.h, which is
     * ue.
     */
    public static final zx0 b = sw0.b;
    public static final zx0 nodeFactory = sw0.b;
    public static final zx0 factory = sw0.b;
    public static final zx0 constructor = sw0.b;
    public static final zx0 applier = sw0.b;
    public static final zx0 applierKey = sw0.b;
    public static final zx0 NODE_FACTORY = sw0.b;
    public static final zx0 CONSTRUCTOR = sw0.b;
    public static final zx0 CREATE = sw0.b;
    public static final zx0 Constructor = sw0.b;
    /**
     * Seven aliases of sw0.d. DENSITY and Modifier are here, while Density is an alias of sw0.e
     * and MODIFIER is an alias of sw0.f.
     */
    public static final qk d = sw0.d;
    public static final qk setModifier = sw0.d;
    public static final qk modifierKey = sw0.d;
    public static final qk setMarker = sw0.d;
    public static final qk SET_MODIFIER = sw0.d;
    public static final qk DENSITY = sw0.d;
    public static final qk Modifier = sw0.d;
    /**
     * Fourteen aliases of sw0.e, including setDensity, setArrangement and Density.
     */
    public static final qk e = sw0.e;
    public static final qk setLocals = sw0.e;
    public static final qk setContext = sw0.e;
    public static final qk setLocalMap = sw0.e;
    public static final qk setCompositionLocals = sw0.e;
    public static final qk setDensity = sw0.e;
    public static final qk setArrangement = sw0.e;
    public static final qk contextKey = sw0.e;
    public static final qk SET_LOCALS = sw0.e;
    public static final qk SET_CONTEXT = sw0.e;
    public static final qk SET_LOCAL_MAP = sw0.e;
    public static final qk SET_RESOLVED_LOCALS = sw0.e;
    public static final qk CONTEXT = sw0.e;
    public static final qk Density = sw0.e;
    /**
     * Nine aliases of sw0.f, including setAlignment, MODIFIER and Layout.
     */
    public static final qk f = sw0.f;
    public static final qk setMeasurePolicy = sw0.f;
    public static final qk measurePolicyKey = sw0.f;
    public static final qk setAlignment = sw0.f;
    public static final qk setLayout = sw0.f;
    public static final qk SET_MEASURE_POLICY = sw0.f;
    public static final qk SET_POLICY = sw0.f;
    public static final qk MODIFIER = sw0.f;
    public static final qk Layout = sw0.f;
    /**
     * Eleven aliases of sw0.g, including Version.
     */
    public static final qk g = sw0.g;
    public static final qk setCompositeHash = sw0.g;
    public static final qk setCompositeKeyHash = sw0.g;
    public static final qk setKeyHash = sw0.g;
    public static final qk setHash = sw0.g;
    public static final qk hashKey = sw0.g;
    public static final qk SET_HASH = sw0.g;
    public static final qk SET_KEY_HASH = sw0.g;
    public static final qk SET_COMPOSITE_KEY_HASH = sw0.g;
    public static final qk HASH = sw0.g;
    public static final qk Version = sw0.g;
    /**
     * Fifteen aliases of sw0.h, typed ue. This is the block type that ComposerUpdate.D and
     * setKeyHash take.
     */
    public static final ue h = sw0.h;
    public static final ue reconcileMarker = sw0.h;
    public static final ue applyKeyHash = sw0.h;
    public static final ue initKey = sw0.h;
    public static final ue hashApplier = sw0.h;
    public static final ue keyHashUpdate = sw0.h;
    public static final ue afterUpdate = sw0.h;
    public static final ue onApply = sw0.h;
    public static final ue APPLY_HASH = sw0.h;
    public static final ue APPLY_KEY_HASH = sw0.h;
    public static final ue HASH_MARKER = sw0.h;
    public static final ue MARKER = sw0.h;
    public static final ue SET_DEFAULT = sw0.h;
    public static final ue UPDATE = sw0.h;
    public static final ue Init = sw0.h;
}
