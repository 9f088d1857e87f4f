package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Adapts the generated inflate call to the function type that BaseFragment takes.
 */
object CastBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCastInMainBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        FragmentCastInMainBinding.inflate(p1, p2, p3)
}
