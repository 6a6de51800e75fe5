package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list item's holder that keeps its layout's binding. */
public class BindingHolder extends RecyclerView.ViewHolder {
    public final BindingHolder2 binding;

    public BindingHolder(BindingHolder2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
