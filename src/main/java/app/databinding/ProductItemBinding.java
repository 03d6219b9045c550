/*
 * Inflates product_item and looks up its four child views once, so callers read the fields instead
 * of searching on every bind. The constructor is private, so inflate is the only way to get an
 * instance, and attachToParent is passed straight to LayoutInflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.alravio.toptap.R;

/**
 * View binding of product_item: a store product's icon, title, price and struck original price.
 */
public final class ProductItemBinding implements ViewBinding {

    private final View rootView;
    public final AppCompatImageView icon;
    public final TextView title;
    public final TextView priceText;
    public final TextView originalPrice;

    private ProductItemBinding(View root) {
        rootView = root;
        // findViewById returns null when the layout has no view with that id, and the null is
        // stored without a check.
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        priceText = root.findViewById(R.id.priceText);
        originalPrice = root.findViewById(R.id.originalPrice);
    }

    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ProductItemBinding(inflater.inflate(R.layout.product_item, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
