package app.shop;

import app.databinding.RankItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the row binding. Its root becomes the holder's item view.
 */
public final class RankViewHolder extends RecyclerView.ViewHolder {
    public final RankItemBinding binding;

    public RankViewHolder(RankItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
