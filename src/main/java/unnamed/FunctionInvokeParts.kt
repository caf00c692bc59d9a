@file:Suppress("ClassName")

package unnamed

// Written from their caller (AppHelpers.buildTypeParameters, kotlin-reflect's FunctionInvokeDescriptor.Factory.create),
// under the shrinker's names, with the members it uses: the function interface class (zh2), its this-receiver (il3),
// its type parameters (vn7), the invoke function built for it (gi2) and the descriptor visibility (cl1, dl1.e PUBLIC).

/** kotlin-reflect's function class descriptor as buildTypeParameters reads it: its type parameters P1..Pn, R (v) and its this-receiver (p0). */
abstract class zh2(@JvmField val v: List<Any?>) : Declaration {
    abstract fun p0(): il3
}

/** ReceiverParameterDescriptor: the receiver a member is dispatched on. */
interface il3

/** TypeParameterDescriptor: its variance (E), name and default type (X). */
interface vn7 {
    fun E(): ProjectionVariance

    fun getName(): Name

    fun X(): bt6?
}

/** DescriptorVisibility: a declaration visibility (NamedPolicy) as descriptors carry it. */
class cl1(@JvmField val delegate: NamedPolicy)

object dl1 {
    /** DescriptorVisibilities.PUBLIC. */
    @JvmField
    val e = cl1(object : NamedPolicy("public", true) {})
}

/**
 * FunctionInvokeDescriptor: the `invoke` of a function interface class (suspend when isSuspend). L0 (initialize) gives
 * it its dispatch receiver, type and value parameters, return type, modality and visibility; H is isOperator.
 */
class gi2(
    @JvmField val functionClass: zh2,
    @Suppress("UNUSED_PARAMETER") original: Any?,
    @JvmField val kind: Int,
    @JvmField val isSuspend: Boolean,
) : CallableOwner {
    @JvmField var extensionReceiver: Any? = null
    @JvmField var dispatchReceiver: il3? = null
    @JvmField var typeParameters: List<Any?> = emptyList()
    @JvmField var contextReceivers: List<Any?> = emptyList()
    @JvmField var parameters: List<gv7> = emptyList()
    @JvmField var returnType: bt6? = null
    @JvmField var modality: Modality2? = null
    @JvmField var visibility: cl1? = null
    @JvmField var H: Boolean = false

    @Suppress("UNCHECKED_CAST")
    fun L0(extensionReceiver: Any?, dispatchReceiver: il3?, typeParameters: List<*>, contextReceivers: List<*>,
           valueParameters: List<*>, returnType: bt6?, modality: Modality2?, visibility: cl1?): gi2 {
        this.extensionReceiver = extensionReceiver
        this.dispatchReceiver = dispatchReceiver
        this.typeParameters = typeParameters
        this.contextReceivers = contextReceivers
        this.parameters = valueParameters as List<gv7>
        this.returnType = returnType
        this.modality = modality
        this.visibility = visibility
        return this
    }

    override fun valueParameters(): List<gv7> = parameters

    override fun overriddenCallables(): Collection<CallableOwner> = emptyList()

    override fun getName(): Any = Name.identifier("invoke")

    override fun source(): SourceRef = hy6.i

    override fun containingDeclaration(): Declaration = functionClass
}
