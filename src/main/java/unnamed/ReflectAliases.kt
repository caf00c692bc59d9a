// Names CommonUtils.valueParameters uses for kotlin.reflect's own callable and parameter types.
package unnamed

typealias ReflectedCallable = kotlin.reflect.KCallable<*>
typealias ReflectedParameter = kotlin.reflect.KParameter
typealias ParameterKindValue = kotlin.reflect.KParameter.Kind
typealias ReflectedClass = kotlin.reflect.KClass<*>
