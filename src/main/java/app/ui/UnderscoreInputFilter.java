/*
 * Input filter that rewrites spaces as underscores as the user types; both modes give the same
 * result.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

// Replaces spaces typed into a field with underscores
public final class UnderscoreInputFilter implements InputFilter {
    public final int mode;

    public UnderscoreInputFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.mode) {
            case 0:
                int loginState = LoginFragment.DEFAULT_STATE;
                return source.toString().replace(" ", "_");
            default:
                int signupIndex = SignupFragment.DEFAULT_INDEX;
                return source.toString().replace(" ", "_");
        }
    }
}
