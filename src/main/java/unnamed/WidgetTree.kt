package unnamed

/*
 * Written from their caller (AppUtils' widget tree normalisation: Glance's normalizeTree,
 * updateLambdaActionKeys and their helpers). The tree's leaves are WidgetElements (Glance's
 * Emittable) and its modifiers WidgetModifiers (GlanceModifier).
 */

/** Glance's EmittableWithChildren: a node of the widget tree that holds other nodes. */
abstract class ContainerNode : WidgetElement {
    @JvmField
    var modifier: WidgetModifier = WidgetModifierDefaults.none

    @JvmField
    val children: MutableList<WidgetElement> = ArrayList()

    override fun getModifier(): WidgetModifier = modifier

    override fun setModifier(modifier: WidgetModifier) {
        this.modifier = modifier
    }

    protected fun <T : ContainerNode> copyInto(target: T): T {
        target.modifier = modifier
        children.mapTo(target.children) { it.copy() }
        return target
    }
}

/** Glance's RemoteViewsRoot: the top of a widget's tree. */
class RootNode : ContainerNode() {
    override fun copy(): WidgetElement = copyInto(RootNode())
}

/** Glance's EmittableBox: children stacked in one cell. */
class BoxNode : ContainerNode() {
    override fun copy(): WidgetElement = copyInto(BoxNode())
}

/** Glance's EmittableLazyListItem: one item of a widget list. */
class ListItemNode : ContainerNode() {
    override fun copy(): WidgetElement = copyInto(ListItemNode())
}

/** Glance's Dimension.Wrap: as large as the content. */
class WrapSize private constructor() {
    companion object {
        @JvmField
        val INSTANCE = WrapSize()
    }
}

/** Glance's Dimension.Fill: as large as the parent. */
class FillSize private constructor() {
    companion object {
        @JvmField
        val INSTANCE = FillSize()
    }
}

/** Glance's WidthModifier. */
data class PrimarySizeModifier(@JvmField val size: Any) : WidgetModifier

/** Glance's HeightModifier. */
data class SecondarySizeModifier(@JvmField val size: Any) : WidgetModifier

/** Glance's ActionModifier: what a click on the node does. */
data class ClickModifier(@JvmField val action: Any?) : WidgetModifier

/** Glance's LambdaAction: a click action run in the app's process, found again by its key. */
class CallbackAction(@JvmField val key: String, @JvmField val block: () -> Unit)

object EmptyNodeModifier {
    @JvmField
    val INSTANCE: WidgetModifier = WidgetModifierDefaults.none
}

/** The folds that find a modifier in a chain (Glance's findModifier / extractModifier). */
object ModifierFinders {
    private fun lastOf(type: Class<*>): (Any?, Any?) -> Any? = { found, element -> if (type.isInstance(element)) element else found }

    @JvmField
    val primarySizeFinder = lastOf(PrimarySizeModifier::class.java)

    @JvmField
    val childPrimarySizeFinder = lastOf(PrimarySizeModifier::class.java)

    @JvmField
    val secondarySizeFinder = lastOf(SecondarySizeModifier::class.java)

    @JvmField
    val childSecondarySizeFinder = lastOf(SecondarySizeModifier::class.java)

    /** Folds from (null, empty): the click modifier goes first, every other element stays chained in second. */
    @JvmField
    val actionExtractor: (Any?, Any?) -> Any? = { acc, element ->
        val pair = acc as Pair<*, *>
        if (element is ClickModifier) Pair(element, pair.second) else Pair(pair.first, (pair.second as WidgetModifier).then(element as WidgetModifier))
    }
}

object WidgetModifiers {
    /** Glance's fillMaxHeight. */
    @JvmStatic
    fun fillSecondaryAxis(modifier: WidgetModifier): WidgetModifier = modifier.then(SecondarySizeModifier(FillSize.INSTANCE))
}

object NodeLambdas {
    @JvmField
    val hasAction: (Any?) -> Boolean = { it is ClickModifier }

    /** The per-node rewrite of the normalisation: this tree has no background-image or ripple nodes, so each node stands as it is. */
    @JvmField
    val nodeTransform: (Any?) -> Any? = { it }
}
