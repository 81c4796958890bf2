/*
 * Plays R.raw.parrot on a card tap, replacing whatever player the activity's shared mediaPlayer
 * field holds with a new one.
 */
package com.velmelio.AnimalBirdVoice;

import android.media.MediaPlayer;
import android.view.View;

class ParrotClickListener implements View.OnClickListener {
    final MainActivity activity;

    ParrotClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.stop();
        }
        // Freed before the field is overwritten, after which nothing would reference the old
        // player.
        activity.mediaPlayer.release();
        activity.mediaPlayer = MediaPlayer.create(activity, R.raw.parrot);
        activity.mediaPlayer.start();
    }
}
