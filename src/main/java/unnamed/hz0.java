package unnamed;

/**
 * An obfuscated class the compiled code reaches for more than one thing: the base of reflected
 * member descriptors (f, its name), FlowRow as b, and Compose's materializeModifier as x. Here modifiers are
 * node elements already (nothing composed waits to be resolved), so x gives the modifier itself.
 */
public abstract class hz0 {
    /** Modifier.then(element) as ContentRenderer case 16 adds the magnifier. */
    public static em4 i(Object modifier, Modifier2 element) {
        return (em4) NodeLayout.modifier(modifier).then(element);
    }

    /** Modifier.drawWithContent(onDraw) as ProgressBarDefaults.DrawProgressIndicator clips its indicator. */
    public static em4 o(Object modifier, kh2 onDraw) {
        return (em4) LayoutBridge.drawWithContent(modifier, onDraw);
    }

    /**
     * Modifier.selectable(selected, interactionSource, indication, enabled, role, onClick) as a selectable Surface
     * calls it: a click that runs onClick while enabled, with the selected state as semantics.
     */
    public static em4 K(Object modifier, boolean selected, ro4 interactionSource, xf6 indication, boolean enabled, Object role, ah2 onClick) {
        Modifier2 click = Clickables.clickable(modifier, interactionSource instanceof DownloadSource ? (DownloadSource) interactionSource : null,
                indication, enabled, role, onClick::invoke, 0);
        return (em4) SemanticsModifiers.semantics(click, new SelectedSemantics(selected));
    }

    /** Scaffold's default top bar (SearchUiKt.showSearchFilters passes it): nothing. */
    public static final Cleanup f = new Cleanup(1409357458, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> kotlin.Unit.INSTANCE, false);

    /**
     * SearchScreen's search field: its placeholder (g, the first commit's ActionLabelLambda 8) and leading search icon (h);
     * its 48 dp search button's icon (j).
     */
    public static final Cleanup g = new Cleanup(2072153047, new ActionLabelLambda(8), false);
    public static final Cleanup h = new Cleanup(2072153048, new CallbackLambda(ArticleIcons.search(), null, null, 0L, 0), false);
    public static final Cleanup j = new Cleanup(2072153049, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        Icon2.icon(ArticleIcons.search(), Localizer.localized("\u68c0\u7d22", "Search"), null, 0L, (ComposerHandle) composer, 48, 12);
        return kotlin.Unit.INSTANCE;
    }, false);

    /** ActionLabelLambda case 14's image. */
    public static final VectorIcon e = PlaceholderIcons.get("Filled.Image");

    public abstract String f();

    /**
     * FlowRow (b): the content's children left to right, wrapping to a new line when the next one
     * would pass the width, spaced by the arrangements' gaps (FlowLayoutMeasurePolicy). Defaults
     * mask: bit 1 the modifier, bit 4 the vertical arrangement; item alignment and limits are kept.
     */
    public static void b(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
                         int maxItemsInEachRow, int maxLines, Object content, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(1098475987);
        float horizontal = horizontalArrangement instanceof SpacedArrangement ? ((SpacedArrangement) horizontalArrangement).getSpacing() : 0f;
        float vertical = (defaults & 4) == 0 && verticalArrangement instanceof SpacedArrangement
                ? ((SpacedArrangement) verticalArrangement).getSpacing() : 0f;
        FlowLayoutMeasurePolicy policy = new FlowLayoutMeasurePolicy(horizontal, vertical);
        NodeLayout.emit(composer, NodeLayout.modifier((defaults & 1) != 0 ? null : modifier), flow(policy),
                () -> Buttons.content(content, policy, composer));
        composer.endGroup(false);
    }

    /** FlowRow's measure policy: as Compose's, each item is measured from no minimum (a full-width row leaves a chip its own width). */
    static yg4 flow(FlowLayoutMeasurePolicy policy) {
        return (scope, measurables, constraints) -> policy.b(scope, kotlin.collections.CollectionsKt.map(measurables,
                item -> new FlowItem((Measurable) item)), constraints);
    }

    /** A FlowRow item: measured within the row's maximum, from no minimum. */
    static final class FlowItem implements tg4 {
        private final Measurable item;

        FlowItem(Measurable item) {
            this.item = item;
        }

        public RunMetrics measure(long constraints) {
            return item.measure(Constraints.loose(constraints));
        }

        public Object getParentData() {
            return item.getParentData();
        }

        public int minIntrinsicWidth(int height) {
            return item.minIntrinsicWidth(height);
        }

        public int maxIntrinsicWidth(int height) {
            return item.maxIntrinsicWidth(height);
        }

        public int minIntrinsicHeight(int width) {
            return item.minIntrinsicHeight(width);
        }

        public int maxIntrinsicHeight(int width) {
            return item.maxIntrinsicHeight(width);
        }
    }

    public static em4 x(ComposerHandle composer, Object modifier) {
        return (em4) NodeLayout.modifier(modifier);
    }
    /** Element.get (q): the element itself when its key is the one asked for. */
    public static t41 q(t41 element, u41 key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** Element.minusKey (y): nothing is left when the key is the element's own. */
    public static v41 y(t41 element, u41 key) {
        return element.getKey().equals(key) ? v41.EMPTY : element;
    }

    /** CoroutineContext.plus (D): other's elements replace context's of the same key. */
    public static v41 D(v41 context, v41 other) {
        return v41.of(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(context, other));
    }

    /** D for any two contexts (PageStateCleanup: NonCancellable plus the IO dispatcher). */
    public static v41 D(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return v41.of(context.plus(other));
    }
}
