/*
 * Shows the shop's purchasable options as rows. Items come from the ListAdapter list and are
 * diffed by id through ProductDiffCallback(0). onBindViewHolder formats the price and, when it
 * differs, the struck-through original price, picks an icon from the multiplier, and sets the
 * title. onCreateViewHolder gives each ProductViewHolder the shared OptionListener, which receives
 * the tapped position.
 */
package app.shop;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.data.OptionItem;
import app.databinding.ProductItemBinding;
import app.util.KotlinUtils;

import com.alravio.toptap.R;

import java.util.Arrays;

public final class ProductAdapter extends ListAdapter<OptionItem, RecyclerView.ViewHolder> {
    public final OptionListener clickListener;

    public ProductAdapter(OptionListener optionListener) {
        // Kind 0 makes the diff treat two items as the same row when their ids match, so a price
        // change updates that row in place.
        super(new ProductDiffCallback(0));
        KotlinUtils.checkNotNullParameter("clickListener", optionListener);
        this.clickListener = optionListener;
    }

    /**
     * Parses the string as a double and formats it with grouping and no decimals in the default
     * locale, then swaps each comma for the separator character shown. In an English locale
     * "1500000" becomes "1,500,000" before the swap, and "2.5" rounds to "3". A null or
     * non-numeric string throws.
     */
    public static String formatPrice(String str) {
        String format = String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(str))}, 1));
        KotlinUtils.checkNotNullExpressionValue("format(...)", format);
        return format.replace(",", "،");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        OptionItem item = getItem(position);
        TextView originalPrice = holder.binding.originalPrice;
        // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG. OR-ing it keeps the other flags, and setting it
        // again on each bind leaves the flags unchanged.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | 0x10);
        TextView priceText = holder.binding.priceText;
        String price = formatPrice(item.price);
        // Prices are compared as strings, so "100" and "100.0" count as different and the original
        // price is shown.
        if (KotlinUtils.areEqual(item.price, item.originalPrice)) {
            // 8 is View.GONE and 0 is View.VISIBLE. Both branches set the visibility, so a
            // recycled row never keeps the previous item's state.
            holder.binding.originalPrice.setVisibility(8);
        } else {
            holder.binding.originalPrice.setVisibility(0);
            holder.binding.originalPrice.setText(formatPrice(item.originalPrice));
        }
        // The formatted price and a fixed suffix go on two lines of the same text view.
        String priceLabel = price.concat("\n\u062a\u0648\u0645\u0640\u0640\u0627\u0646");
        KotlinUtils.checkNotNullExpressionValue("toString(...)", priceLabel);
        priceText.setText(priceLabel);
        // The multiplier string must be a whole number or parseInt throws. 1 maps to the lightning
        // icon, 2, 3, 5, 10 and 20 to the matching x icons, and 21 to 25 to the ghost icons. Any
        // other value sets no image, so the view keeps whatever it showed before.
        int multiplier = Integer.parseInt(item.multiplier);
        AppCompatImageView icon;
        int iconRes;
        if (multiplier != 1) {
            if (multiplier != 2) {
                if (multiplier != 3) {
                    if (multiplier != 5) {
                        if (multiplier != 10) {
                            switch (multiplier) {
                                case 20:
                                    icon = holder.binding.icon;
                                    iconRes = R.drawable.x20;
                                    icon.setImageResource(iconRes);
                                    break;
                                case 21:
                                    icon = holder.binding.icon;
                                    iconRes = R.drawable.ghost_inactive;
                                    icon.setImageResource(iconRes);
                                    break;
                                case 22:
                                    icon = holder.binding.icon;
                                    iconRes = R.drawable.ghost_inactive1;
                                    icon.setImageResource(iconRes);
                                    break;
                                case 23:
                                    icon = holder.binding.icon;
                                    iconRes = R.drawable.ghost_inactive2;
                                    icon.setImageResource(iconRes);
                                    break;
                                case 24:
                                    icon = holder.binding.icon;
                                    iconRes = R.drawable.ghost_inactive3;
                                    icon.setImageResource(iconRes);
                                    break;
                                case 25:
                                    icon = holder.binding.icon;
                                    iconRes = R.drawable.ghost_inactive4;
                                    icon.setImageResource(iconRes);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            icon = holder.binding.icon;
                            iconRes = R.drawable.x10;
                            icon.setImageResource(iconRes);
                        }
                    } else {
                        icon = holder.binding.icon;
                        iconRes = R.drawable.x5;
                        icon.setImageResource(iconRes);
                    }
                } else {
                    icon = holder.binding.icon;
                    iconRes = R.drawable.x3;
                    icon.setImageResource(iconRes);
                }
            } else {
                icon = holder.binding.icon;
                iconRes = R.drawable.x2;
                icon.setImageResource(iconRes);
            }
        } else {
            icon = holder.binding.icon;
            iconRes = R.drawable.lightning;
            icon.setImageResource(iconRes);
        }
        holder.binding.title.setText(item.title);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinUtils.checkNotNullParameter("parent", parent);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // false leaves the attaching to RecyclerView, which adds the row itself.
        ProductItemBinding binding = ProductItemBinding.inflate(from, parent, false);
        KotlinUtils.checkNotNullExpressionValue("inflate(...)", binding);
        return new ProductViewHolder(binding, this.clickListener);
    }
}
