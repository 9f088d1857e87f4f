/*
 * Dialogs of the remote screens. RemoteOptionsDialog sends to a Roku through sendRokuKey, which
 * runs one keypress request per key and only logs failures. KeyboardDialog hands the whole entered
 * text to its listener on Send. KeyboardSheet shows KeyCodeTable's characters and hands a tapped
 * key's code to its listener. Listeners and host are to be set before the user acts: listeners
 * start as no-ops and host starts empty.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.calbetix.rukutv.R
import com.github.kunal52.remote.Remotemessage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Sends [key] (a RokuKey code, or Lit_ and a character) to the Roku at [host]. */
private fun sendRokuKey(host: String, key: String) {
    // Each key gets a new task run as a keypress; the user sees nothing on success or failure.
    RokuRequestTask(RokuRequest(KeyRequest(host, key), null), object : RokuCallback() {
        override fun onError(result: RokuRequestTask.Result) {
            "Roku key $key failed: ${result.error.message}".log()
        }

        override fun onSuccess(requestType: RokuRequestType, result: RokuRequestTask.Result) {}
    }).execute(RokuRequestType.keypress)
}

/**
 * The Roku remote's extra keys and text entry: what is typed is sent to the TV at [host] one
 * character at a time, as `Lit_` keys.
 */
class RemoteOptionsDialog : DialogFragment() {

    /**
     * Read when a key is sent, so it can be set any time before the user types.
     */
    var host: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val text = EditText(context).apply {
            setHint(R.string.remotes_type_text)
            isSingleLine = true
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Mirrors each edit onto the TV: one backspace per replaced character, then each
                // new character as Lit_ plus the character. Typing b after a gives start 1, before
                // 0, count 1, so one Lit_b; deleting one character gives before 1, count 0, so one
                // backspace.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s == null) return
                    repeat(before) { sendRokuKey(host, RokuKey.BACKSPACE.code) }
                    s.subSequence(start, start + count).forEach { sendRokuKey(host, RokuKey.LIT_.code + it) }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
        val keys = GridLayout(context).apply {
            // Eight keys in three columns make rows of three, three and two.
            columnCount = 3
            listOf(
                R.string.remote_options to RokuKey.INFO,
                R.string.remotes_instant_replay to RokuKey.INSTANT_REPLAY,
                R.string.remotes_search to RokuKey.SEARCH,
                R.string.remote_rewind to RokuKey.REV,
                R.string.remote_play to RokuKey.PLAY,
                R.string.remote_fast_forward to RokuKey.FWD,
                R.string.remotes_backspace to RokuKey.BACKSPACE,
                R.string.remotes_enter to RokuKey.ENTER,
            ).forEach { (label, key) ->
                addView(Button(context).apply {
                    setText(label)
                    // Sends the key's ECP code, e.g. ENTER's, to host as it is at tap time.
                    setOnSingleClickListener { sendRokuKey(host, key.code) }
                })
            }
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(text)
            addView(keys)
        }
        return AlertDialog.Builder(context)
            .setView(content)
            .setNegativeButton(R.string.dismiss, null)
            .create()
    }
}

/** Asks for a text and hands it to the text listener. */
class KeyboardDialog : DialogFragment() {

    /**
     * A no-op until setTextListener is called, so text sent earlier is dropped.
     */
    private var textListener: (String) -> Unit = {}

    fun setTextListener(listener: (String) -> Unit) {
        textListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val text = EditText(requireContext()).apply { setHint(R.string.remotes_type_text) }
        // The text is read only on Send, and an empty text is passed on too.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.remotes_keyboard)
            .setView(text)
            .setPositiveButton(R.string.remotes_send) { _, _ -> textListener(text.text.toString()) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}

/** A keyboard of the characters in [KeyCodeTable]; a tap hands the key's code to the listener. */
class KeyboardSheet : BottomSheetDialogFragment() {

    private var onKeyCodeSelected: (Remotemessage.RemoteKeyCode) -> Unit = {}

    fun setOnKeyCodeSelected(listener: (Remotemessage.RemoteKeyCode) -> Unit) {
        onKeyCodeSelected = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        GridLayout(requireContext()).apply {
            // Six columns put KeyCodeTable's 36 keys, a to z then 0 to 9, in six rows.
            columnCount = 6
            KeyCodeTable.keyCodes.forEach { (label, keyCode) ->
                addView(Button(context).apply {
                    text = label
                    isAllCaps = false
                    setOnClickListener { onKeyCodeSelected(keyCode) }
                })
            }
        }
}
