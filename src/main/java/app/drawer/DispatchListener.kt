/*
 * On each Unit, case 0 sets the view model's isFirstPage to true; every other caseId calls
 * loadArticles.
 */
package app.drawer

import io.reactivex.rxjava3.functions.Consumer

internal class DispatchListener(private val viewModel: BlogArticlesViewModel, private val caseId: Int) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        when (caseId) {
            0 -> viewModel.isFirstPage.accept(true)
            else -> viewModel.loadArticles()
        }
    }
}
