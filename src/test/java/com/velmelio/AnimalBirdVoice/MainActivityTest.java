/*
 * Runs MainActivity under Robolectric through three scenarios: setting up the screen, tapping
 * every card in order, and leaving the screen. Each test builds a fresh activity, reads its
 * mediaPlayer field, and inspects it through shadowOf for its source resource and state. The
 * @Before hook must run before any activity is built, because the tests expect a lion player to
 * exist right after setup. Card ids and sounds are looked up by name, so every CARDS entry must
 * match both a card_NAME id and a raw resource name exactly.
 */
package com.velmelio.AnimalBirdVoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

/** The three jobs of the card screen: start, tap a card, leave the screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The cards in the screen's order; each plays R.raw.NAME and is found as R.id.card_NAME. */
    static final String[] CARDS = {"lion", "tiger", "monkey", "pappy", "bear", "buffalo", "camel",
            "cat", "cow", "deer", "dog", "elephant", "goat", "horses", "cougar", "gorilla",
            "rhinoceros", "sheep", "parrot", "koel", "peacock", "rooster", "owl", "crow", "cuckoo",
            "flock", "finch", "geese", "hawk", "lapwing", "meadowlark", "nightingale", "vulture",
            "woodpecker"};

    /**
     * The provider ignores its source argument, so every raw resource the activity asks for is
     * accepted.
     */
    @Before
    public void describeTheMediaToTheHost() {
        // Robolectric's ShadowMediaPlayer stands in for the audio device and needs to be told
        // about the media, or MediaPlayer.create returns null.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /**
     * getIdentifier returns 0 when no resource has that name, so a misspelled CARDS entry only
     * fails later, at findViewById or at the source id comparison.
     */
    static int resource(MainActivity activity, String name, String type) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    @Test
    public void startShowsTheLabelledCardsWithASilentLionPlayer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Animal Bird Voice", activity.getTitle().toString());
        assertEquals("Animal Bird Voice", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Click Animal to Play Music", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.lion, shadowOf(activity.mediaPlayer).getSourceResId());
        assertFalse(activity.mediaPlayer.isPlaying());
        for (String name : CARDS) {
            CardView card = activity.findViewById(resource(activity, "card_" + name, "id"));
            assertTrue(name, card.isShown() && card.isClickable());
            // Assumes each card's label is its first child; lowercasing lets a label such as
            // "Lion" match the entry "lion".
            String label = ((TextView) card.getChildAt(0)).getText().toString();
            assertEquals(name, label.toLowerCase());
        }
    }

    @Test
    public void eachTapPlaysItsCardsSoundAndStopsTheOneBefore() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // before starts as the lion player from setup, so the very first tap also checks that the
        // start-up player gets released.
        MediaPlayer before = activity.mediaPlayer;
        for (String name : CARDS) {
            activity.findViewById(resource(activity, "card_" + name, "id")).performClick();

            MediaPlayer now = activity.mediaPlayer;
            // For "owl", this compares the id of R.raw.owl, found by name, with the resource the
            // new player was created from.
            assertEquals(name, resource(activity, name, "raw"), shadowOf(now).getSourceResId());
            assertTrue(name, now.isPlaying());
            assertNotSame(name, before, now);
            // The player before is released, not left to pile up.
            assertEquals(name, State.END, shadowOf(before).getState());
            before = now;
        }
    }

    @Test
    public void leavingStopsTheLastSoundAndLeavesASilentPlayerAlone() {
        ActivityController<MainActivity> tapped =
                Robolectric.buildActivity(MainActivity.class).setup();
        tapped.get().findViewById(R.id.card_owl).performClick();
        // Pause and stop are expected to halt the playing owl sound while keeping the player; only
        // destroy is expected to release it, as the END check below confirms.
        tapped.pause().stop();
        assertEquals(State.STOPPED, shadowOf(tapped.get().mediaPlayer).getState());
        tapped.destroy();
        assertEquals(State.END, shadowOf(tapped.get().mediaPlayer).getState());

        // Nothing is playing right after start: leaving leaves the lion player as it was.
        ActivityController<MainActivity> silent =
                Robolectric.buildActivity(MainActivity.class).setup();
        silent.pause().stop();
        // PREPARED rather than STOPPED shows that leaving the screen did not call stop on a player
        // that never started.
        assertEquals(State.PREPARED, shadowOf(silent.get().mediaPlayer).getState());
    }
}
