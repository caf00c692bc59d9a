package unnamed

/*
 * Written from their callers (AppUtils.substituteParameters, AppHelpers, CompatApi.s):
 * kotlin-reflect's value parameter descriptor and the callable that owns it. The parameter's type
 * is a Kotlin type (AbstractKotlinType) held as the model's TypeNode.
 */

typealias ValueParam = gv7

/** kotlin-reflect's ValueParameterDescriptorImpl (gv7 to its other callers, ValueParam to AppUtils). */
class gv7(
    val containingDeclaration: CallableOwner,
    val original: gv7?,
    val index: Int,
    val annotations: Annotations,
    val name: Name,
    val type: TypeNode,
    private val declaresDefault: Boolean,
    val isCrossinline: Boolean,
    val isNoinline: Boolean,
    val varargElementType: Any?,
    private val sourceElement: SourceRef?,
) {
    fun declaresDefaultValue(): Boolean = declaresDefault

    fun source(): SourceRef? = sourceElement

    /** getOriginal: the parameter this one was copied from, or itself. */
    fun a(): gv7 = original ?: this

    /** getOverriddenDescriptors: the parameter at the same index of each callable the owner overrides. */
    fun p(): List<gv7> = containingDeclaration.overriddenCallables().map { it.valueParameters()[index] }
}

/** kotlin-reflect's CallableDescriptor as the owner of value parameters. */
interface CallableOwner : CallableDeclaration {
    fun valueParameters(): List<gv7>

    fun overriddenCallables(): Collection<CallableOwner>
}
