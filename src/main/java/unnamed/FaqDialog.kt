package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.calbetix.rukutv.R

/** Answers to the common questions about finding and connecting a TV. */
class FaqDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.faq)
            .setMessage(R.string.faq_connect_message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}

/** Opens the FAQ over the device screens. */
class PairingController

fun PairingController.open(activity: FragmentActivity) = DialogHelper.show(FaqDialog(), activity)
