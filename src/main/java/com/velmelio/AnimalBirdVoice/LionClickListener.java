/*
 * Plays R.raw.lion on a card tap by swapping a new player into the activity's shared MediaPlayer
 * field.
 */
package com.velmelio.AnimalBirdVoice;

import android.media.MediaPlayer;
import android.view.View;

class LionClickListener implements View.OnClickListener {
    final MainActivity activity;

    LionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.stop();
        }
        // Even when the field still holds the lion player loaded in onCreate, it is released here
        // and a fresh one is created.
        activity.mediaPlayer.release();
        activity.mediaPlayer = MediaPlayer.create(activity, R.raw.lion);
        activity.mediaPlayer.start();

    }
}
