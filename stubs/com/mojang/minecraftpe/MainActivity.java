// Stand-in for the game engine's activity, which is not rebuilt here: a plain Activity, so that
// MineCrafting's own code runs on top of it.
package com.mojang.minecraftpe;

import android.app.Activity;

public class MainActivity extends Activity
{
}
