/*
 * Builds each sign-up tab's custom view for TabLayoutMediator from the label and icon at the tab's
 * position in two parallel lists, which need an entry for every position.
 */
package app.dispatch

import app.binding.TabPagerBinding
import app.binding.ItemSignUpBinding
import com.evneren.vbnine.module.authenticate.ui.activity.SignUpActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SignUpTabConfigurator(
    private val activity: SignUpActivity,
    private val binding: TabPagerBinding,
    private val labelList: ArrayList<String>,
    private val iconList: ArrayList<Int>,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Inflated against tabLayout for its layout params but not attached; the tab attaches it
        // as its custom view.
        val tabBinding = ItemSignUpBinding.inflate(activity.layoutInflater, binding.tabLayout, false)
        tabBinding.apply {
            labelTextView.text = labelList[position]
            iconImageView.setImageResource(iconList[position])
        }
        tab.customView = tabBinding.root
    }
}
