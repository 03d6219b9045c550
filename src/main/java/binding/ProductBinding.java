/*
 * Inflates activity_get_product and keeps its status text, gift text, submit button and progress
 * bar for GetProduct and the reply handlers that fill them. inflate is the only way to build one.
 * The root is inflated without a parent, and setContentView attaches it later.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alravio.toptap.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of activity_get_product, GetProduct's screen.
 */
public final class ProductBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView stateText;
    public final TextView giftText;
    public final MaterialButton submitButton;
    public final ProgressBar progressBar;

    private ProductBinding(LinearLayout rootView, TextView stateText, TextView giftText, MaterialButton submitButton,
                           ProgressBar progressBar) {
        this.rootView = rootView;
        this.stateText = stateText;
        this.giftText = giftText;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
    }

    public static ProductBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params are left unresolved here; the activity's
        // setContentView attaches it.
        View root = inflater.inflate(R.layout.activity_get_product, null, false);
        // findChildViewById returns null for an id the layout lacks, so a renamed id shows up as a
        // null field and not as an error here; the cast assumes the layout's root is a
        // LinearLayout.
        return new ProductBinding((LinearLayout) root, ViewBindings.findChildViewById(root, R.id.state_text),
                ViewBindings.findChildViewById(root, R.id.gift_text), ViewBindings.findChildViewById(root, R.id.submit_button),
                ViewBindings.findChildViewById(root, R.id.progress_bar));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
