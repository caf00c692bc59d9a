// Written from its caller (CommonUtils.defaultType): the kotlin.reflect pieces it names, over the stdlib's own.
package unnamed

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClassifier
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

typealias ReflectedType = kotlin.reflect.KType

object ReflectionLookups {
    @JvmStatic
    fun typeParametersOf(reflectedClass: ReflectedClass): List<KTypeParameter> = reflectedClass.typeParameters
}

/** KTypeProjection of type with the tree's variance. */
fun TypeProjectionValue(type: ReflectedType, variance: ProjectionVariance): KTypeProjection = when (variance) {
    ProjectionVariance.INVARIANT -> KTypeProjection(KVariance.INVARIANT, type)
    ProjectionVariance.IN_VARIANCE -> KTypeProjection(KVariance.IN, type)
    ProjectionVariance.OUT_VARIANCE -> KTypeProjection(KVariance.OUT, type)
}

/** KClassifier.createType with its defaults mask: bit 0 leaves the arguments empty; never nullable. */
fun MiscFactories.createType(classifier: KClassifier, arguments: List<KTypeProjection>?, mask: Int): ReflectedType =
    TypeReference(classifier, if (mask and 1 != 0 || arguments == null) emptyList() else arguments, false)
