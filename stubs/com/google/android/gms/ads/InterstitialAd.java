// Stand-in for Google's mobile ads: showing an ad starts its activity.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;

public class InterstitialAd
{
    public static void show(Activity activity, String network, String unit)
    {
        activity.startActivity(new Intent("com.google.android.gms.ads.SHOW").putExtra("network", network).putExtra("unit", unit));
    }
}
