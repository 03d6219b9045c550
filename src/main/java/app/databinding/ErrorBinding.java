/*
 * Holds four views supplied by the caller: a ConstraintLayout root, a back image, a LinearLayout
 * and a progress bar. Nothing is inflated or looked up here, and getRoot returns the same root
 * that was passed in, which satisfies ViewBinding.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of fragment_get_coin, the offers screen: main holds the offer cards.
 */
public final class ErrorBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ShapeableImageView back;
    public final LinearLayout main;
    public final ProgressBar progressBar;

    public ErrorBinding(ConstraintLayout root, ShapeableImageView back, LinearLayout main, ProgressBar progressBar) {
        this.root = root;
        this.back = back;
        this.main = main;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
