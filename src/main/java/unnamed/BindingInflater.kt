/*
 * Supplies the fragment's inflate function as a function object that creates the
 * FragmentAllBinding view binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calbetix.rukutv.databinding.FragmentAllBinding

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAllBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentAllBinding {
        return FragmentAllBinding.inflate(inflater, container, attach)
    }
}
