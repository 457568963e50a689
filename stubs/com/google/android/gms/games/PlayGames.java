// Stand-in for Google Play games services: its sign-in reaches no service.
package com.google.android.gms.games;

import android.content.Intent;

public class PlayGames
{
    public static Intent getSignInIntent()
    {
        return new Intent("com.google.android.gms.games.SIGN_IN");
    }
}
