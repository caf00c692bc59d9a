package unnamed;

/** The shrinker's static helper class LayoutKt, written from its callers: Bouncy Castle's byte-array hash under two names. */
public final class LayoutKt {
    private LayoutKt() {
    }

    public static int hashOf(byte[] data) {
        if (data == null) {
            return 0;
        }
        int i = data.length;
        int hash = i + 1;
        while (--i >= 0) {
            hash = hash * 257 ^ data[i];
        }
        return hash;
    }

    public static int contentHash(byte[] data) {
        return hashOf(data);
    }

    /** DpSize(width, height) packed as Compose packs two floats: the width's bits high, the height's low. */
    public static long packSize(float width, float height) {
        return Size.of(width, height);
    }

    /** kotlin's first to second (a Pair), as ArticleTransform's clock-value parser builds its (number, unit) result. */
    public static kotlin.Pair pairOf(Object first, Object second) {
        return new kotlin.Pair(first, second);
    }

    /** A single context element's get: itself under its own key, else nothing. */
    public static Keyed get(Keyed element, ElementKey key) {
        return key.equals(element.getKey()) ? element : null;
    }

    /** A single context element's minusKey: the empty context under its own key, else itself. */
    public static TaskContext minusKey(Keyed element, ElementKey key) {
        return new TaskContext(key.equals(element.getKey()) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : element);
    }

    /** A context element plus a context: kotlin's CoroutineContext.plus. */
    public static TaskContext plus(Keyed element, TaskContext context) {
        return new TaskContext(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(element, context.context));
    }

    /** A context element's get under kotlin's key type (SharedFlowHolder): itself under its own key, else nothing. */
    public static Keyed get(Keyed element, kotlin.coroutines.CoroutineContext.Key key) {
        return key.equals(element.getKey()) ? element : null;
    }

    /** A context element's minusKey under kotlin's key type: the empty context under its own key, else itself. */
    public static kotlin.coroutines.CoroutineContext minusKey(Keyed element, kotlin.coroutines.CoroutineContext.Key key) {
        return key.equals(element.getKey()) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : element;
    }

    /** A context element plus a kotlin context. */
    public static kotlin.coroutines.CoroutineContext plus(Keyed element, kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(element, context);
    }

    /** The note editor's 48 dp save button content (ReferenceSectionContent): the check icon. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> largeCapsules = (composer, changed) -> {
        Icon2.show(PlaceholderIcons.get("Filled.Check"), Localizer.localized("\u4fdd\u5b58", "Save"), null, 0L, (ComposerHandle) composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    };

    /**
     * FlowRow (hz0.b) as OwnerContentLambda kind 1, its restart lambda, calls it: the modifier, the horizontal and
     * vertical arrangements, the items' alignment and the content; no limit on items or lines.
     */
    public static void layout(Modifier2 modifier, GridArranger horizontal, SpacedArrangement vertical, Localizer itemAlignment, Cleanup content, UiComposer composer, int changed) {
        hz0.b(modifier, horizontal, vertical, itemAlignment, Integer.MAX_VALUE, Integer.MAX_VALUE, content, composer, changed, 0);
    }
}
