/*
 * Inflates fragment_option and looks each view up once: the product list, the progress bar, the
 * two button views, and ten store rows, each wrapped in Row. Every row includes the same store_row
 * layout, so the ids image and title repeat. Row therefore searches inside its own row view rather
 * than from the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alravio.toptap.R;

/**
 * View binding of fragment_option: the store's booster rows l1..l5 and assistant rows a1..a5,
 * its two buttons, and the product list.
 */
public final class FragmentOptionBinding implements ViewBinding {

    /** An included store_row: its icon and its text. */
    public static final class Row {
        public final ImageView image;
        public final TextView title;

        /**
         * Searching from the row view finds this row's image and title; searched from the root,
         * findViewById would return the first row's views for every row.
         */
        Row(View row) {
            image = row.findViewById(R.id.image);
            title = row.findViewById(R.id.title);
        }
    }

    private final View rootView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final View rockets;
    public final View assistant;
    public final Row l1, l2, l3, l4, l5, a1, a2, a3, a4, a5;

    private FragmentOptionBinding(View root) {
        rootView = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        progressBar = root.findViewById(R.id.progressBar);
        rockets = root.findViewById(R.id.rockets);
        assistant = root.findViewById(R.id.assistant);
        l1 = new Row(root.findViewById(R.id.l1));
        l2 = new Row(root.findViewById(R.id.l2));
        l3 = new Row(root.findViewById(R.id.l3));
        l4 = new Row(root.findViewById(R.id.l4));
        l5 = new Row(root.findViewById(R.id.l5));
        a1 = new Row(root.findViewById(R.id.a1));
        a2 = new Row(root.findViewById(R.id.a2));
        a3 = new Row(root.findViewById(R.id.a3));
        a4 = new Row(root.findViewById(R.id.a4));
        a5 = new Row(root.findViewById(R.id.a5));
    }

    public static FragmentOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns the parent and not fragment_option's root,
        // so the lookups then start from the parent.
        return new FragmentOptionBinding(inflater.inflate(R.layout.fragment_option, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
