/*
 * Robolectric tests that drive the TwinzFree activity through its lifecycle. They check that its
 * menu and the back key follow the engine's state, that ended games show the ad units in turn, and
 * that sign-in is asked for at each start until it succeeds.
 */
package com.talrozo.TwinzFree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class TwinzFreeTest
{
    /**
     * Builds the activity without running any lifecycle step; each test calls setup itself, and
     * Game and Menu refer to that same instance.
     */
    private ActivityController<TwinzFree> Controller = Robolectric.buildActivity(TwinzFree.class);
    private TwinzFree Game = Controller.get();
    private RoboMenu Menu = new RoboMenu(Game);

    private String menu()
    {
        // The same RoboMenu is prepared again on each call, so the first item's title shows the
        // menu for the current mode.
        Game.onPrepareOptionsMenu(Menu);
        return Menu.getItem(0).getTitle().toString();
    }

    private void back()
    {
        // Sends both halves of a press, as a real back key would.
        Game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void menuAndBackFollowTheEngine()
    {
        Controller.setup();
        assertEquals("New game", menu());
        // Choosing the first item starts a game and the first back ends it. A second back, made
        // out of game, finishes the activity.
        Game.onOptionsItemSelected(Menu.getItem(0));
        assertEquals("End game", menu());
        back();
        assertEquals("New game", menu());
        back();
        assertTrue(Game.isFinishing());
        // After a pause the menu reads Loading, and it still does after resume while the window
        // lacks focus.
        Controller.pause();
        assertEquals("Loading", menu());
        Controller.resume().windowFocusChanged(false);
        assertEquals("Loading", menu());
    }

    @Test
    public void endedGamesShowTheAdUnitsInTurn()
    {
        Controller.setup();
        // Each pass starts and ends one game, and the ad activity it starts must carry unit0 and
        // then unit1.
        for (String unit : new String[] { "0000000000", "1111111111" })
        {
            menu();
            Game.onOptionsItemSelected(Menu.getItem(0));
            back();
            assertEquals("ca-app-pub-0000000000000000/" + unit, shadowOf(Game).getNextStartedActivity().getStringExtra("unit"));
        }
    }

    @Test
    public void startsAndAsksForSignInUntilItSucceeds()
    {
        var shadow = shadowOf(Controller.setup().get());
        assertEquals("TwinzFree", Game.getTitle());
        assertEquals(Color.rgb(38, 30, 14), Game.getWindow().getNavigationBarColor());
        // The first pass cancels sign-in, so the restart must ask again; after the second pass
        // succeeds, no further request may start.
        for (int result : new int[] { TwinzFree.RESULT_CANCELED, TwinzFree.RESULT_OK })
        {
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, result, null);
            Controller.pause().stop().restart();
        }
        assertNull(shadow.getNextStartedActivityForResult());
    }
}
