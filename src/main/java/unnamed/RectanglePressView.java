/*
 * A RelativeLayout that inflates its own layout and, if a styled attribute names one, a second
 * layout into the binding's container view. The binding is created lazily: the first getBinding
 * call inflates it attached to this view, and later calls return the same instance. In the
 * constructor, getBinding runs only when the layout attribute is present.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RectanglePressView extends RelativeLayout {

    @NotNull
    public final Lazy<RectanglePressBinding> bindingLazy;

    @JvmOverloads
    public RectanglePressView(@NotNull Context context) {
        // Mask 2 tells the synthetic constructor that attrs was omitted, so null is used.
        this(context, null, 2, null);
    }

    @JvmOverloads
    public RectanglePressView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.bindingLazy = LazyKt.lazy(new Function0<RectanglePressBinding>() {
            @Override
            @NotNull
            public final RectanglePressBinding invoke() {
                RectanglePressBinding it = RectanglePressBinding.inflate(LayoutInflater.from(context), RectanglePressView.this, true);
                return it;
            }
        });

        inflate(context, AppResources.LayoutRes.rectanglePressView, this);

        // The styled attributes are read from attrs, which may be null when the view is built in
        // code.
        final TypedArray attrsTypedArray = context.obtainStyledAttributes(attrs, AppResources.StyleableRes.RectanglePressView);
        {
            // Optional child layout inflated into the binding's container
            Integer layoutRes = attrsTypedArray.getResourceId(AppResources.StyleableRes.RectanglePressView_layout, -1);
            // getResourceId returns the -1 default when the attribute is missing. That is turned
            // into null, so no child layout is inflated.
            if (layoutRes == -1) {
                layoutRes = null;
            }
            if (layoutRes != null) {
                final int layout = layoutRes;
                // This is the call that first creates the lazy binding during construction, before
                // the child is added to its container.
                inflate(context, layout, getBinding().container);
            }
        }
        // The TypedArray is recycled once the attribute is read and must not be used after this.
        attrsTypedArray.recycle();
    }

    public RectanglePressView(Context context, AttributeSet attributeSet, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of n replaces attributeSet with null. Other bits have no effect.
        this(context, (n & 2) != 0 ? null : attributeSet);
    }

    @NotNull
    public final RectanglePressBinding getBinding() {
        final Lazy lazy = this.bindingLazy;

        final RectanglePressBinding value = (RectanglePressBinding) lazy.getValue();
        return value;
    }
}
