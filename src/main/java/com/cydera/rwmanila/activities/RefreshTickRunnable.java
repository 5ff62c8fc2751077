/*
 * Runs on the UI thread once for each tick of RefreshTimerThread, working directly on the
 * activity's shared counters and on the dialog views that the thread holds.
 */
package com.cydera.rwmanila.activities;

import android.view.View;

// Counts the QR code's validity down once per second; at zero a new QR code is requested.
class RefreshTickRunnable implements Runnable {


    final RefreshTimerThread timerThread;

    RefreshTickRunnable(RefreshTimerThread thread) {
        timerThread = thread;
    }

    /**
     * When secondsLeft is 0, it dismisses the dialog and fetches a new code. Otherwise secondsLeft
     * becomes the absolute value of qrTimeLeft minus refreshCount: with qrTimeLeft 30, successive
     * ticks show 30, 29 and so on down to 0, and the tick after that refreshes.
     */
    @Override
    public void run() {
        if (timerThread.activity.secondsLeft == 0) {
            timerThread.messageView.setText("This QR code will refresh in 1 minute.");
            timerThread.scanLayout.setVisibility(View.GONE);
            timerThread.expiredLayout.setVisibility(View.GONE);
            if (timerThread.activity.refreshThread.isAlive()) {
                timerThread.activity.refreshCount = 0;
                timerThread.activity.secondsLeft = 60;
                timerThread.activity.refreshThread.interrupt();
                timerThread.activity.qrDialog.dismiss();
                timerThread.activity.qrDialog = null;
                timerThread.activity.fetchQrCode();
            }

        } else if (timerThread.activity.secondsLeft >= 1 && timerThread.activity.secondsLeft <= 60) {

            timerThread.activity.secondsLeft = Math.abs(timerThread.activity.qrTimeLeft - timerThread.activity.refreshCount);

            timerThread.activity.refreshCount++;

            timerThread.messageView.setText(String.format("This QR code will refresh in %s second(s).", String.valueOf(timerThread.activity.secondsLeft)));
            timerThread.progressBar.setProgress(timerThread.activity.secondsLeft);
        }

    }
}
