/*
 * Robolectric tests that click buttons on the FunWitharayiBro menu and check what happens: the
 * intent that is started, or, when offline, only a toast. The last test passes the started intent
 * to MainActivity and waits for its background download to fill the list.
 */
package com.galrafen.kelumprabashkumara.captainamda;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import com.galrafen.kelumprabashkumara.captainamda.Facebook.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FunWitharayiBroTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set-up menu.
     */
    FunWitharayiBro menu = Robolectric.setupActivity(FunWitharayiBro.class);

    Intent click(int id) {
        menu.findViewById(id).performClick();
        // Gives null when the click started no activity, which is what the offline test expects.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void rateOpensStorePage() {
        Intent intent = click(R.id.button_rate);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.galrafen.kelumprabashkumara.captainamda", intent.getDataString());
    }

    @Test
    public void offlineShowsToastOnly() {
        // A null active network makes the device look offline to the menu.
        shadowOf(menu.getApplicationContext().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(click(R.id.button_fun));
        assertEquals("Please Connect Your Device to the Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contentButtonListsItsFile() throws Exception {
        MainActivity content = Robolectric.buildActivity(MainActivity.class, click(R.id.button_think)).setup().get();
        // The content frame's first child is the ListView that MainActivity passed to
        // setContentView.
        ListView list = (ListView) ((ViewGroup) content.findViewById(android.R.id.content)).getChildAt(0);
        // Polls for up to 100 × 50 ms = 5 s. Idling the main looper runs the runnable that the
        // download thread posted with runOnUiThread.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getCount());
        assertEquals("Think 1", list.getItemAtPosition(0));
        assertEquals("Think 2", list.getItemAtPosition(1));
    }
}
