package com.evneren.vbnine.module.main.ui.activity

// The names the main screens use for members of shared classes that are called otherwise.

/** The message center's lists: the category chips on top, the messages under them. */
internal val app.binding.IconListBinding2.categoryRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = androidx.core.view.ViewCompat.requireViewById(rootView, com.evneren.vbnine.R.id.recyclerView1)
internal val app.binding.IconListBinding2.messageRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = androidx.core.view.ViewCompat.requireViewById(rootView, com.evneren.vbnine.R.id.recyclerView2)

/** Row taps (positions), as the main screens hand them to their view models. */
internal fun <T> app.ui.ItemListAdapter<T>.itemClicks(): io.reactivex.rxjava3.core.Observable<Int> = clickEvents

/** Shows [list] in place of the current rows. */
internal fun <T> app.ui.ItemListAdapter<T>.submitList(list: ArrayList<T>?) = setItems(list)

/** Shows [binding] as the screen, under the action bar ([app.ui.BaseActivity.initLayout]). */
internal fun app.ui.BaseActivity.setupInitialLayout(binding: androidx.viewbinding.ViewBinding) = initLayout(binding)

/** Shows [viewModel]'s messages on the screen ([app.ui.BaseActivity.bindViewModel]). */
internal fun app.ui.BaseActivity.initViewModel(viewModel: app.ui.BaseViewModel) = bindViewModel(viewModel)
