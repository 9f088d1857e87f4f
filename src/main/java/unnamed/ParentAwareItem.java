/*
 * A FastAdapter item that also holds a nullable, settable reference to its parent item, so it can
 * be attached to a parent or detached from it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IParentItem;
import org.jetbrains.annotations.Nullable;

public interface ParentAwareItem<VH extends RecyclerView.ViewHolder> extends IItem<VH> {

    @Nullable
     IParentItem<?> getParent();

     void setParent(@Nullable IParentItem<?> parent);


}
