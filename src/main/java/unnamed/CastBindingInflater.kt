/*
 * Supplies FragmentCastInMainBinding.inflate as a function object, so a base fragment can create
 * the binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object CastBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCastInMainBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) =
        FragmentCastInMainBinding.inflate(inflater, container, attach)
}
