package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KProperty

/** kotlin-reflect's KProperty under its compiled name (ReferenceUtils.getBackingField). */
typealias mb3 = KProperty<*>

/**
 * kotlin-reflect's KFunction under its compiled name: a function reference (ReferenceUtils.getJavaMethod;
 * SwitchLambda casts its action to it). A stdlib callable reference that implements it names its Java method.
 */
interface na3

/**
 * Written from its caller (ReferenceUtils; kotlin-reflect's ReflectJvmMapping under its compiled
 * name), over the stdlib's callable references (`Foo::bar`): they name their owner class, their
 * name and their JVM signature, which find the Java field or method behind them.
 */
object eu7 {
    private fun ownerOf(callable: Any): Class<*>? =
        ((callable as? CallableReference)?.owner as? ClassBasedDeclarationContainer)?.jClass

    /** The property's reference, or null when it is not a reference to a class member. */
    @JvmStatic
    fun b(property: KProperty<*>): PropertyHandle? = ownerOf(property)?.let { PropertyHandle(it, property.name) }

    /** The function's reference, or null when it is not a stdlib reference to a class member. */
    @JvmStatic
    fun a(function: Any): FunctionHandle? {
        val owner = ownerOf(function) ?: return null
        val reference = function as CallableReference
        return FunctionHandle(owner, reference.name, reference.signature)
    }
}

class PropertyHandle(private val owner: Class<*>, private val name: String) {
    /** The backing field: declared on the owner or a superclass (a companion's lands on its outer class). */
    fun u(): Field? {
        var type: Class<*>? = owner
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { return it }
            type = type.superclass
        }
        return owner.enclosingClass?.declaredFields?.firstOrNull { it.name == name }
    }
}

class FunctionHandle(private val owner: Class<*>, private val name: String, private val signature: String) {
    /** The caller that invokes the function: the function's own method. */
    fun q(): FunctionHandle = this

    /** The Java method whose name and JVM descriptor match the reference's signature. */
    fun b(): Member? = owner.declaredMethods.firstOrNull { it.name == name && signature == name + descriptor(it) }

    private fun descriptor(method: Method): String =
        method.parameterTypes.joinToString("", "(", ")") { jvmName(it) } + jvmName(method.returnType)

    private fun jvmName(type: Class<*>): String = when {
        type.isArray -> type.name.replace('.', '/')
        type == java.lang.Void.TYPE -> "V"
        type == Integer.TYPE -> "I"
        type == java.lang.Long.TYPE -> "J"
        type == java.lang.Boolean.TYPE -> "Z"
        type == java.lang.Byte.TYPE -> "B"
        type == Character.TYPE -> "C"
        type == java.lang.Short.TYPE -> "S"
        type == java.lang.Float.TYPE -> "F"
        type == java.lang.Double.TYPE -> "D"
        else -> "L" + type.name.replace('.', '/') + ";"
    }
}
