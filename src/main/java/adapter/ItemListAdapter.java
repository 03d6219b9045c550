/*
 * Turns a list of strings into padded TextView rows for a RecyclerView: onCreateViewHolder builds
 * a bare TextView, onBindViewHolder fills it with the entry at its position and wires the tap, and
 * getItemCount bounds the valid positions. The list reference is stored as given, so later changes
 * to it show up in getItemCount and in later binds.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows each entry of a list as a line of text; tapping one hands that entry to onClick.
 */
public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.Holder> {

    private final List<String> items;
    private final Function1<String, Unit> onClick;

    public ItemListAdapter(List<String> items, Function1<String, Unit> onClick) {
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // Converts 12 dp to pixels and truncates the result. A density of 2.0 gives 24, 1.5 gives
        // 18, and 2.625 gives 31.5, which becomes 31.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String item = items.get(position);
        holder.text.setText(item);
        // The listener is replaced on every bind, so a recycled row reports the entry it shows
        // now, not the one it showed before.
        holder.text.setOnClickListener(v -> onClick.invoke(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
