// Written from its callers (IntAccumulator): a flow with a current value (kotlinx StateFlow's value).
package unnamed

import kotlinx.coroutines.flow.Flow

interface ArticleFlow : Flow<Any?> {
    val value: Any?
}
