/*
 * Lists contact rows and reacts to taps on them through the view model. Row clicks and the
 * creation signal are its input. It answers with the rows to show, with URLs opened through an
 * ACTION_VIEW intent, and with ready-made intents started as they are.
 */
package com.evneren.vbnine.module.main.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import adapter.ContactUsAdapter
import app.ui.BaseActivity
import com.evneren.vbnine.R
import app.binding.ListHolderBinding
import app.ui.common.SubjectFactory.createBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.drawer.LanguageSettingsViewModel

class ContactUsActivity : BaseActivity() {

    lateinit var binding: ListHolderBinding

    private val viewModel: LanguageSettingsViewModel by viewModel()

    private val contactAdapter = createBehavior(ContactUsAdapter())

    /** The contact rows' adapter, as the screen's click and list handlers read it. */
    val adapter get() = contactAdapter

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.contact_us)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ListHolderBinding.inflate(layoutInflater).apply {
            // Attached here so that rows submitted later through contacts appear in this list.
            recyclerView.adapter = contactAdapter.value
        }
        setupView(binding)
        this.binding = binding
        setupViewModel()
        bindViewModelOutput()
        // Lets the view model know the screen has been created
        backPressedSubject.onNext(Unit)
    }

    private fun setupViewModel() {
        setupBaseViewModel(viewModel)
        viewModel.setupInput(object : LanguageSettingsViewModel.Input {
            override fun disposeBag() = this@ContactUsActivity.disposeBag

            override fun onCreate() = backPressedSubject

            // Taps reach the view model through the same adapter instance that displays the rows.
            override fun onContactClick() = contactAdapter.value.itemClicks()
        })
    }

    private fun bindViewModelOutput() {
        observe(viewModel.openUrl) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }

        // Unlike openUrl, these intents are built by the view model and started unchanged.
        observe(viewModel.openIntent) { startActivity(it) }

        observe(viewModel.contacts) { contactAdapter.value.submitList(it) }
    }

}
