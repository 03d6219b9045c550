package app.shop;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppConfig;
import app.data.Rank;
import app.databinding.RankItemBinding;
import app.databinding.RankItemBindingImpl;
import app.text.UrlUtils;
import app.util.KotlinUtils;

import com.alravio.toptap.R;

import j1.l0_2;
import j1.s1_2;

import java.util.Arrays;

public final class RankAdapter extends l0_2 {
    public RankAdapter(ProductDiffCallback productDiffCallback) {
        super(productDiffCallback);
    }

    @Override
    public final void c(s1_2 viewHolder, int position) {
        RankViewHolder holder = (RankViewHolder) viewHolder;
        Rank rank = (Rank) c.f.get(position);
        TextView points = holder.binding.points;
        // Same grouping as ProductAdapter.formatPrice. Non-numeric points throw and are not
        // caught.
        String format = String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(rank.points))}, 1));
        KotlinUtils.checkNotNullExpressionValue("format(...)", format);
        points.setText(UrlUtils.replace(format, ",", "،"));
        try {
            AppCompatImageView imageView = holder.binding.icon;
            // A bad iconIndex or one outside avatarImages is swallowed, keeping the previous
            // image.
            imageView.setImageResource(AppConfig.avatarImages[Integer.parseInt(rank.iconIndex)]);
        } catch (Exception unused) {
        }
        // Rows after currentRank show their number, e.g. position 4 shows "5". Rows at or before
        // it show a medal.
        if (AppConfig.currentRank < position) {
            String valueOf = String.valueOf(position + 1);
            holder.binding.rankNumber.setText(valueOf);
            holder.binding.medal.setVisibility(8);
            holder.binding.rankNumber.setVisibility(0);
            // The label is hidden here so a reused holder never keeps a medal row's label.
            holder.binding.labelContainer.setVisibility(8);
        } else {
            holder.binding.medal.setVisibility(0);
            holder.binding.rankNumber.setVisibility(8);
            // Position must be a valid medalImages index. This call is not guarded.
            holder.binding.medal.setImageResource(AppConfig.medalImages[position]);
            // An empty label hides its container. A null label would throw.
            if (rank.label.length() != 0) {
                holder.binding.labelContainer.setVisibility(0);
                holder.binding.label.setText(rank.label);
            } else {
                holder.binding.labelContainer.setVisibility(8);
            }
        }
        RankItemBindingImpl rankItemBindingImpl = (RankItemBindingImpl) holder.binding;
        rankItemBindingImpl.rank = rank;
        synchronized (rankItemBindingImpl) {
            rankItemBindingImpl.mDirtyFlags |= 1L;
        }
        rankItemBindingImpl.z();
        rankItemBindingImpl.U();
        holder.binding.Q();
    }

    @Override
    public final s1_2 d(RecyclerView parent) {
        KotlinUtils.checkNotNullParameter("parent", parent);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.b_2.a;
        RankItemBinding binding = (RankItemBinding) androidx.databinding.e_2.S(
                from, R.layout.rank_item, parent);
        KotlinUtils.checkNotNullExpressionValue("inflate(...)", binding);
        return new RankViewHolder(binding);
    }
}
