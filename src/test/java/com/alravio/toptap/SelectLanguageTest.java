/*
 * Checks SelectLanguage, which stores a language code under "app_lan" and a right-to-left flag
 * under "isRTL" in the default preferences. A tap on a row stores the code and closes the screen,
 * and the close button only closes. A start with nothing stored seeds the system language once.
 */
package com.alravio.toptap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageTest {

    private final Locale systemLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(systemLocale);
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tappingAnEntryStoresItsLanguageCodeAndCloses() {
        SelectLanguage activity = Robolectric.buildActivity(SelectLanguage.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Found by its text so the test does not depend on the list order; the entry ends with the
        // code that gets stored.
        int position = activity.languages.indexOf("Germany - Deutsch - de");
        grid.scrollToPosition(position);
        // Scrolling and idling lay the row out; otherwise findViewHolderForAdapterPosition would
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        TextView entry = (TextView) grid.findViewHolderForAdapterPosition(position).itemView;
        assertEquals("Germany - Deutsch - de", entry.getText().toString());

        entry.performClick();

        assertEquals("de", preferences().getString("app_lan", null));
        // The read defaults to true, so this passes only if false was written.
        assertFalse(preferences().getBoolean("isRTL", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rightToLeftLanguagesSetIsRtl() {
        SelectLanguage activity = Robolectric.buildActivity(SelectLanguage.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Per the asserts below, the first entry stores fa with the right-to-left flag set.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals("fa", preferences().getString("app_lan", null));
        assertTrue(preferences().getBoolean("isRTL", false));
    }

    @Test
    public void firstStartStoresTheSystemLanguageOnlyOnce() {
        Locale.setDefault(new Locale("ar"));
        Robolectric.buildActivity(SelectLanguage.class).setup();
        assertEquals("ar", preferences().getString("app_lan", null));
        assertTrue(preferences().getBoolean("isRTL", false));

        Locale.setDefault(Locale.GERMAN);
        // A second start with another system locale leaves "ar" in place, so seeding happens only
        // while no code is stored.
        Robolectric.buildActivity(SelectLanguage.class).setup();
        assertEquals("ar", preferences().getString("app_lan", null));
    }

    @Test
    public void closeButtonFinishesWithoutChangingTheLanguage() {
        Locale.setDefault(Locale.ENGLISH);
        SelectLanguage activity = Robolectric.buildActivity(SelectLanguage.class).setup().get();

        activity.findViewById(R.id.close).performClick();

        assertTrue(activity.isFinishing());
        assertEquals("en", preferences().getString("app_lan", null));
    }
}
