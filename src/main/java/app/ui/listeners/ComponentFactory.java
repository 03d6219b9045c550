/*
 * Handles failed Volley requests by printing or ignoring the error according to index. Indexes 0,
 * 1 and 2 print the message after an "Error2:" prefix. Index 7 and every index not listed print it
 * after "RESPONSE:". Indexes 3 to 6 print nothing.
 */
package app.ui.listeners;

import app.ui.HomeFragment;
import app.ui.OptionFragment;
import com.alravio.toptap.Support;
import com.alravio.toptap.GetProduct;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * One class serves several requests' error callbacks; the index given at construction selects the
 * branch.
 */
public final class ComponentFactory implements Response.ErrorListener {
    /**
     * Fixed at construction. DialogActionListener passes 1 for the feedback request, so that
     * request's failures reach the "Error2:" branch.
     */
    public final int index;

    public ComponentFactory(int i) {
        this.index = i;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (this.index) {
            case 0:
                int i = GetProduct.INITIAL_STATE;
                // A VolleyError without a message prints as "Error2:null", because string
                // concatenation turns null into the text null.
                String str = "Error2:" + error.getMessage();
                System.out.println(str);
                break;
            case 1:
                int i2 = GetProduct.INITIAL_STATE;
                String str2 = "Error2:" + error.getMessage();
                System.out.println(str2);
                break;
            case 2:
                int i3 = Support.INITIAL_STATE;
                String str3 = "Error2:" + error.getMessage();
                System.out.println(str3);
                break;
            case 3:
                int i4 = HomeFragment.INITIAL_STATE;
                break;
            case 4:
                int i5 = HomeFragment.INITIAL_STATE;
                break;
            case 5:
                break;
            case 6:
                int i6 = OptionFragment.DEFAULT_STATE;
                break;
            case 7:
                String str4 = "RESPONSE:" + error.getMessage();
                System.out.println(str4);
                break;
            default:
                String str5 = "RESPONSE:" + error.getMessage();
                System.out.println(str5);
                break;
        }
    }
}
