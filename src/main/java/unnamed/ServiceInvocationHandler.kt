package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import retrofit2.HttpException

/**
 * Serves calls on an API interface proxy through the Retrofit of a ServiceClient. A non-2xx
 * answer surfaces as HttpStatusError, with its error body.
 */
class ServiceInvocationHandler(private val client: ServiceClient) : InvocationHandler {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        if (method.declaringClass == Any::class.java) {
            return method.invoke(this, *(args ?: emptyArray()))
        }
        val service = services.getOrPut(method.declaringClass) { client.retrofit.create(method.declaringClass) }
        val arguments = args ?: emptyArray()
        val last = arguments.lastOrNull()
        if (last is Continuation<*>) {
            @Suppress("UNCHECKED_CAST")
            val caller = last as Continuation<Any?>
            // The caller resumes on its own dispatcher (as Retrofit resumes it), not on OkHttp's thread.
            arguments[arguments.size - 1] = Continuation<Any?>(caller.context) { result ->
                caller.intercepted().resumeWith(result.exceptionOrNull()?.let { Result.failure(translate(it)) } ?: result)
            }
        }
        try {
            return method.invoke(service, *arguments)
        } catch (e: InvocationTargetException) {
            throw translate(e.targetException)
        }
    }

    private fun translate(error: Throwable): Throwable {
        if (error !is HttpException) return error
        val body = error.response()?.errorBody()
        return HttpStatusError(error.code(), error.message(), ErrorResponse(error.code(), body?.let { ResponseBody2(it) }))
    }
}
