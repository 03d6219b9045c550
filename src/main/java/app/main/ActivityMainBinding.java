/*
 * Stores the root ConstraintLayout and the BottomNavigationView supplied by the caller without
 * inflating or looking anything up; getRoot returns the stored root.
 */
package app.main;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of activity_main: the tabs' container above the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final BottomNavigationView navView;

    public ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView navView) {
        this.rootView = rootView;
        this.navView = navView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
