package app.shop;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Carries a kind number. ProductAdapter always passes 0.
 */
public final class ProductDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ProductDiffCallback(int kind) {
        this.kind = kind;
    }

    // Products (kind 0) and ranks (kind 1) alike: the same item, and the same content, when equal.
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
