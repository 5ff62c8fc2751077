/*
 * Context-available listener that Hilt_MainActivity registers in its constructor. On the first
 * callback it marks the activity injected and requests its activity component, which builds it.
 */
package com.cydera.rwmanila;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public final MainActivity mainActivity;

  public Hilt_MainActivity$1(MainActivity mainActivity) {

    this.mainActivity = mainActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_MainActivity hiltActivity = this.mainActivity;
    // The shared flag stops repeat callbacks from doing this again.
    if (!hiltActivity.injected) {
      hiltActivity.injected = true;
      ((MainActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
    }
  }
}
