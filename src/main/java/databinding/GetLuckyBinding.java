/*
 * Finds the lucky-chances screen's views once and keeps them in fields. inflate builds the layout,
 * and the private constructor looks up each view under the root. The four chance cards come from
 * one included layout, so their title, text, button and image views share ids. Each of those is
 * therefore looked up inside its own card rather than under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alravio.toptap.R;

/**
 * View binding of activity_get_lucky: the progress, the lct notice card, the lt draw card with its
 * figures, and the four chance cards c1..c4 (each an included lucky_card).
 */
public final class GetLuckyBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View progress;
    public final View lctCard;
    public final TextView lctView, lctxView;
    public final View ltCard;
    public final TextView ltView, ltxView, lttlView, lwkView, lmthView, lfView, cttlView, cwView, cmView, caView;
    public final View c1Card, c2Card, c3Card, c4Card;
    public final TextView c1tView, c2tView, c3tView, c4tView;
    public final TextView c1txView, c2txView, c3txView, c4txView;
    public final Button c1bView, c2bView, c3bView, c4bView;
    public final ImageView c1pView, c2pView, c3pView, c4pView;

    /**
     * Each card is found before its children; if a card id were missing from the layout, the card
     * lookup would give null and the child lookup would throw.
     */
    private GetLuckyBinding(ConstraintLayout root) {
        this.root = root;
        // Typed as a plain View, so callers can change its visibility but must cast it to use
        // anything more specific.
        progress = root.findViewById(R.id.progress);
        lctCard = root.findViewById(R.id.lctCard);
        lctView = root.findViewById(R.id.lct);
        lctxView = root.findViewById(R.id.lctx);
        ltCard = root.findViewById(R.id.ltCard);
        ltView = root.findViewById(R.id.lt);
        ltxView = root.findViewById(R.id.ltx);
        lttlView = root.findViewById(R.id.lttl);
        lwkView = root.findViewById(R.id.lwk);
        lmthView = root.findViewById(R.id.lmth);
        lfView = root.findViewById(R.id.lf);
        cttlView = root.findViewById(R.id.cttl);
        cwView = root.findViewById(R.id.cw);
        cmView = root.findViewById(R.id.cm);
        caView = root.findViewById(R.id.ca);
        c1Card = root.findViewById(R.id.c1);
        c2Card = root.findViewById(R.id.c2);
        c3Card = root.findViewById(R.id.c3);
        c4Card = root.findViewById(R.id.c4);
        // Looked up inside c1Card and not under root. A search from root for the shared title id
        // would return the first match in the tree, so all four fields would point to one view.
        c1tView = c1Card.findViewById(R.id.title);
        c2tView = c2Card.findViewById(R.id.title);
        c3tView = c3Card.findViewById(R.id.title);
        c4tView = c4Card.findViewById(R.id.title);
        c1txView = c1Card.findViewById(R.id.text);
        c2txView = c2Card.findViewById(R.id.text);
        c3txView = c3Card.findViewById(R.id.text);
        c4txView = c4Card.findViewById(R.id.text);
        c1bView = c1Card.findViewById(R.id.button);
        c2bView = c2Card.findViewById(R.id.button);
        c3bView = c3Card.findViewById(R.id.button);
        c4bView = c4Card.findViewById(R.id.button);
        c1pView = c1Card.findViewById(R.id.image);
        c2pView = c2Card.findViewById(R.id.image);
        c3pView = c3Card.findViewById(R.id.image);
        c4pView = c4Card.findViewById(R.id.image);
    }

    /**
     * Inflates with no parent and without attaching, so the root XML's own layout_ attributes are
     * ignored until the caller places the view. The cast assumes the layout's root element is a
     * ConstraintLayout.
     */
    public static GetLuckyBinding inflate(LayoutInflater inflater) {
        return new GetLuckyBinding((ConstraintLayout) inflater.inflate(R.layout.activity_get_lucky, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
