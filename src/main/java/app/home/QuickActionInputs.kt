/*
 * Exposes QuickActionFragment's adapter item clicks and dispose bag; the item clicks need an
 * adapter already in adapterSubject.
 */
package app.home

class QuickActionInputs(private val quickActionFragment: QuickActionFragment) {

    fun getItemClickSubject() =
        quickActionFragment.adapterSubject.value!!.itemClickSubject

    fun getDisposeBag() = quickActionFragment.disposeBag
}
