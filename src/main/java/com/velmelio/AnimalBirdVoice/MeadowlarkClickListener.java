/*
 * Plays R.raw.meadowlark on a card tap by stopping and releasing the activity's current player,
 * then storing and starting a new one.
 */
package com.velmelio.AnimalBirdVoice;

import android.media.MediaPlayer;
import android.view.View;

class MeadowlarkClickListener implements View.OnClickListener {
    final MainActivity activity;

    MeadowlarkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Stop runs only while a sound is playing; a finished or never-started player goes
        // straight to release.
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.stop();
        }
        activity.mediaPlayer.release();
        activity.mediaPlayer = MediaPlayer.create(activity, R.raw.meadowlark);
        activity.mediaPlayer.start();
    }
}
