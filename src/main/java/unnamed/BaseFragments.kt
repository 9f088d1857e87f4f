/*
 * Base classes for fragments, dialog fragments and list adapters built over view bindings. Both
 * fragment bases inject their fields in onAttach, before any view exists. In onCreateView they
 * call their inflate function with attach false and return the binding's root. BaseFragment then
 * calls six no-op hooks in a fixed order, and BaseBindingDialog calls setupUi. ItemListAdapter
 * keeps the rows and redraws the whole list when they are replaced.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.calbetix.rukutv.common.AppComponent

/**
 * Has the shape of a binding's three-argument static inflate, so that method can be passed in as a
 * reference.
 */
typealias Inflate<VB> = (LayoutInflater, ViewGroup?, Boolean) -> VB

/**
 * A fragment over its view binding. Its fields are injected once it is attached; once its view
 * exists it calls its setup hook, which subclasses override under one of several names.
 */
abstract class BaseFragment<VB : ViewBinding>(private val inflate: Inflate<VB>) : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    val _binding get() = binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Because injection happens here, @Inject fields such as AlbumFragment's repository and
        // adapter are set before onViewReady reads them.
        AppComponent.FragmentComponent.injectMembers(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Attach is false because the fragment manager adds the returned root to the container
        // itself.
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run in this order after the view exists, so a subclass overriding two of them
        // gets them in this sequence.
        setupViews()
        initialize()
        initView()
        initViews()
        onViewReady()
        onViewCreated()
    }

    open fun setupViews() {}
    open fun initialize() {}
    open fun initView() {}
    open fun initViews() {}
    open fun onViewReady() {}
    open fun onViewCreated() {}
}

typealias BaseBindingFragment<VB> = BaseFragment<VB>
typealias BaseBindingFragment2<VB> = BaseFragment<VB>
typealias BindingFragment<VB> = BaseFragment<VB>
typealias BaseBottomSheet<VB> = ViewBindingBottomSheetFragment<VB>

/** A dialog fragment over its view binding, set up in [setupUi]. */
abstract class BaseBindingDialog<VB : ViewBinding>(private val inflate: Inflate<VB>) : DialogFragment() {

    lateinit var binding: VB

    open fun isDialogCancelable() = true

    abstract fun setupUi()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponent.FragmentComponent.injectMembers(this)
    }

    // Outside touches follow isDialogCancelable, as isCancelable does in onCreateView, so one
    // override governs both back presses and outside taps.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(isDialogCancelable()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = isDialogCancelable()
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog's window exists, to make it full width and as tall as
        // its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }
}

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

typealias BaseViewHolder = ItemViewHolder

/** A list adapter over [items]; subclasses create and bind the rows. */
abstract class ItemListAdapter<T, VB> : RecyclerView.Adapter<ItemViewHolder>() {

    var items: List<T> = emptyList()
        /**
         * The JVM name avoids a clash with setItems(list) below, since both would otherwise
         * compile to setItems(List).
         */
        @JvmName("replaceItems")
        set(value) {
            field = value
            // Redraws every row, with no per-item change animation.
            notifyDataSetChanged()
        }

    fun setItems(list: List<T>) {
        items = list
    }

    fun currentItems() = items

    /**
     * Throws IndexOutOfBoundsException outside 0 until items.size.
     */
    fun getItem(position: Int): T = items[position]

    fun itemAt(position: Int): T = items[position]

    override fun getItemCount() = items.size
}
