/*
 * Runs the app as one Activity that hands nearly all of its work to a MandarkApp instance, after
 * loading the native library "mandarkapp" when the class is initialised. onCreate configures that
 * instance step by step (menus, launcher icon, name, navigation colour, ads, Google Play) and then
 * passes the activity to it. Every later lifecycle, key and menu callback forwards to the same
 * instance. Key and menu callbacks return its result, so Mandroid decides whether an event is
 * consumed.
 */
package com.talrozo.TwinzFree;

import Mandark.MandarkApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

//-----------------------------------------------------------------------------
public class TwinzFree extends Activity
{
    static
    {
        // Runs once when the class is initialised, so the library is loaded before onCreate
        // constructs MandarkApp; if it cannot be found, System.loadLibrary throws
        // UnsatisfiedLinkError and the activity never starts.
        System.loadLibrary("mandarkapp");
    }
    
    /**
     * Assigned in onCreate and used by every later callback, which therefore rely on onCreate
     * having run first.
     */
    private MandarkApp Mandroid;
    
//-----------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The numbered steps below store settings on Mandroid before Mandroid.onCreate(this), the
        // last call here, receives the activity.
        super.onCreate(savedInstanceState);
        
        // Step 0: create class
        Mandroid = new MandarkApp();
        
        // Step 1: define menus
        Mandroid.defineMenus(R.menu.ingame_menu, 
                             R.menu.outgame_menu,
                             R.menu.minimal_menu,
                             R.id.menu_item_0);
        // Step 2: store resources
        Mandroid.defineResources(R.mipmap.ic_launcher);
        
        // Step 3: set application name
        Mandroid.setAppName("TwinzFree");
        
        // Step 4: navigation colour and ads
        Mandroid.setNavigationColour(38, 30, 14);
        // Takes a network name and two ad unit identifiers, passed through as given.
        Mandroid.enableGoogleInterstitial("AdMob","ca-app-pub-0000000000000000/0000000000","ca-app-pub-0000000000000000/1111111111");
    
        // Step 5: machinery to be turned on
        Mandroid.enableGooglePlay();
        
        // Step 6: hand the activity to the framework
        Mandroid.onCreate(this);
    }
    
//-----------------------------------------------------------------------------
    @Override
    protected void onStart()
    {
        // Each lifecycle override calls the superclass first and then forwards the same event to
        // Mandroid.
        super.onStart();
        Mandroid.onStart();
    }

//-----------------------------------------------------------------------------
    @Override
    protected void onStop()
    {
        super.onStop();
        Mandroid.onStop();
    }
    
//-----------------------------------------------------------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        Mandroid.onActivityResult(requestCode, resultCode, data);
    }
    
//-----------------------------------------------------------------------------
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        Mandroid.onWindowFocusChanged(hasFocus);
    }
    
//-----------------------------------------------------------------------------
    @Override
    protected void onPause()
    {
        super.onPause();
        Mandroid.onPause();
    }
    
//-----------------------------------------------------------------------------
    @Override
    protected void onResume()
    {
        super.onResume();
        Mandroid.onResume();
    }
    
//-----------------------------------------------------------------------------
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Mandroid.onDestroy();
    }
    
//-----------------------------------------------------------------------------
    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        Mandroid.onLowMemory();
    }
    
//-----------------------------------------------------------------------------
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
        // When Mandroid reports the key as handled the event stops here; otherwise the platform's
        // default key handling runs.
        if (Mandroid.onKeyDown(keyCode, event))
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
//-----------------------------------------------------------------------------
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) 
    {
        // Same consume-or-pass-through rule as onKeyDown, applied to key releases.
        if (Mandroid.onKeyUp(keyCode, event))
        {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    
//-----------------------------------------------------------------------------
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return Mandroid.onCreateOptionsMenu(this, menu);
	}
	
//-----------------------------------------------------------------------------
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// Calls the same menu method as onCreateOptionsMenu, so Mandroid's menu setup runs again
		// each time the platform prepares the menu for display.
		return Mandroid.onCreateOptionsMenu(this, menu);
	}
	
//-----------------------------------------------------------------------------
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The returned boolean tells the platform whether Mandroid handled the selected item.
		return Mandroid.onOptionsItemSelected(item);
	}
}
