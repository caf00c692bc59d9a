package unnamed

/**
 * LivingReferenceRepository's contentLoader(workSlug, entryId) as ServiceFactory2 case 18 builds it
 * (a decompiled suspend lambda, kind 1): the chapter of a book kept offline by Store (case 24).
 */
class AppAction(private val container: AppContainer2, completion: Any?, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(slug: Any?, entryId: Any?, continuation: Any?): Any? = startStep(continuation) {
        (container.officialDownloadsLazy.value as Store).offlineEntry(slug as String, entryId)
    }
}
