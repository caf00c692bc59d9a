// Stand-in for kotlinx BuildersKt as the decompiled code calls it: launch$default with its mask
// (bit 1: default context, bit 2: default start), withContext and runBlocking. The blocks are the
// callers' suspend-lambda objects (kotlin Function2 classes over SuspendLambda), taken as Function2
// so that Kotlin callers can pass them too.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BlockingRunner {
    /** kotlin-reflect's findClassAcrossModuleDependencies (EnumTypeResolver): the top-level class in its package's scope, then each nested one; null when one is missing. */
    @JvmStatic
    fun resolveClass(module: ModuleContext, classId: CacheKey2): ClassDescriptorBase? {
        val names = classId.relativeName.asString().split('.')
        var found = module.packageScope(classId.packageName).getContributedClassifier(Name.identifier(names[0]), LookupLocation.FROM_BUILTINS) as? ClassDescriptorBase
        for (name in names.drop(1)) {
            found = found?.getMemberScope()?.getContributedClassifier(Name.identifier(name), LookupLocation.FROM_BUILTINS) as? ClassDescriptorBase
        }
        return found
    }

    /** SortComparator mode 0: kotlin-reflect's KotlinTypeChecker.DEFAULT.isSubtypeOf. */
    @JvmStatic
    fun isSubtype(subtype: KotlinType, supertype: KotlinType): Boolean = DefaultTypeChecker.INSTANCE.isSubtype(subtype, supertype)

    /** Modifier.focusable(enabled, interactionSource) (SliderLayouts): while enabled, a focusable node over the source. */
    @JvmStatic
    fun focusable(modifier: Modifier2, enabled: Boolean, interactionSource: DownloadSource?): Modifier2 =
        if (enabled) NodeLayout.modifier(modifier).then(FocusableElement(interactionSource)) else modifier

    private fun <T> suspending(block: Function2<CoroutineScope, Continuation<T>, Any?>) =
        block as suspend CoroutineScope.() -> T

    /** block: any suspend lambda object (its Java callers' classes declare other type arguments). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        defaults: Int
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        suspending(block as Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?>)
    )

    @JvmStatic
    suspend fun <T> runWith(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        withContext(context, suspending(block))

    /** launch as its Java caller passes it: the start first, then the context (bit 1: default start). */
    @JvmStatic
    fun startAsync(
        scope: CoroutineScope,
        start: CoroutineStart?,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?>,
        defaults: Int
    ): Job = scope.launch(
        context ?: EmptyCoroutineContext,
        if (defaults and 1 != 0 || start == null) CoroutineStart.DEFAULT else start,
        suspending(block)
    )

    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        kotlinx.coroutines.runBlocking(context, suspending(block))

    /** A load's passing states as SearchScreen calls them: LoadingStates' spinner, error with retry, and empty result. */
    @JvmStatic
    fun showLoading(modifier: Any?, composer: ComposerHandle, changed: Int, defaults: Int) =
        LoadingStates.loading(modifier, composer, changed, defaults)

    @JvmStatic
    fun showError(message: String, onRetry: ah2, modifier: Any?, composer: ComposerHandle, changed: Int, defaults: Int) =
        LoadingStates.error(message, onRetry, modifier, composer, changed, defaults)

    @JvmStatic
    fun showEmpty(modifier: Any?, icon: VectorIcon, title: String, message: String, composer: ComposerHandle, changed: Int, defaults: Int) =
        LoadingStates.empty(modifier, icon, title, message, composer, changed, defaults)

    /** Compose's Card(modifier, content) as HomeContentComposable and ArticleListComposable call it under this name. */
    @JvmStatic
    fun k(modifier: Any?, content: Any?, composer: ComposerHandle, changed: Int, defaults: Int) =
        Cards.card(modifier, null, null, null, content, composer, changed, 0)

    /**
     * rememberLauncherForActivityResult with the CreateDocument contract (ReaderUtils2's export): the launcher starts
     * the system's "create document" screen with the suggested name through the activity's ResultRegistry, and the
     * callback gets the new document's Uri (null when cancelled).
     */
    @JvmStatic
    fun e0(contract: MimeDocumentContract, callback: SuspendStep, composer: ComposerHandle): ResultLauncher {
        val activity = composer.consume(ActivityLocal.LOCAL) as android.app.Activity?
        val remembered = composer.rememberedValue()
        if (remembered is ResultLauncher) return remembered
        val launcher = object : CacheSettings() {
            override fun launch(input: Any?) {
                val registry = ActivityResults.of(activity ?: return)
                val documentContract = object : ResultContract() {
                    override fun createIntent(context: android.content.Context?, input: Any?) =
                        contract.createIntent(activity, input as String?)
                    override fun parseResult(resultCode: Int, intent: android.content.Intent?): Any? =
                        contract.parseResult(resultCode, intent)
                }
                registry.register("export:" + contract.mimeType, documentContract) { uri -> callback.invoke(uri) }.launch(input)
            }
        }
        composer.updateRememberedValue(launcher)
        return launcher
    }

    /** rememberLauncherForActivityResult (GuideComposables' PDF picker): launches the contract through the activity's ResultRegistry; the callback gets its output. */
    @JvmStatic
    fun rememberLauncher(contract: ResultContract, callback: SuspendStep, composer: ComposerHandle): CacheSettings {
        val activity = composer.consume(ActivityLocal.LOCAL) as android.app.Activity?
        val remembered = composer.rememberedValue()
        if (remembered is CacheSettings) return remembered
        val launcher = object : CacheSettings() {
            override fun launch(input: Any?) {
                ActivityResults.of(activity ?: return).register("guide:" + System.identityHashCode(this), contract) { callback.invoke(it) }.launch(input)
            }
        }
        composer.updateRememberedValue(launcher)
        return launcher
    }
}
