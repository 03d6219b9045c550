/*
 * Handles a tap on one offer row by reading the row's JSON "type" and "link" strings and choosing
 * an action from the type as an integer. Type 1 opens a share chooser, while types 2 and 3 pass
 * this row's position to the fragment's requestOffer. Types 4 to 6 go to handleOfferAction, and
 * any other number is ignored.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.KotlinUtils;

public final class LinkClickListener implements View.OnClickListener {
    public final GetCoinFragment fragment;
    public final int position;
    public final JSONObject item;

    public LinkClickListener(GetCoinFragment getCoinFragment, int i, JSONObject jSONObject) {
        this.fragment = getCoinFragment;
        this.position = i;
        this.item = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        try {
            int i = GetCoinFragment.DEFAULT_STATE;
            GetCoinFragment getCoinFragment = this.fragment;
            KotlinUtils.checkParameter("this$0", getCoinFragment);
            JSONObject jSONObject = this.item;
            // A missing "type" or "link" key makes getString throw a JSONException outside the
            // inner try, so it reaches the outer catch and is rethrown unchanged rather than only
            // printed.
            String string = jSONObject.getString("type");
            KotlinUtils.checkValue("getString(...)", string);
            String string2 = jSONObject.getString("link");
            KotlinUtils.checkValue("getString(...)", string2);
            try {
                // A type that is not a whole number, such as "a", throws NumberFormatException,
                // which the inner catch only prints.
                int parseInt = Integer.parseInt(string);
                switch (parseInt) {
                    case 1: {
                        String str = getCoinFragment.username;
                        if (str == null) {
                            KotlinUtils.throwUninitialized("username");
                            throw null;
                        }
                        // Every literal occurrence of "username" in the link is swapped for the
                        // stored name, so "hi username" with name "x1" becomes "hi x1".
                        String shareText = string2.replace("username", str);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", shareText);
                        intent.setType("text/plain");
                        getCoinFragment.startActivity(Intent.createChooser(intent, "invite"));
                        return;
                    }
                    case 2:
                        // Type 2 sends "0" in place of the link, while type 3 keeps the link as
                        // read, and both then fall through to requestOffer.
                        string2 = "0";
                        break;
                    case 3:
                        break;
                    case 4:
                    case 5:
                    case 6:
                        getCoinFragment.handleOfferAction(string, string2);
                        return;
                    default:
                        return;
                }
                getCoinFragment.requestOffer(string, this.position, string2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            // sneakyThrow never returns, and the throw keyword only satisfies the compiler's
            // definite-exit check.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
