package app.dialog

/** Input streams of [BlogFragment]: its dispose bag and the positions of clicked articles. */
class BlogInput(private val blogFragment: BlogFragment) {

    val disposeBag get() = blogFragment.disposeBag

    val retrySignal
        get() = blogFragment.adapterSubject.value!!.clickEvents
}
