// Written from its caller (ArticleListViewModel, new FlowTransform(3, 2, null)): the combine
// transform of the saved papers and the article_note rows (a Function3 taking the continuation
// last). Gives the papers with the keys "articleId:ownerKey" of the ones that have a note.
package unnamed

import kotlin.coroutines.Continuation

class FlowTransform(private val arity: Int, private val kind: Int, cont: Continuation<*>?) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(articles: Any?, notes: Any?, cont: Any?): Any? {
        require(arity == 3 && kind == 2) { "FlowTransform($arity, $kind)" }
        val noted = (notes as List<*>).mapTo(HashSet()) { (it as ArticleNote).let { n -> "${n.articleId}:${n.ownerKey}" } }
        return Pair(articles as List<*>, noted)
    }
}
