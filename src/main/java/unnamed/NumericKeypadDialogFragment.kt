/*
 * Shows a dialog with one text box and turns each character typed into it into a key code, which
 * goes to the onKeyPressed callback. The text watcher is the only path from input to that
 * callback. The box is inflated in onCreateDialog, which runs before onStart, so the lateinit
 * field is set when onStart focuses it and opens the soft keyboard.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.calbetix.rukutv.R

class NumericKeypadDialogFragment : DialogFragment() {

    private val keyMappings by lazy { KeypadMappingsProvider() }

        private lateinit var mTextBox: EditText
        /**
         * Defaults to a no-op, so key presses are dropped until a caller assigns a handler.
         */
        var onKeyPressed: (key: String) -> Unit = NoOpKeyCallback::onKeyPressed

        private fun dismissOnClick(di: DialogInterface, i: Int) {
            dismiss()
        }

        private fun onInputCleared() {}

        private fun handleKey(key: String) {}

        private fun addTextWatcher() {
            mTextBox.addTextChangedListener(object : TextWatcher {
                // Text length at the previous change, used to pick out only the characters just
                // appended.
                var lastLength = 0

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val newLength = mTextBox.text.length
                    // Only growth is reported, and a deletion just lowers lastLength. For example,
                    // when the text goes from "1" to "1B", newKey is "B", which matches "b"
                    // case-insensitively, so "KEY_B" is passed on. Pasting "12" gives newKey "12",
                    // which matches no entry and is ignored.
                    if (newLength > lastLength) {
                        // Add the new key press
                        val newKey = mTextBox.text.substring(lastLength)
                        keyMappings.find { it.first.lowercase() == newKey.lowercase() }
                            ?.second?.run(onKeyPressed)
                    }

                    lastLength = newLength
                }
            })
        }

        private fun requestFocusAndShowKeyboard(view: View) {
            if (view.requestFocus()) {
                val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is shown 100 ms later, and focus is requested again before the
                // input manager is asked.
                view.postDelayed({ showKeyboardDelayed(view, inputMethodManager) }, 100)
            }
        }

        private fun showKeyboardDelayed(view: View, imm: InputMethodManager) {
            view.requestFocus()
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            isCancelable = true
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val view = layoutInflater.inflate(R.layout.numeric_keypad_overlay, null).apply {
                mTextBox = findViewById<View>(R.id.text_box) as EditText
            }

            // Check if dark mode is enabled
            activity?.let {
                // Masking uiMode keeps only the night bits, so the text is white in night mode and
                // black otherwise.
                val isDarkMode = (it.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES

                // Set text color based on dark mode
                mTextBox.setTextColor(if (isDarkMode) Color.WHITE else Color.BLACK)
            }

            addTextWatcher()

            return AlertDialog.Builder(activity)
                .setView(view)
                .setNegativeButton(R.string.dismiss, ::dismissOnClick)
                .create()
        }

        override fun onStart() {
            super.onStart()
            requestFocusAndShowKeyboard(mTextBox)
        }
}
