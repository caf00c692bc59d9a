package unnamed

/** Written from its caller (VariantHolder.expand): the class descriptor a supertype walk expands. */
typealias Expandable = ClassDescriptorBase

/**
 * Written from its caller (VariantHolder.expand): maps the class of a supertype to the class that
 * stands for it, or null to keep the class itself.
 */
fun interface ProfileMerger {
    fun resolve(descriptor: ClassDescriptorBase): ClassDescriptorBase?
}

fun ClassDescriptorBase.constructorNode(): cn7 = defaultType().constructor()

fun TypeNode.constructorNode(): cn7 = (this as AbstractKotlinType).constructor()

/** The classifier that declares the type, or null. */
fun cn7.declaration(): ClassifierDeclaration? = descriptor() as? ClassifierDeclaration

/** The descriptor this one was substituted from; this model never substitutes classifiers. */
fun ClassifierDeclaration.original(): ClassifierDeclaration = this
