/*
 * Saves one article, given by id and account key, through the list model's repository.
 */
package unnamed

internal class RepositoryFetchJob(
    private val listModel: ArticleListViewModel,
    private val id: Int,
    private val key: String
) {
    suspend operator fun invoke() {
        listModel.repository.saveArticle(id = id, accountKey = key)
    }
}
