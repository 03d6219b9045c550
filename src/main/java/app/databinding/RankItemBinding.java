/*
 * Inflates rank_item and caches its seven child views in final fields. inflate always passes false
 * for attachToParent, so the returned root takes the parent's layout params but is not added to
 * the parent; the caller decides when it is attached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.alravio.toptap.R;

/**
 * View binding of rank_item, one row of the ranking.
 */
public final class RankItemBinding implements ViewBinding {

    private final View rootView;
    public final AppCompatImageView icon;
    public final TextView username;
    public final TextView points;
    public final TextView rankNumber;
    public final ImageView medal;
    /**
     * Typed as a plain View, so only View methods such as setVisibility are available on it
     * without a cast.
     */
    public final View labelContainer;
    public final TextView label;

    private RankItemBinding(View rootView) {
        this.rootView = rootView;
        icon = rootView.findViewById(R.id.icon);
        username = rootView.findViewById(R.id.username);
        points = rootView.findViewById(R.id.points);
        rankNumber = rootView.findViewById(R.id.rankNumber);
        medal = rootView.findViewById(R.id.medal);
        labelContainer = rootView.findViewById(R.id.labelContainer);
        label = rootView.findViewById(R.id.label);
    }

    public static RankItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new RankItemBinding(inflater.inflate(R.layout.rank_item, parent, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
