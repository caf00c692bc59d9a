package unnamed

/*
 * Written from their caller AppUtils: kotlin-reflect's descriptors, type projections and the
 * helpers around them, under the names AppUtils gives them; the types themselves are
 * AbstractKotlinType / rs7 / bt6.
 */

typealias UnwrappedType = rs7
typealias SimpleTypeBase = bt6
typealias QualifiedClassId = CacheKey2
typealias SimpleName = Name
typealias AnnotationList = Annotations

/** AppUtils' names for a type's parts (KotlinType.constructor, arguments, unwrap, attributes). */
fun AbstractKotlinType.constructor(): cn7 = getConstructor()

@Suppress("UNCHECKED_CAST")
fun AbstractKotlinType.arguments(): List<TypeProjectionHolder> = getArguments() as List<TypeProjectionHolder>

fun AbstractKotlinType.unwrap(): rs7 = underlying

fun AbstractKotlinType.attributes(): xm7 = annotationsOwner

/** UnwrappedType.replaceAttributes: the same type with other attributes. */
fun rs7.replaceAttributes(attributes: xm7): rs7 = when (this) {
    is bt6 -> w0_2(attributes)
    is DelegatingType -> TypeFactory.flexibleType(lowerBound.w0_2(attributes), upperBound.w0_2(attributes))
    else -> this
}

/** FqName's unchecked form. */
val QualifiedName.raw: QualifiedName get() = unsafe

/** kotlin-reflect's TypeParameterDescriptor. */
interface ParamDescriptor : TypeParameterDeclaration, ClassifierBase {
    val upperBounds: List<AbstractKotlinType>

    fun defaultType(): AbstractKotlinType

    fun variance(): ProjectionVariance

    /** isCapturedFromOuterDeclaration: a parameter an inner class takes over from its outer class. */
    fun isCaptured(): Boolean

    /** The parameter's own type constructor, the key a substitution maps it by. */
    fun getKey(): cn7
}

/** kotlin-reflect's ClassifierDescriptorWithTypeParameters. */
interface ClassifierBase : ClassifierDeclaration {
    fun declaredTypeParameters(): List<ParamDescriptor>
}

/** kotlin-reflect's ClassDescriptor as AppUtils walks it: its type, kind and static scope. */
interface ClassDescriptorBase : ClassDeclaration, ClassifierBase, ap0 {
    fun defaultType(): AbstractKotlinType

    fun kind(): DescriptorKind

    fun staticScope(): Any?

    fun fqName(): QualifiedName

    /** The class's simple name (ComposeUiHelpers.buildClassName). */
    fun getName(): Name = fqName().shortName()

    /** The declaration this one was substituted from; a class that was not is its own original. */
    fun original(): ClassDescriptorBase = this

    /** A value (inline) class's underlying type, null for other classes (InlineTypes). */
    fun inlineUnderlyingType(): AbstractKotlinType? = null

    /** The Java class of this class when it is loaded (ValueClassCalls), else null. */
    fun jvmClass(): Class<*>? = null

    /** ErrorUtils.isError: this class stands for one that could not be resolved (ErrorClassCheck). */
    fun isErrorClass(): Boolean = false

    /** The class's member scope (ReaderWrapper.resolveClass finds nested classes in it). */
    fun getMemberScope(): MemberScope
}

/** kotlin-reflect's ClassKind; INSTANCE is the kind ClassDescriptorImpl gives its fixed-shape descriptors. */
enum class DescriptorKind {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT, INSTANCE
}

/** kotlin-reflect's Variance. */
enum class ProjectionVariance {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}

/** A Java class's static members as a scope (kotlin-reflect's JavaStaticClassScope). */
interface StaticClassScope : MemberScope

/** kotlin-reflect's TypeProjection: a type argument, or a star projection of a type parameter. */
class TypeProjectionHolder private constructor(
    private val projected: AbstractKotlinType?,
    private val projectionKind: ProjectionVariance,
    private val starParameter: ParamDescriptor?,
) : ProjectionBase() {
    constructor(type: AbstractKotlinType, variance: ProjectionVariance) : this(type, variance, null)

    /** A star projection: its type is the parameter's first upper bound (StarProjectionImpl). */
    constructor(typeParameter: ParamDescriptor) : this(null, ProjectionVariance.OUT_VARIANCE, typeParameter)

    override fun isStarProjection(): Boolean = starParameter != null

    override fun getType(): AbstractKotlinType = projected ?: starParameter!!.upperBounds.first()

    override fun getVariance(): ProjectionVariance = projectionKind

    override fun refine(refiner: gi3): ProjectionBase = this

    /** AppUtils' names for the type and the variance. */
    fun type(): AbstractKotlinType = getType()

    fun variance(): ProjectionVariance = projectionKind

    override fun equals(other: Any?): Boolean =
        other is TypeProjectionHolder && other.projected == projected && other.projectionKind == projectionKind && other.starParameter == starParameter

    override fun hashCode(): Int = (projected?.hashCode() ?: 0) * 31 + projectionKind.hashCode() + (starParameter?.hashCode() ?: 0)
}

/** kotlin-reflect's ClassLiteralValue: a class literal, with how many array levels wrap it. */
data class ClassIdHolder(val classId: CacheKey2, val arrayNestedness: Int)

/** kotlin-reflect's KotlinBuiltIns, as a type constructor's builtIns() gives it. */
abstract class TypeScope {
    /** KotlinBuiltIns.nullableAnyType: kotlin.Any? (ComposeUiHelpers.mapType's suspend function types). */
    open fun p(): bt6 = NamedTypeConstructor("kotlin.Any").type(emptyList<Any>(), true)

    companion object {
        private val ANY = QualifiedName("kotlin.Any")

        /** KotlinBuiltIns.isAnyOrNullableAny: the type is kotlin.Any. */
        @JvmStatic
        fun isAnyType(type: AbstractKotlinType): Boolean {
            val descriptor = type.constructor().descriptor()
            return descriptor is ClassDescriptorBase && descriptor.fqName() == ANY
        }
    }
}

class TypeEquality private constructor() {
    fun equalTypes(first: AbstractKotlinType, second: AbstractKotlinType): Boolean =
        TypeEqualityChecker.areEqual(TypeComparisonMode.STRICT, first.underlying, second.underlying)

    companion object {
        @JvmField
        val instance = TypeEquality()
    }
}

object TypeNullability {
    /** TypeUtils.makeNullableAsSpecified. */
    @JvmStatic
    fun withNullability(type: AbstractKotlinType, nullable: Boolean): rs7 = type.underlying.v0(nullable)
}

/** kotlin-reflect's FlexibleTypeImpl: a type known only to lie between two bounds (a Java type). */
class FlexibleTypeImpl(lower: bt6, upper: bt6) : DelegatingType(lower, upper) {
    override fun getDelegate(): bt6 = lowerBound

    override fun renderBounds(first: sk1, second: sk1): String = "(" + first.X(lowerBound) + ".." + second.X(upperBound) + ")"

    override fun t0(refiner: gi3): rs7 = FlexibleTypeImpl(lowerBound.t0(refiner) as bt6, upperBound.t0(refiner) as bt6)

    override fun v0(nullable: Boolean): rs7 = FlexibleTypeImpl(lowerBound.v0_2(nullable), upperBound.v0_2(nullable))
}

object TypeFactory {
    /** KotlinTypeFactory.flexibleType: equal bounds are the type itself. */
    @JvmStatic
    fun flexibleType(lower: bt6, upper: bt6): rs7 = if (lower == upper) lower else FlexibleTypeImpl(lower, upper)

    /** inheritEnhancement: this model has no enhanced types, so the replacement stands as it is. */
    @JvmStatic
    fun wrapLike(replaced: rs7, origin: rs7): rs7 = replaced
}

object RtSubstitution {
    /** SimpleType.replace(newArguments): the same constructor, nullability, scope and attributes with other arguments. */
    @JvmStatic
    fun replaceArguments(type: bt6, arguments: List<TypeProjectionHolder>, annotations: Any?, defaults: Int): bt6 {
        if (arguments.isEmpty() && type.m0().isEmpty()) return type
        val replaced: bt6 = SimpleTypeImpl(type.o0(), arguments, type.p0(), type.K(), kh2 { null })
        return if (type.n0().isEmpty) replaced else replaced.w0_2(type.n0())
    }
}



object DescriptorLookup {
    /** DescriptorUtils.getContainingModule: the first module among the declaration's containers. */
    @JvmStatic
    fun moduleOf(declaration: Declaration): ModuleContext {
        var current: Declaration? = declaration
        while (current != null) {
            if (current is ModuleContext) return current
            current = current.containingDeclaration()
        }
        throw IllegalStateException("No module for $declaration")
    }

    /** DescriptorUtils.isKind: a class descriptor of that kind. */
    @JvmStatic
    fun isKind(descriptor: Any?, kind: DescriptorKind): Boolean = descriptor is ClassDescriptorBase && descriptor.kind() == kind
}

/** The array element type a module's built-ins give for an array type (KotlinBuiltIns.getArrayElementType). */
fun ModuleContext.BuiltInTypes.arrayElementType(arrayType: AbstractKotlinType): AbstractKotlinType {
    val arguments = arrayType.arguments()
    require(arguments.size == 1) { "Not an array type: $arrayType" }
    return arguments[0].type()
}

/** kotlin-reflect's JvmPrimitiveType: a Java primitive by its Java name, and the Kotlin names of its type and array type. */
enum class JvmPrimitiveKind(private val javaName: String, kotlinName: String) {
    BOOLEAN("boolean", "Boolean"),
    CHAR("char", "Char"),
    BYTE("byte", "Byte"),
    SHORT("short", "Short"),
    INT("int", "Int"),
    FLOAT("float", "Float"),
    LONG("long", "Long"),
    DOUBLE("double", "Double");

    val typeName: Lazy<QualifiedName> = lazy { QualifiedName("kotlin.$kotlinName") }
    val arrayTypeName: Lazy<QualifiedName> = lazy { QualifiedName("kotlin.${kotlinName}Array") }

    /** JvmPrimitiveType.getPrimitiveType: this entry carries the Kotlin names itself. */
    fun primitiveType(): JvmPrimitiveKind = this

    companion object {
        @JvmStatic
        fun byName(javaName: String): JvmPrimitiveKind =
            entries.firstOrNull { it.javaName == javaName } ?: throw AssertionError("Non-primitive type name passed: $javaName")
    }
}

/** kotlin-reflect's StandardNames.FqNames. */
object StandardTypeNames {
    /** kotlin.Unit, in its unchecked form. */
    @JvmField
    val unitName: QualifiedName = QualifiedName("kotlin.Unit")
}

/** kotlin-reflect's JavaToKotlinClassMap.mapJavaToKotlin: the Kotlin class a Java platform class stands for. */
object JavaKotlinClassMap {
    private val javaToKotlin: Map<String, String> = mapOf(
        "java.lang.Object" to "kotlin.Any",
        "java.lang.String" to "kotlin.String",
        "java.lang.CharSequence" to "kotlin.CharSequence",
        "java.lang.Throwable" to "kotlin.Throwable",
        "java.lang.Cloneable" to "kotlin.Cloneable",
        "java.lang.Number" to "kotlin.Number",
        "java.lang.Comparable" to "kotlin.Comparable",
        "java.lang.Enum" to "kotlin.Enum",
        "java.lang.annotation.Annotation" to "kotlin.Annotation",
        "java.lang.Iterable" to "kotlin.collections.Iterable",
        "java.util.Iterator" to "kotlin.collections.Iterator",
        "java.util.Collection" to "kotlin.collections.Collection",
        "java.util.List" to "kotlin.collections.List",
        "java.util.Set" to "kotlin.collections.Set",
        "java.util.ListIterator" to "kotlin.collections.ListIterator",
        "java.util.Map" to "kotlin.collections.Map",
        "java.util.Map.Entry" to "kotlin.collections.Map.Entry",
        "java.lang.Boolean" to "kotlin.Boolean",
        "java.lang.Character" to "kotlin.Char",
        "java.lang.Byte" to "kotlin.Byte",
        "java.lang.Short" to "kotlin.Short",
        "java.lang.Integer" to "kotlin.Int",
        "java.lang.Float" to "kotlin.Float",
        "java.lang.Long" to "kotlin.Long",
        "java.lang.Double" to "kotlin.Double",
        "java.lang.Void" to "kotlin.Nothing",
    )

    @JvmStatic
    fun mapJavaToKotlin(fqName: QualifiedName): CacheKey2? {
        val kotlinName = javaToKotlin[fqName.asString()] ?: return null
        val dot = if (kotlinName.endsWith(".Map.Entry")) kotlinName.length - ".Map.Entry".length else kotlinName.lastIndexOf('.')
        return CacheKey2(QualifiedName(kotlinName.substring(0, dot)), QualifiedName(kotlinName.substring(dot + 1)), false)
    }
}

/** kotlin-reflect's ReflectClassUtil.classId: the ClassId of a loaded Java class. */
object ReflectClassIds {
    @JvmStatic
    fun classIdOf(type: Class<*>): CacheKey2 {
        require(!type.isPrimitive && !type.isArray) { "Can't compute ClassId for primitive type or array: $type" }
        if (type.enclosingMethod != null || type.enclosingConstructor != null || type.simpleName.isEmpty()) {
            val fqName = QualifiedName(type.name)
            return CacheKey2(fqName.parent(), QualifiedName(fqName.shortName().asString()), true)
        }
        val outer = type.declaringClass ?: return CacheKey2(QualifiedName(type.name).parent(), QualifiedName(type.name).shortName())
        val outerId = classIdOf(outer)
        return CacheKey2(outerId.packageName, outerId.relativeName.child(Name.identifier(type.simpleName)), outerId.local)
    }
}

/** The fully qualified name of a class id (ClassId.asSingleFqName). */
fun CacheKey2.asFqName(): QualifiedName = asSingleFqName()

/** kotlin-reflect's ReflectAnnotationSource: where an annotation read by reflection comes from. */
class AnnotationSource(val annotation: Annotation) : SourceRef

/** The value classes an annotation argument is visited as plainly (kotlin-reflect's TYPES_ELIGIBLE_FOR_SIMPLE_VISIT). */
object AnnotationValueTypes {
    @JvmField
    val valueClasses: Set<Class<*>> = setOf(
        java.lang.Integer::class.java, java.lang.Character::class.java, java.lang.Byte::class.java,
        java.lang.Long::class.java, java.lang.Short::class.java, java.lang.Boolean::class.java,
        java.lang.Double::class.java, java.lang.Float::class.java, IntArray::class.java, CharArray::class.java,
        ByteArray::class.java, LongArray::class.java, ShortArray::class.java, BooleanArray::class.java,
        DoubleArray::class.java, FloatArray::class.java, java.lang.Class::class.java, java.lang.String::class.java,
    )
}

/** kotlin-reflect's KotlinJvmBinaryClass.AnnotationVisitor. */
interface AnnotationSink {
    fun visitAnnotation(classId: CacheKey2, source: AnnotationSource): AnnotationArgumentSink?
}

/** kotlin-reflect's AnnotationArgumentVisitor. */
interface AnnotationArgumentSink {
    fun visit(name: Name?, value: Any?)

    fun visitClassLiteral(name: Name?, value: ClassIdHolder)

    fun visitEnum(name: Name?, enumClassId: CacheKey2, enumEntryName: Name)

    fun visitAnnotation(classId: CacheKey2, name: Name?): AnnotationArgumentSink?

    fun visitArray(name: Name?): AnnotationArraySink?

    fun visitEnd()
}

/** kotlin-reflect's AnnotationArrayArgumentVisitor. */
interface AnnotationArraySink {
    fun visit(value: Any?)

    fun visitEnum(enumClassId: CacheKey2, enumEntryName: Name)

    fun visitClassLiteral(value: ClassIdHolder)

    fun visitAnnotation(classId: CacheKey2): AnnotationArgumentSink?

    fun visitEnd()
}

/** kotlin-reflect's NameResolver: the strings and qualified class names of a metadata table. */
interface NameResolverTable {
    fun getString(index: Int): String

    fun qualifiedName(index: Int): String

    fun isLocal(index: Int): Boolean
}

object ClassIdHelper {
    /** ClassId.fromString: an internal name such as "kotlin/collections/List". */
    @JvmStatic
    fun classIdFrom(internalName: String, local: Boolean): CacheKey2 = CacheKey2.fromString(internalName, local)
}
typealias CompactList<T> = ArrayList<T>

/** kotlin-reflect's TypeSubstitution: the argument that replaces a type, or null to keep it. */
abstract class ResolvedResult {
    abstract fun get(key: AbstractKotlinType): ProjectionBase?
}

/** TypeConstructorSubstitution by a map from type constructors (kind 1: createByConstructorsMap). */
class MapResult(private val kind: Int, private val byKey: Map<*, *>) : ResolvedResult() {
    override fun get(key: AbstractKotlinType): ProjectionBase? = byKey[key.constructor()] as ProjectionBase?
}

/** IndexedParametersSubstitution: the argument at a type parameter's index, when the parameter is one of these. */
class ArrayResult(
    private val parameters: Array<ParamDescriptor>,
    private val arguments: Array<ProjectionBase>,
    private val approximateContravariantCapturedTypes: Boolean,
) : ResolvedResult() {
    override fun get(key: AbstractKotlinType): ProjectionBase? {
        val parameter = key.constructor().descriptor() as? ParamDescriptor ?: return null
        val index = parameter.index
        return if (index < parameters.size && parameters[index].getKey() == parameter.getKey()) arguments[index] else null
    }
}
