// Stand-in for the ad SDK's result callback, which is not rebuilt here: the methods that
// MineCrafting overrides.
package com.games.gp.sdks.ad.inf;

public interface AdResultCallback
{
    void OnLimit(int i);

    void OnFail(int i);

    void OnSuccess(int i);

    void OnVIPSkip(int i);

    void OnSkip(int i);

    void OnPlaying(int i);

    void OnCD(float v, int i);

    void OnNoData(int i);

    void OnGMGWallReward(float v);
}
