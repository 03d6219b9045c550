/*
 * Sets pixel gaps around items in a four-column grid. Outer edges get 16 and inner edges 8, so the
 * inner gaps of two neighbours also add up to 16. The first row also gets a top gap.
 */
package app.shop;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.KotlinUtils;


public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        KotlinUtils.checkNotNullParameter("outRect", rect);
        KotlinUtils.checkNotNullParameter("view", view);
        KotlinUtils.checkNotNullParameter("parent", recyclerView);
        KotlinUtils.checkNotNullParameter("state", state);
        RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        int absoluteAdapterPosition = -1;
        if (childViewHolder != null) {
            absoluteAdapterPosition = childViewHolder.getAbsoluteAdapterPosition();
        }
        // The column comes from the position, e.g. 7 % 4 = 3, the last column. A missing holder
        // gives -1 % 4 = -1, which takes the middle-column 8/8 branch and also gets the top gap.
        int i = absoluteAdapterPosition % 4;
        // Direction 1 is View.LAYOUT_DIRECTION_RTL, so column 0 sits at the right edge and the
        // sides are mirrored.
        if (recyclerView.getLayoutDirection() == 1) {
            if (i == 0) {
                rect.right = 16;
                rect.left = 8;
            } else {
                rect.right = 8;
                if (i == 3) {
                    rect.left = 16;
                } else {
                    rect.left = 8;
                }
            }
        } else if (i == 0) {
            rect.left = 16;
            rect.right = 8;
        } else {
            rect.left = 8;
            if (i == 3) {
                rect.right = 16;
            } else {
                rect.right = 8;
            }
        }
        if (absoluteAdapterPosition < 4) {
            rect.top = 16;
        }
        rect.bottom = 16;
    }
}
