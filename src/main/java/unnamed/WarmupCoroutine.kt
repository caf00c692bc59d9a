/*
 * Small private helpers for update checks, a book repository refresh, loading living references,
 * layout preloading and relaying events. Each suspend helper makes one call; two plain helpers
 * test for positive integers.
 */
package unnamed

private suspend fun warmupUpdateCheck() {
    unnamed.UpdateChecker.checkForUpdate(true)
}

private suspend fun warmupStore() {
    ApiClientHolder.get().bookRepository.refresh()
}

/**
 * True only for values above zero; zero and negatives give false.
 */
private fun warmupPositiveCount(value: Int) = value > 0

private suspend fun warmupAllowed() {
    unnamed.UpdateChecker.checkForUpdate(true)
}

/**
 * Declared Nothing because collecting the event flow never completes normally; it ends only
 * through cancellation or an exception.
 */
private suspend fun warmupRingPlan(): Nothing {
    val container = ApiClientHolder.get()
    container.eventStore.bus.events.collect { container.onEvent(it) }
}

/**
 * Uses the default forceRefresh, unlike the two variants below, which pass true.
 */
private suspend fun warmupLoadAccount() {
    ApiClientHolder.get().livingReferenceRepository.loadReferences()
}

private suspend fun warmupLoadAccountForced() {
    ApiClientHolder.get().livingReferenceRepository.loadReferences(forceRefresh = true)
}

private suspend fun warmupUpdateCheckAgain() {
    unnamed.UpdateChecker.checkForUpdate(true)
}

private suspend fun warmupLoadAccountCached() {
    ApiClientHolder.get().livingReferenceRepository.loadReferences(forceRefresh = true)
}

private fun warmupPositive(value: Int) = value > 0

private suspend fun warmupLayout() {
    preloadLayout()
}
