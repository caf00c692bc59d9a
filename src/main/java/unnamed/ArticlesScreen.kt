// Written from its caller (LivingReferenceContent, the articles tab): the articles screen.
package unnamed

/**
 * Today's articles of the home view model (the composition's, as the routes get it), a tap handing the article to the
 * article event, the saved ones marked.
 */
fun ArticlesScreen(onArticleEvent: Function1<Any?, Any?>, modifier: Any?, viewModel: Any?, state: Any?, composer: Composer, changed: Int) {
    val owner = ViewModelOwners.current(composer) ?: return
    val vm = viewModel as? HomeViewModel
        ?: ViewModelProviders.viewModel(HomeViewModel::class.java, owner, null, EmptyCreationExtras.INSTANCE, composer) as HomeViewModel
    val ui = m78.z(vm.uiState, composer).value as ArticleListUiState
    ScrollingLists.lazyColumn(modifier, null, null, null, null, null, true, null, { s: Any? ->
        articleRows(s as LazyListScope, ui.items, ui.favoritedIds, onArticleEvent, onArticleEvent)
        kotlin.Unit
    }, composer, 0, 0)
}
