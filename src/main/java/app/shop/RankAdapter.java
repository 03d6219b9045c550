/*
 * Shows a leaderboard of Rank rows. Each bind formats the points with grouping and the same comma
 * swap as the shop prices, and sets the avatar picture from the row's iconIndex. It then chooses
 * between a medal and a plain number by comparing the position with AppConfig.currentRank. The
 * diff callback is supplied by the caller.
 */
package app.shop;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;

import app.data.Rank;
import app.databinding.RankItemBinding;
import app.util.KotlinUtils;
import config.AppConfig;

import java.util.Arrays;

public final class RankAdapter extends ListAdapter<Object, RankViewHolder> {
    public RankAdapter(ProductDiffCallback productDiffCallback) {
        super(productDiffCallback);
    }

    @Override
    public final void onBindViewHolder(RankViewHolder holder, int position) {
        // Items are stored as Object, so each must be a Rank or this cast throws.
        Rank rank = (Rank) getItem(position);
        TextView points = holder.binding.points;
        // points must parse as a number; e.g. "12345" shows with the grouping separator between 12
        // and 345.
        String format = String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(rank.points))}, 1));
        KotlinUtils.checkNotNullExpressionValue("format(...)", format);
        points.setText(format.replace(",", "،"));
        try {
            AppCompatImageView imageView = holder.binding.icon;
            // A bad iconIndex or one outside avatars is swallowed, keeping the previous
            // image.
            imageView.setImageResource(AppConfig.avatars[Integer.parseInt(rank.iconIndex)]);
        } catch (Exception unused) {
        }
        // Positions past currentRank show their one-based number, e.g. position 4 shows "5".
        // Positions up to and including currentRank show the medal at that index, so medalImages
        // needs an entry for each of them.
        if (AppConfig.currentRank < position) {
            String valueOf = String.valueOf(position + 1);
            holder.binding.rankNumber.setText(valueOf);
            holder.binding.medal.setVisibility(8);
            holder.binding.rankNumber.setVisibility(0);
            holder.binding.labelContainer.setVisibility(8);
        } else {
            holder.binding.medal.setVisibility(0);
            holder.binding.rankNumber.setVisibility(8);
            holder.binding.medal.setImageResource(AppConfig.medalImages[position]);
            if (rank.label.length() != 0) {
                holder.binding.labelContainer.setVisibility(0);
                holder.binding.label.setText(rank.label);
            } else {
                holder.binding.labelContainer.setVisibility(8);
            }
        }
        holder.binding.username.setText(rank.username);
    }

    @Override
    public final RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinUtils.checkNotNullParameter("parent", parent);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        RankItemBinding binding = RankItemBinding.inflate(from, parent);
        KotlinUtils.checkNotNullExpressionValue("inflate(...)", binding);
        return new RankViewHolder(binding);
    }
}
