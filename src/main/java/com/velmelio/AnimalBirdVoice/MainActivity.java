/*
 * Lets each card in activity_main play its own raw sound clip, all through one MediaPlayer kept in
 * a package-visible field. onCreate loads R.raw.lion into that field before wiring each card to
 * its listener, and each listener releases the current player and stores its own in the same
 * field. The listeners reach the field through the activity reference they are built with, so it
 * must stay non-final. onStop halts playback when the screen is left, and onDestroy releases
 * whichever player the field holds at that point.
 */
package com.velmelio.AnimalBirdVoice;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class MainActivity extends AppCompatActivity {

    /**
     * Shared by all card listeners and by onStop, and released in onDestroy. The listeners and onStop
     * call isPlaying on it without a check, so it must be set before any card can be tapped.
     */
    MediaPlayer mediaPlayer;
    /**
     * One CardView per sound, each looked up by its card_ id in onCreate and given the listener
     * class that plays the matching raw clip.
     */
    CardView lionCard, tigerCard, monkeyCard, pappyCard, bearCard, buffaloCard, camelCard, catCard, cowCard, deerCard,
            dogCard, elephantCard, goatCard, horsesCard, cougarCard, gorillaCard, rhinocerosCard, sheepCard, parrotCard,
            koelCard, peacockCard, roosterCard, owlCard, crowCard, cuckooCard, flockCard, finchCard, geeseCard, hawkCard,
            lapwingCard, meadowlarkCard, nightingaleCard, vultureCard, woodpeckerCard;

    @Override
    // When the activity starts
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Loaded but not started, so the field is non-null before any listener or onStop calls
        // isPlaying on it; the first tap releases this player even if it never played.
        mediaPlayer = MediaPlayer.create(this, R.raw.lion);

        // Each id must name a view in activity_main, which setContentView has just inflated, or
        // findViewById returns null and setOnClickListener below throws.
        lionCard = findViewById(R.id.card_lion);
        // Listeners get this activity rather than a player, because each one replaces the
        // mediaPlayer field and the next tap must find the newest player there.
        lionCard.setOnClickListener(new LionClickListener(this));

        tigerCard = findViewById(R.id.card_tiger);
        tigerCard.setOnClickListener(new TigerClickListener(this));

        monkeyCard = findViewById(R.id.card_monkey);
        monkeyCard.setOnClickListener(new MonkeyClickListener(this));

        pappyCard = findViewById(R.id.card_pappy);
        pappyCard.setOnClickListener(new PappyClickListener(this));

        bearCard = findViewById(R.id.card_bear);
        bearCard.setOnClickListener(new BearClickListener(this));

        buffaloCard = findViewById(R.id.card_buffalo);
        buffaloCard.setOnClickListener(new BuffaloClickListener(this));

        camelCard = findViewById(R.id.card_camel);
        camelCard.setOnClickListener(new CamelClickListener(this));

        catCard = findViewById(R.id.card_cat);
        catCard.setOnClickListener(new CatClickListener(this));

        cowCard = findViewById(R.id.card_cow);
        cowCard.setOnClickListener(new CowClickListener(this));

        deerCard = findViewById(R.id.card_deer);
        deerCard.setOnClickListener(new DeerClickListener(this));

        dogCard = findViewById(R.id.card_dog);
        dogCard.setOnClickListener(new DogClickListener(this));


        elephantCard = findViewById(R.id.card_elephant);
        elephantCard.setOnClickListener(new ElephantClickListener(this));


        goatCard = findViewById(R.id.card_goat);
        goatCard.setOnClickListener(new GoatClickListener(this));

        horsesCard = findViewById(R.id.card_horses);
        horsesCard.setOnClickListener(new HorsesClickListener(this));

        cougarCard = findViewById(R.id.card_cougar);
        cougarCard.setOnClickListener(new CougarClickListener(this));

        gorillaCard = findViewById(R.id.card_gorilla);
        gorillaCard.setOnClickListener(new GorillaClickListener(this));


        rhinocerosCard = findViewById(R.id.card_rhinoceros);
        rhinocerosCard.setOnClickListener(new RhinocerosClickListener(this));

        sheepCard = findViewById(R.id.card_sheep);
        sheepCard.setOnClickListener(new SheepClickListener(this));

        parrotCard = findViewById(R.id.card_parrot);
        parrotCard.setOnClickListener(new ParrotClickListener(this));

        koelCard = findViewById(R.id.card_koel);
        koelCard.setOnClickListener(new KoelClickListener(this));

        peacockCard = findViewById(R.id.card_peacock);
        peacockCard.setOnClickListener(new PeacockClickListener(this));

        roosterCard = findViewById(R.id.card_rooster);
        roosterCard.setOnClickListener(new RoosterClickListener(this));

        owlCard = findViewById(R.id.card_owl);
        owlCard.setOnClickListener(new OwlClickListener(this));

        crowCard = findViewById(R.id.card_crow);
        crowCard.setOnClickListener(new CrowClickListener(this));

        cuckooCard = findViewById(R.id.card_cuckoo);
        cuckooCard.setOnClickListener(new CuckooClickListener(this));

        flockCard = findViewById(R.id.card_flock);
        flockCard.setOnClickListener(new FlockClickListener(this));

        finchCard = findViewById(R.id.card_finch);
        finchCard.setOnClickListener(new FinchClickListener(this));

        geeseCard = findViewById(R.id.card_geese);
        geeseCard.setOnClickListener(new GeeseClickListener(this));

        hawkCard = findViewById(R.id.card_hawk);
        hawkCard.setOnClickListener(new HawkClickListener(this));

        lapwingCard = findViewById(R.id.card_lapwing);
        lapwingCard.setOnClickListener(new LapwingClickListener(this));

        meadowlarkCard = findViewById(R.id.card_meadowlark);
        meadowlarkCard.setOnClickListener(new MeadowlarkClickListener(this));

        nightingaleCard = findViewById(R.id.card_nightingale);
        nightingaleCard.setOnClickListener(new NightingaleClickListener(this));

        vultureCard = findViewById(R.id.card_vulture);
        vultureCard.setOnClickListener(new VultureClickListener(this));

        woodpeckerCard = findViewById(R.id.card_woodpecker);
        woodpeckerCard.setOnClickListener(new WoodpeckerClickListener(this));

        setTitle(getString(R.string.app_name));
        // Shown on every onCreate, so it appears again whenever the activity is recreated.
        Toast.makeText(getApplicationContext(), "Click Animal to Play Music", Toast.LENGTH_LONG).show();
    }

    @Override
    // When activity changes/stops
    protected void onStop() {
        super.onStop();
        // The player is only stopped, not released; the next tap releases it before creating a new
        // one, and onDestroy releases it if no tap follows.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Override
    // When the activity is destroyed
    protected void onDestroy() {
        super.onDestroy();
        // Only the player the field holds now needs freeing here; each earlier one was released by
        // the listener that replaced it.
        mediaPlayer.release();
    }
}
