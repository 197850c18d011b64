// Stand-in for the ad SDK, which is not rebuilt here: it shows no ad and logs each call under the
// tag AdSDKApi. No ad network is reachable, so Show answers its callback with OnFail.
package com.games.gp.sdks.ad;

import android.app.Activity;
import android.util.Log;

import com.games.gp.sdks.ad.inf.AdResultCallback;

public class AdSDKApi
{
    private static final String TAG = "AdSDKApi";

    public static void initAd(Activity activity)
    {
        Log.d(TAG, "initAd");
    }

    public static void Show(int id, AdResultCallback callback)
    {
        Log.d(TAG, "Show " + id);
        callback.OnFail(id);
    }

    public static void ShowWithCallbackName(int id, String callbackName)
    {
        Log.d(TAG, ("ShowWithCallbackName " + id + " " + callbackName).trim());
    }
}
