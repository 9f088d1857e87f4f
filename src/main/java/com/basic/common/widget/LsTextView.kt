/*
 * A text view that, outside a layout preview, receives its @Inject fields from the Hilt view
 * component while it is still being constructed.
 */
package com.basic.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calbetix.rukutv.common.AppComponent
import dagger.hilt.android.internal.managers.ViewComponentManager
import unnamed.TextPresenter
import javax.inject.Inject

/**
 * The app's text view, used in every layout; the view component fills its presenter.
 */
open class LsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var textPresenter: TextPresenter

    init {
        // Layout previews have no Hilt component, so injection is skipped there and textPresenter
        // stays unset.
        if (!isInEditMode) {
            (ViewComponentManager(this, false).generatedComponent() as AppComponent.ViewComponent).inject(this)
        }
    }
}
