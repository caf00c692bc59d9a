package unnamed

/** What SourceCollector.collect returns: the account-data sources that failed, in their order. */
data class CollectResult(val failed: List<SourceType>)
