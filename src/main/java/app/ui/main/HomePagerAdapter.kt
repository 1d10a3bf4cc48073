/*
 * Feeds the home ViewPager2 with its single page, a HomeFragment.
 */
package app.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veldavia.chatbotapp.ui.HomeActivity
import home.HomeFragment

class HomePagerAdapter(fragmentActivity: HomeActivity) : FragmentStateAdapter(fragmentActivity) {
    val fragments: List<Fragment> = listOf(
        HomeFragment(),
    )
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the instance built when the adapter was created, not a new fragment per call.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
