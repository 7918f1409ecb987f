/*
 * ViewPager2 adapter paging through fragments added by addFragment, hosted by a parent fragment's
 * child manager or an activity's manager.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentTabAdapter : FragmentStateAdapter {

    val fragments: ArrayList<Fragment> = ArrayList()

    constructor(fragment: Fragment) : super(fragment.childFragmentManager, fragment.lifecycle)

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle)

    override fun getItemCount(): Int = fragments.count()

    /**
     * Returns the stored instance, not a new one; an index past the list throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }
}
