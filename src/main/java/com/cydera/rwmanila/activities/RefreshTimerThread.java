/*
 * Background ticker for the QR dialog: it sleeps one second, then posts a RefreshTickRunnable to
 * the activity's UI thread, repeating until interrupted.
 */
package com.cydera.rwmanila.activities;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class RefreshTimerThread extends Thread {
    final TextView messageView;
    final LinearLayout scanLayout;
    final LinearLayout expiredLayout;
    final ProgressBar progressBar;

    final EVoucherDetailsActivity activity;

    RefreshTimerThread(EVoucherDetailsActivity activity,
                       TextView messageView,
                       LinearLayout scanLayout,
                       LinearLayout expiredLayout,
                       ProgressBar progressBar) {

        this.activity = activity;
        this.messageView = messageView;
        this.scanLayout = scanLayout;
        this.expiredLayout = expiredLayout;
        this.progressBar = progressBar;


    }

    @Override
    public void run() {
        try {
            // An interrupt during sleep throws InterruptedException, which ends the loop silently.
            // An interrupt between sleeps is seen by isInterrupted, which also ends it.
            while (!isInterrupted()) {

                Thread.sleep(1000);

                activity.runOnUiThread(new RefreshTickRunnable(this));

            }
        } catch (InterruptedException e) {
        }
    }
}
