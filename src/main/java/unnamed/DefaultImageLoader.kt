/*
 * Builds an image loader whose constructor seeds a component builder from config.components, adds
 * built-in keyers, fetchers, decoders, mappers and one LoadInterceptor, and freezes them into
 * resolvedComponents. execute picks how to run a request: executeRequest with type 1 runs
 * directly, while type 0 runs inside runInNewScope and may look up a lifecycle and wait on it.
 * executeRequest rebuilds the request with the loader's defaults, starts its task, shows a
 * placeholder, runs executeChain on the request's dispatcher and sends failures through
 * handleResult. The task is disposed on every exit.
 */
package unnamed

import unnamed.SystemCallbacks as SuspendBlock
import unnamed.ImageResult as LoadResult

import kotlinx.coroutines.withContext

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.coroutineContext

// 图片加载入口 负责注册组件并执行图片请求
class DefaultImageLoader(val config: ImageLoaderConfig) {
    /**
     * Read by name through the AtomicIntegerFieldUpdater built in the companion, so the field has
     * to stay a volatile Int named d.
     */
    @Volatile
    @JvmField
    var d: Int = 0
    val requestPreparer: RequestPreparer
    val resolvedComponents: LoaderComponents

    init {
        createScope(newParentJob() + ExceptionHandler(ExceptionHandlers.DEFAULT, 1))
        // Passed to the LoadInterceptor added at the end of init.
        val callbackSink = SuspendBlock(this)
        requestPreparer = RequestPreparer(this)
        // The built-in entries below are added after the builder is seeded from config.components.
        val result = LoaderComponentsBuilder(config.components)
        val interceptors = result.interceptors
        val fetchers = result.fetchers
        val decoders = result.decoders
        val mappers = result.mappers
        val settings = config.defaults
        // An absent key counts as true, and the cast throws if the stored value is not a Boolean.
        val useExtraComponents = (settings.extras.values[BooleanKeys.EXTRA_COMPONENTS] ?: true) as Boolean
        if (useExtraComponents) {
            fetchers += LazyComponentList(27)
            mappers += LazyComponentList(28)
        }
        result.addKeyer(BuiltinKeyer(0), Uri::class)
        result.addKeyer(BuiltinKeyer(3), Int::class)
        decoders += TypedEntry(BuiltinDecoder(0), LoaderUri::class)
        result.addFetcher(BuiltinFetcherFactory(0), LoaderUri::class)
        result.addFetcher(BuiltinFetcherFactory(4), LoaderUri::class)
        result.addFetcher(BuiltinFetcherFactory(9), LoaderUri::class)
        result.addFetcher(BuiltinFetcherFactory(6), Drawable::class)
        result.addFetcher(BuiltinFetcherFactory(1), Bitmap::class)
        // With no MAX_PARALLELISM extra the limit is 4. The same instance is shared by
        // ResourceMapper and DefaultDecoder.
        val parallelism = ParallelismLimit((settings.extras.values[IntKeys.MAX_PARALLELISM] ?: 4) as Int)
        // ResourceMapper is added only on API 29 or later, when the platform decoder extra is not
        // false and the decode mode is DEFAULT. It goes in ahead of DefaultDecoder.
        if (Build.VERSION.SDK_INT >= 29 && (settings.extras.values[IntKeys.PLATFORM_DECODER_ENABLED] ?: true) as Boolean) {
            if (((settings.extras.values[IntKeys.DECODE_MODE] ?: ConfigDefault.DEFAULT) as ConfigDefault) == ConfigDefault.DEFAULT) {
                mappers += ResourceInterceptor(ResourceMapper(parallelism), 1)
            }
        }
        // Unlike ResourceMapper, this mapper is added on every API level and in every decode mode.
        val bitmapMapper = DefaultDecoder(
            parallelism,
            (settings.extras.values[IntKeys.DECODE_MODE] ?: ConfigDefault.DEFAULT) as ConfigDefault
        )
        mappers += ResourceInterceptor(bitmapMapper, 1)
        result.addKeyer(BuiltinKeyer(1), File::class)
        result.addFetcher(BuiltinFetcherFactory(8), LoaderUri::class)
        result.addFetcher(BuiltinFetcherFactory(3), ByteBuffer::class)
        result.addKeyer(BuiltinKeyer(4), String::class)
        result.addKeyer(BuiltinKeyer(2), FilePath::class)
        decoders += TypedEntry(BuiltinDecoder(1), LoaderUri::class)
        decoders += TypedEntry(BuiltinDecoder(2), LoaderUri::class)
        result.addFetcher(BuiltinFetcherFactory(7), LoaderUri::class)
        result.addFetcher(BuiltinFetcherFactory(2), ByteArray::class)
        result.addFetcher(BuiltinFetcherFactory(5), LoaderUri::class)
        interceptors += LoadInterceptor(this, callbackSink, requestPreparer)
        // Each list is copied with toList, so later changes to the builder do not reach the
        // loader.
        resolvedComponents = LoaderComponents(interceptors.toList(), result.keyers.toList(), decoders.toList(), fetchers.toList(), mappers.toList())
    }

    /**
     * type 0 looks up a lifecycle from the Context and awaits the task. type 1 does neither.
     */
    suspend fun executeRequest(request: LoadRequest, type: Int): LoadResult {
        val job = jobOf(coroutineContext)
        var lifecycle = getExtra(request, RequestKeys.LIFECYCLE) as HostLifecycle?
        if (lifecycle == null && type == 0) {
            // 沿着 ContextWrapper 向下查找能提供生命周期的 Context
            var current: Context? = request.context
            // Unwraps ContextWrapper layers until a LifecycleOwnerProvider turns up. A null or
            // non-wrapper Context ends the walk with no lifecycle.
            while (true) {
                if (current is LifecycleOwnerProvider) {
                    lifecycle = current.owner
                    break
                }
                if (current !is ContextWrapper) {
                    break
                }
                current = current.baseContext
            }
        }
        val requestTask: RequestTask = if (lifecycle != null) LifecycleRequestTask(lifecycle, job) else RequestTaskImpl(job)
        val newBuilder = request.newBuilder()
        // The request's defaults are always replaced by this loader's config defaults.
        newBuilder.defaults = (requestPreparer.owner as DefaultImageLoader).config.defaults
        val resizeSpec = request.config.sizeSource
        val resolvedResizeSpec: SizeSource
        if (resizeSpec == null) {
            resolvedResizeSpec = SizeSource.ORIGINAL
            newBuilder.sizeSource = resolvedResizeSpec
        } else {
            resolvedResizeSpec = resizeSpec
        }
        if (request.config.scale == null) {
            newBuilder.scale = request.defaultScale
        }
        if (request.config.precision == null) {
            // Precision is INEXACT only when the request had no size source. A request that set
            // ORIGINAL itself gets EXACT.
            newBuilder.precision = if (resizeSpec == null && resolvedResizeSpec == SizeSource.ORIGINAL) PrecisionMode.INEXACT else PrecisionMode.EXACT
        }
        val resolvedRequest = newBuilder.build()
        val eventListener = RequestEventListener.NONE
        try {
            // Checked before the task starts, and the finally block still disposes the task.
            if (resolvedRequest.data == ErrorTags.NULL_DATA) {
                throw UnsupportedRequestException("The request's data is null.")
            }
            requestTask.start()
            if (type == 0) {
                requestTask.await()
            }
            val target = resolvedRequest.target
            if (target != null) {
                // The request's own placeholder is used first. If it gives null, the placeholder
                // from the defaults is used.
                target.onStart(resolvedRequest.placeholderFactory.create(resolvedRequest) ?: resolvedRequest.defaults.placeholderFactory.create(resolvedRequest))
            }
            val size = resolvedRequest.sizeSource.size()
            // The chain runs on the request's dispatcher.
            val result = withContext(resolvedRequest.dispatcher) {
                executeChain(resolvedRequest, this@DefaultImageLoader, size, eventListener, null)
            }
            when (result) {
                is SuccessResult -> {
                    if (resolvedRequest.target is ImageTarget) {
                        // 目标需要过渡效果时 请求附加参数里必须带有过渡工厂
                        getExtra(result.request, RequestKeys.TRANSITION) as TransitionFactory
                    }
                }
                is LoadError -> {
                    handleResult(result, resolvedRequest.target, eventListener)
                }
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it propagates and is not turned into an error result.
            if (throwable is CancellationException) {
                throw throwable
            }
            val errorResult = errorResult(resolvedRequest, throwable)
            handleResult(errorResult, resolvedRequest.target, eventListener)
            return errorResult
        } finally {
            requestTask.dispose()
        }
    }

    suspend fun execute(request: LoadRequest): LoadResult {
        // The direct path is used only when the size source is not an ImageMarker and no lifecycle
        // extra is set.
        if (request.sizeSource !is ImageMarker && getExtra(request, RequestKeys.LIFECYCLE) as HostLifecycle? == null) {
            return executeRequest(request, 1)
        }
        return runInNewScope {
            executeRequest(request, 0)
        }
    }

    /**
     * For ImageTarget this only reads the transition extra. Any other target, or null, does
     * nothing.
     */
    fun handleResult(result: LoadError, target: LoadTarget?, eventListener: RequestEventListener) {
        val request = result.request
        if (target is ImageTarget) {
            // 目标需要过渡效果时 请求附加参数里必须带有过渡工厂
            getExtra(request, RequestKeys.TRANSITION) as TransitionFactory
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            // 针对 volatile 字段 d 的原子更新器
            AtomicIntegerFieldUpdater.newUpdater(DefaultImageLoader::class.java, "d")
        }
    }
}
