package unnamed

import net.lorlavan.knee.data.livingreference.BookManifest

/**
 * Two of LivingReferenceRepository's constructor lambdas as ServiceFactory2 case 18 builds them
 * (decompiled suspend lambdas: captured container, no continuation yet, kind), over the official
 * downloads (Store, case 24): kind 0 is onManifestLoaded(manifest), kind 1 is manifestLoader(slug).
 */
class ReferenceAction(private val container: AppContainer2, completion: Any?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(arg: Any?, continuation: Any?): Any? = startStep(continuation) {
        val store = container.officialDownloadsLazy.value as Store
        if (kind == 0) store.onManifest(arg as BookManifest) else store.offlineManifest(arg as String)
    }
}
