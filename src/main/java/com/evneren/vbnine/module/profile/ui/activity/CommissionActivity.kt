/*
 * Hosts two referral pages, the referral list and the referral bonus, in a ViewPager2 with a
 * linked tab bar under the my-commission title.
 */
package com.evneren.vbnine.module.profile.ui.activity

import android.os.Bundle
import app.binding.TabPagerBinding
import com.evneren.vbnine.R
import com.google.android.material.tabs.TabLayoutMediator
import app.home2.ObserverDispatcher
import app.dialog2.ReferralBonusFragment
import app.dialog2.ReferralListFragment
import app.ui.BaseActivity
import app.ui.FragmentTabAdapter

class CommissionActivity : BaseActivity() {

    override fun shouldShowHomeAsUp(): Boolean = true
    override fun getToolbarTitle(): String = getString(R.string.my_commission)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = TabPagerBinding.inflate(layoutInflater).apply {
            val adapter = FragmentTabAdapter(this@CommissionActivity)
            // Pages are added in order, so the list is tab 0 and the bonus is tab 1.
            adapter.addFragment(
                ReferralListFragment()
            )
            adapter.addFragment(
                ReferralBonusFragment()
            )

            viewPager.adapter = adapter

            // attach() runs after the adapter is set, since TabLayoutMediator rejects a ViewPager2
            // that has no adapter. The third argument configures each tab as it is created.
            TabLayoutMediator(tabLayout, viewPager, ObserverDispatcher(21, this@CommissionActivity)).attach()

            // tabs are switched only through the tab layout, not by swiping
            viewPager.offscreenPageLimit = 1
            viewPager.isUserInputEnabled = false
        }
        setLayout(binding)
    }

}
