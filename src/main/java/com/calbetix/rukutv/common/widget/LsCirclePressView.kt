/*
 * Shows a tinted icon in an inflated circle-press layout. Init reads the icon and tint from XML
 * attributes, and the icon and tint setters update the image view whenever they change.
 */
package com.calbetix.rukutv.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import kotlin.jvm.JvmOverloads
import unnamed.AppResources
import unnamed.CirclePressBinding
import unnamed.applyTint
import unnamed.attrColor
import unnamed.getColorCompat

class LsCirclePressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Inflated lazily and attached to this view; the tint assignment in init forces the inflation.
     */
    val binding: CirclePressBinding by lazy {
        CirclePressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var icon: Int? = null
        set(value) {
            // A null icon is ignored and the current image stays.
            if (value == null) return
            field = value
            binding.iconView.setImageResource(value)
        }

    var tint: Int = context.getColorCompat(AppResources.ColorRes.defaultTint)
        set(value) {
            field = value
            binding.iconView.applyTint(value)
        }

    init {
        context.obtainStyledAttributes(attrs, AppResources.StyleableRes.circlePressView).apply {
            getResourceId(AppResources.StyleableRes.circlePressView_icon, -1)
                .takeIf { it != -1 }
                ?.let { icon = it }
            // Falls back to the theme's primary text color when the attribute is absent.
            tint = getColor(
                AppResources.StyleableRes.circlePressView_tint,
                context.attrColor(android.R.attr.textColorPrimary)
            )
            recycle()
        }
    }
}
