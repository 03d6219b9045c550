package app.shop;

import androidx.recyclerview.widget.DiffUtil;

import app.data.OptionItem;

/**
 * Carries a kind number. ProductAdapter always passes 0.
 */
public final class ProductDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public ProductDiffCallback(int kind) {
        this.kind = kind;
    }

    // Products (kind 0) are the same item by id; rank rows (kind 1) have none, so equal rows are.
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return kind == 0 ? ((OptionItem) oldItem).id.equals(((OptionItem) newItem).id) : oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
