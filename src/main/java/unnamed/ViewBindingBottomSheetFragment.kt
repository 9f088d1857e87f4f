/*
 * Base class for bottom-sheet dialogs whose content comes from a view-binding inflater supplied by
 * the subclass. It injects members on attach and applies a full-width style. It then builds a
 * BottomSheetDialog with that theme and, when shouldExpand is true, opens the sheet fully expanded
 * at full height once shown. The binding is created in onCreateView and setupViews runs from
 * onViewCreated, so subclasses can use binding there.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calbetix.rukutv.common.AppComponent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class ViewBindingBottomSheetFragment<VB : ViewBinding>(
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView, and because it is lateinit, reading it before then throws.
     */
    lateinit var binding: VB

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponent.FragmentComponent.injectMembers(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the style to full-width
        setStyle(STYLE_NORMAL, com.calbetix.rukutv.R.style.FullWidthBottomSheetDialog)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Expansion waits for the show listener, where the dialog's design_bottom_sheet view is
        // looked up.
        dialog.setOnShowListener { dialogInterface -> expandBottomSheet(dialogInterface) }
        return dialog
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface?) {
        if (shouldExpand()) {
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setFullHeight(bottomSheet)  // Ensure it covers the full height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, a sheet dragged down hides directly instead of stopping
                // at the collapsed height.
                behavior.skipCollapsed = true
            }
        }
    }

    private fun setFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }


    abstract fun setupViews()

    open fun shouldExpand(): Boolean = isExpandable()

    /**
     * Returns false by default, so shouldExpand is false and the sheet keeps its default behaviour
     * unless a subclass overrides either method.
     */
    open fun isExpandable() = false
}
