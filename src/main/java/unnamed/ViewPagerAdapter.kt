/*
 * Keeps fragments in a list that addFragments appends to; getItem and getCount read that list, so
 * page positions follow insertion order and only the shown page is resumed.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages of fragments for a ViewPager, in the order they are added. */
class ViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<Fragment>()

    fun addFragments(vararg fragment: Fragment) {
        fragments.addAll(fragment)
        // ViewPager rejects an adapter whose count changed without this notification.
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = fragments.size
}

typealias FilePagerAdapter = ViewPagerAdapter
