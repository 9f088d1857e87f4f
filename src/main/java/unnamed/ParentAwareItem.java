package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ParentAwareItem<VH extends RecyclerView.ViewHolder> extends ListItem<VH> {

    /**
     * Null means the item currently has no parent.
     */
    @Nullable
     Owner<?> getParent();

     void setParent(@Nullable Owner<?> parent);


}
