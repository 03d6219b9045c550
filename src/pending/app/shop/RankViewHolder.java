package app.shop;

import app.databinding.RankItemBinding;

import j1.s1_2;

/**
 * Keeps the row binding. Its root c becomes the holder's item view.
 */
public final class RankViewHolder extends s1_2 {
    public final RankItemBinding binding;

    public RankViewHolder(RankItemBinding binding) {
        super(binding.c);
        this.binding = binding;
    }
}
