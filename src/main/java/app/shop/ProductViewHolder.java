/*
 * Holds one product row and turns a tap anywhere on it into a purchase of that row's position. The
 * holder registers itself as the root view's click listener, and onClick hands the position to the
 * listener passed in by ProductAdapter.
 */
package app.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductItemBinding;
import app.ui.OptionFragment;
import app.util.KotlinUtils;

public final class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ProductItemBinding binding;
    public final OptionListener clickListener;

    public ProductViewHolder(ProductItemBinding productItemBinding, OptionListener optionListener) {
        super(productItemBinding.getRoot());
        KotlinUtils.checkNotNullParameter("clickListener", optionListener);
        this.binding = productItemBinding;
        this.clickListener = optionListener;
        productItemBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        OptionListener optionListener = this.clickListener;
        // The position is read from the parent at tap time so it matches the current list. A
        // detached row has no parent and gets -1, which is ignored.
        RecyclerView recyclerView = (RecyclerView) itemView.getParent();
        int adapterPositionFor;
        if (recyclerView == null) {
            adapterPositionFor = -1;
        } else {
            adapterPositionFor = recyclerView.getChildAdapterPosition(itemView);
        }
        int i = adapterPositionFor;
        if (i != -1) {
            try {
                ((OptionFragment) optionListener).purchaseItem(i);
            } catch (Exception unused) {
            }
        }
    }
}
