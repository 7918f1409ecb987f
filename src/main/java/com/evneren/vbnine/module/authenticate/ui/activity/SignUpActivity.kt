/*
 * Builds a two-tab sign-up screen with the phone and email sign-up forms in a ViewPager2. A
 * configurator handed to TabLayoutMediator gives each tab its label and icon by position.
 */
package com.evneren.vbnine.module.authenticate.ui.activity

import android.os.Bundle
import com.evneren.vbnine.R
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.TabPagerBinding
import app.dispatch.SignUpTabConfigurator
import app.login.EmailSignUpFragment
import app.login.PhoneSignUpFragment
import app.ui.BaseActivity
import app.ui.FragmentTabAdapter

class SignUpActivity : BaseActivity() {

    private lateinit var binding: TabPagerBinding

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun getToolbarTitle(): String  = getString(R.string.join_now)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabPagerBinding.inflate(layoutInflater)
        initLayout(binding)

        // Labels and icons are matched to pages by index, so their order must follow the
        // addFragment calls: index 0 is phone and index 1 is email.
        val mainTabs = arrayListOf<String>(getString(R.string.by_phone), getString(R.string.by_email))
        val mainTabsIcon = arrayListOf(R.drawable.ic_sign_up_phone, R.drawable.ic_sign_up_email)

        val adapter = FragmentTabAdapter(this)
        adapter.addFragment(PhoneSignUpFragment())
        adapter.addFragment(EmailSignUpFragment())
        // The adapter has to be set before attach(), because TabLayoutMediator needs the pager's
        // adapter in place when it attaches.
        binding.viewPager.adapter = adapter

        val tabTransformer = SignUpTabConfigurator(this@SignUpActivity, binding, mainTabs, mainTabsIcon)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabTransformer).attach()
        // With only two pages, a limit of 1 keeps the other form alive, so typed input survives a
        // switch between tabs.
        binding.viewPager.offscreenPageLimit = 1


    }

}
