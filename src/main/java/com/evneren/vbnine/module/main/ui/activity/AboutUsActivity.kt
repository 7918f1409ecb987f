/*
 * Shows the about-us screen. Its four social icons feed their click streams to the view model as
 * input, and the view model's openUrl output opens each URL in an outside viewer. onCreate
 * inflates and installs the layout, stores the binding, wires input and then output, and fires the
 * creation signal last.
 */
package com.evneren.vbnine.module.main.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.ui.BaseActivity
import com.evneren.vbnine.R
import app.binding.FourIconBinding
import app.ui.common.throttleClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.drawer.ContactUsViewModel

class AboutUsActivity : BaseActivity() {

    lateinit var binding: FourIconBinding

    private val viewModel: ContactUsViewModel by viewModel()

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FourIconBinding.inflate(layoutInflater)
        setupView(binding)
        this.binding = binding
        // The binding field must be set before this call, since setupViewModel reads the icon
        // views through it and an unset lateinit field would throw.
        setupViewModel()
        bindViewModelOutput()
        // Lets the view model know the screen has been created
        backPressedSubject.onNext(Unit)
    }

    private fun setupViewModel() {
        setupBaseViewModel(viewModel)
        binding.apply {
            viewModel.setupInput(object : ContactUsViewModel.Input {
                override fun disposeBag() = this@AboutUsActivity.disposeBag

                override fun onCreate() = backPressedSubject

                override fun onFacebookClick() = facebookImageView.throttleClick()

                override fun onInstagramClick() = instaImageView.throttleClick()

                override fun onTwitterClick() = twitterImageView.throttleClick()

                override fun onYoutubeClick() = youtubeImageView.throttleClick()
            })
        }
    }

    private fun bindViewModelOutput() {
        observe(viewModel.openUrl) {
            // Whichever installed app handles the URL's scheme receives this ACTION_VIEW intent.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.about_us)
    }

}
