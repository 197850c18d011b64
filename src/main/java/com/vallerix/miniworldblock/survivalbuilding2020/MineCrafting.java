package com.vallerix.miniworldblock.survivalbuilding2020;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.games.gp.sdks.ad.AdSDKApi;
import com.games.gp.sdks.ad.inf.AdResultCallback;
import com.mojang.minecraftpe.MainActivity;

import java.util.Random;

/**
 * While in the foreground, this activity shows a loading spinner and then an ad, roughly every 120
 * to 150 seconds.
 */
public class MineCrafting extends MainActivity
{

    DialogLoading loading;
    private Handler handler;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        try {
            handler = new Handler();
        }catch (Exception ignored){

        }

        AdSDKApi.initAd(MineCrafting.this);
    }
    @Override
    protected void onPause()
    {
        super.onPause();
        // Clearing every pending callback stops the repeating ad chain while the activity is
        // paused.
        if (handler != null)
        {
            this.handler.removeCallbacksAndMessages(null);
        }
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        this.handler = new Handler();
        scheduleAd();
    }
    private void scheduleAd()
    {
        // The delay is 120000 ms plus 0 to 29999 ms, so each run comes 120.000 to 149.999 seconds
        // after the last one.
        int delay = 120000 + new Random().nextInt(30000);
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showAd();
                // Each run schedules the next one, so the chain only stops when onPause clears
                // this handler.
                scheduleAd();
            }
        }, delay);
    }

    private void showAd()
    {
        try
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // The spinner appears first, one of two ad calls is made after 500 ms, and the
                    // spinner is hidden at 3000 ms whatever the ad outcome.
                    showDialog();
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Each of the two ad calls has an even chance of being picked.
                            if (new Random().nextBoolean())
                            {
                                AdSDKApi.Show(2, new AdResultCallback()
                                {
                                    @Override
                                    public void OnLimit(int i)
                                    {

                                    }

                                    @Override
                                    public void OnFail(int i)
                                    {
                                        // Only a failure is logged, and every other result is
                                        // ignored.
                                        Log.d("OnFail", "OnFail");
                                    }

                                    @Override
                                    public void OnSuccess(int i)
                                    {

                                    }

                                    @Override
                                    public void OnVIPSkip(int i)
                                    {

                                    }

                                    @Override
                                    public void OnSkip(int i)
                                    {

                                    }

                                    @Override
                                    public void OnPlaying(int i)
                                    {

                                    }

                                    @Override
                                    public void OnCD(float v, int i)
                                    {

                                    }

                                    @Override
                                    public void OnNoData(int i)
                                    {

                                    }

                                    @Override
                                    public void OnGMGWallReward(float v)
                                    {

                                    }
                                });
                            } else
                            {
                                AdSDKApi.ShowWithCallbackName(-201, "");
                            }
                        }
                    }, 500);


                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            hideDialog();
                        }
                    }, 3000);
                }
            });

        }catch (Exception ignored){

        }

    }

    private void showDialog()
    {
        try
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // A new dialog replaces the field each time, so hideDialog dismisses only the
                    // most recent one.
                    loading = new DialogLoading(MineCrafting.this);
                    loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // The back key cannot close the spinner, so only hideDialog removes it.
                    loading.setCancelable(false);
                    loading.show();
                }
            });
        }catch (Exception e){

        }
    }

    private void hideDialog()
    {
        try
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    loading.dismiss();
                }
            });
        }catch (Exception e){

        }
    }

}
