/*
 * Shows blog categories as wrapping chips above a container that holds the selected category's
 * page. Chip clicks, permission and settings results, and the creation signal flow into the view
 * model. It answers with the category list, the selected id used to refresh the chips, and a
 * fragment that replaces the container's content.
 */
package com.evneren.vbnine.module.main.ui.activity

import android.os.Bundle
import adapter.BlogCategoryAdapter
import app.ui.BaseActivity
import com.evneren.vbnine.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import app.binding.RecyclerRootBinding
import app.ui.common.SubjectFactory.createBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.drawer.BlogCategoryViewModel

class BlogActivity : BaseActivity() {

    lateinit var binding: RecyclerRootBinding

    private val viewModel: BlogCategoryViewModel by viewModel()

    /**
     * Created with the activity and always read through value, so the RecyclerView, the list
     * updates and the click stream all use the same adapter instance.
     */
    private val categoryAdapter = createBehavior(BlogCategoryAdapter())

    /** The category chips' adapter, as the screen's list handlers read it. */
    val adapter get() = categoryAdapter

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RecyclerRootBinding.inflate(layoutInflater).apply {
            categoryRecyclerView.apply {
                // ROW with WRAP lays chips left to right and starts a new line when a row is full,
                // so any number of categories fits the screen width.
                layoutManager = FlexboxLayoutManager(packageContext).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                }
                adapter = categoryAdapter.value
            }
        }
        setupView(binding)
        this.binding = binding
        setupViewModel()
        bindViewModelOutput()
        // Lets the view model know the screen has been created
        backPressedSubject.onNext(Unit)
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.blog)
    }

    private fun setupViewModel() {
        setupBaseViewModel(viewModel)
        viewModel.setupInput(object : BlogCategoryViewModel.Input {
            override fun disposeBag() = this@BlogActivity.disposeBag

            override fun onCreate() = backPressedSubject

            override fun onPermissionResult() = permissionResultSubject

            override fun onSettingResult() = settingsResultSubject

            override fun onCategoryClick() = categoryAdapter.value.itemClicks()
        })
    }

    private fun bindViewModelOutput() {
        observe(viewModel.categories) { categoryAdapter.value.submitList(it) }

        observe(viewModel.selectedCategoryId) { categoryAdapter.value.refreshByCategoryId(it) }

        observe(viewModel.categoryPage) {
            // replace drops whatever page the container held, so only the latest emitted fragment
            // is shown; commit schedules the change rather than running it at once.
            supportFragmentManager.beginTransaction().replace(R.id.containerLayout, it).commit()
        }
    }
}
