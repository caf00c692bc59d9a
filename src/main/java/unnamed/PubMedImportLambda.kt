/*
 * Sends a PubMed import for one PMID and flag through the view model's API and returns the
 * response unchanged.
 */
package unnamed

import net.lorlavan.knee.data.api.PubMedImportRequest

internal class PubMedImportLambda(
    private val viewModel: ArticleListViewModel,
) {
    suspend operator fun invoke(pmid: String, flag: Boolean): Any? =
        viewModel.settings.api.importArticle(PubMedImportRequest(pmid, flag))
}
