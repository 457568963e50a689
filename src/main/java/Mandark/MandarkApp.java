/*
 * Connects an Android activity to a native game engine. The setters store the title, icon,
 * navigation colour, menu resources, ad units and sign-in flag, and onCreate applies them before
 * it creates the engine, so the setters must run first. onStart asks for sign-in while it is still
 * needed and then starts the engine. The options menu is rebuilt from the engine's menu mode, and
 * chosen items go back to the engine as indexes. The engine calls showInterstitial to show the ad
 * units in turn.
 */
package Mandark;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.PlayGames;

public class MandarkApp
{
    /**
     * Request code that lets onActivityResult tell the sign-in result apart from other results.
     */
    private static final int SIGN_IN_REQUEST = 9001;

    private Activity GameActivity;
    private int[] Menus; // by the engine's menu mode: 0 in game, 1 out of game, 2 minimal
    private int FirstItem;
    private int Icon;
    private String AppName;
    private int NavigationColour;
    private String AdNetwork;
    private String[] AdUnits;
    private int AdsShown;
    private boolean SignInNeeded;

    private native void createEngine();
    private native void startEngine();
    public native void onStop();
    public native void onPause();
    public native void onResume();
    public native void onDestroy();
    public native void onLowMemory();
    public native void onWindowFocusChanged(boolean hasFocus);
    public native boolean onKeyDown(int keyCode, KeyEvent event);
    public native boolean onKeyUp(int keyCode, KeyEvent event);
    private native int getMenuMode();
    private native boolean onMenuItem(int index);

    public void defineMenus(int inGame, int outGame, int minimal, int firstItem)
    {
        // The array order must match the engine's menu mode values, because getMenuMode indexes
        // this array directly.
        Menus = new int[] { inGame, outGame, minimal };
        FirstItem = firstItem;
    }

    public void defineResources(int icon)
    {
        Icon = icon;
    }

    public void setAppName(String name)
    {
        AppName = name;
    }

    public void setNavigationColour(int red, int green, int blue)
    {
        // Packs the channels into one opaque colour int; for example, 38, 30, 14 gives 0xFF261E0E.
        NavigationColour = Color.rgb(red, green, blue);
    }

    public void enableGoogleInterstitial(String network, String unit0, String unit1)
    {
        AdNetwork = network;
        AdUnits = new String[] { unit0, unit1 };
    }

    public void enableGooglePlay()
    {
        SignInNeeded = true;
    }

    public void onCreate(Activity activity)
    {
        GameActivity = activity;
        activity.setTitle(AppName);
        activity.getActionBar().setIcon(Icon);
        activity.getActionBar().setDisplayShowHomeEnabled(true);
        activity.getWindow().setNavigationBarColor(NavigationColour);
        createEngine();
    }

    public void onStart()
    {
        if (SignInNeeded)
        {
            // Runs on every start while SignInNeeded holds, so a cancelled sign-in is asked for
            // again at the next start.
            GameActivity.startActivityForResult(PlayGames.getSignInIntent(), SIGN_IN_REQUEST);
        }
        startEngine();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == SIGN_IN_REQUEST && resultCode == Activity.RESULT_OK)
        {
            // Only a successful sign-in clears the flag; other request codes and cancelled results
            // leave it set.
            SignInNeeded = false;
        }
    }

    public boolean onCreateOptionsMenu(Activity activity, Menu menu)
    {
        // Clearing first stops the previous mode's items from piling up when the menu is rebuilt
        // for the engine's current mode.
        menu.clear();
        activity.getMenuInflater().inflate(Menus[getMenuMode()], menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Turns the resource id into an index counted from the first item; with FirstItem 100, id
        // 102 becomes index 2.
        return onMenuItem(item.getItemId() - FirstItem);
    }

    // The engine calls it between games
    public void showInterstitial()
    {
        if (AdNetwork != null)
        {
            // Taking AdsShown modulo the unit count makes the units alternate: shows 0, 1 and 2
            // use unit0, unit1 and unit0.
            InterstitialAd.show(GameActivity, AdNetwork, AdUnits[AdsShown++ % AdUnits.length]);
        }
    }
}
