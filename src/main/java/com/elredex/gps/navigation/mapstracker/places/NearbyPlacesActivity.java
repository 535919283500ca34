/*
 * Shows a scrolling list of 44 place categories and hands the chosen one to the Google Maps app as
 * a nearby search around the device's position. onCreate sets up the toolbar, calls the ad helper
 * and creates a GPSTracker, then initialized wires two cards and the RecyclerView. The three
 * parallel arrays are joined by index: setUpPlacesList pairs each icon with its label for display,
 * and a tap at position p sends searchTerms[p] with the tracker's current coordinates to
 * startFindNearByPlaces. The first card opens a Maps link for the current position, and the second
 * opens PathFinderActivity.
 */
package com.elredex.gps.navigation.mapstracker.places;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.elredex.gps.navigation.mapstracker.places.adapter.NearbyLocationBean;
import com.elredex.gps.navigation.mapstracker.places.adapter.PlacesIconAdapter;
import com.elredex.gps.navigation.mapstracker.places.adapter.RecyclerViewClickListener;
import com.elredex.gps.navigation.mapstracker.places.adapter.RecyclerViewTouchListener;
import com.elredex.gps.navigation.mapstracker.places.utilitie.AdsUtility;
import com.elredex.gps.navigation.mapstracker.places.utilitie.GPSTracker;
import com.google.android.gms.logs.Logger;

import java.util.ArrayList;
import java.util.List;

public class NearbyPlacesActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Clickable cards bound in initialized: card1 shows the current position and card2 opens the
     * route screen.
     */
    private RelativeLayout currentLoc, routFinder;
    private LinearLayout adsLayout;

    /**
     * Filled by setUpPlacesList and handed to the adapter; each call of that method replaces it
     * with a fresh list.
     */
    List<NearbyLocationBean> placesBean;
    /**
     * Icons for the category list; entry i belongs with placesName[i] and searchTerms[i], so
     * all three arrays must keep the same order and length (44).
     */
    private int placesImage[] = {
            R.drawable.airport,
            R.drawable.atm,
            R.drawable.embassy,
            R.drawable.bank,
            R.drawable.bar,
            R.drawable.beautysalon,
            R.drawable.bookstore,
            R.drawable.busstation,
            R.drawable.cafe,
            R.drawable.carrental,
            R.drawable.doctor,
            R.drawable.food,
            R.drawable.stadium,
            R.drawable.electronicstore,
            R.drawable.gym,
            R.drawable.health,
            R.drawable.hospital,
            R.drawable.food,
            R.drawable.library,
            R.drawable.movietheater,
            R.drawable.museum,
            R.drawable.nightclub,
            R.drawable.parking,
            R.drawable.liquor_store,
            R.drawable.pharmacy,
            R.drawable.postoffice,
            R.drawable.restaurent,
            R.drawable.school,
            R.drawable.shoppingmall,
            R.drawable.travelagency,
            R.drawable.policestation,
            R.drawable.church,
            R.drawable.university,
            R.drawable.spa,
            R.drawable.subwaystation,
            R.drawable.trainstation,
            R.drawable.carwash,
            R.drawable.zoo,
            R.drawable.fulestation,
            R.drawable.clothing_store,
            R.drawable.hindutemple,
            R.drawable.taxi_stand,
            R.drawable.parking,
            R.drawable.carrepair


    };


    /**
     * Labels shown in the list; the position of each label selects the search term at the same
     * index in searchTerms.
     */
    private String placesName[] = {
            "AIRPORT",
            "ATM",
            "EMBASY",
            "BANK",
            "BAR",
            "BEAUTY SALON",
            "BOOK STORE",
            "BUS STATION",
            "CAFE",
            "CAR RENTAL",
            "DOCTOR",
            "FOOD",
            "STADIUM",
            "STORE",
            "GYM",
            "HEALTH",
            "HOSPITAL",
            "FOOD",
            " LIBARARY ",
            "MOVIE THREATER",
            "MUSEUM",
            "NIGHT CLUB",
            "PARKING",
            "LIQUOR STORE",
            "PHARMACY",
            "POST OFFICE",
            "RESTAURANT",
            "SCHOOL",
            "SHOPPING MALL",
            "TRAVEL AGENCY",
            "POLICE",
            "CHURCH",
            "UNIVERSITY",
            "SPA",
            "SUBWAY STATION",
            "TRAIN STATION",
            "CAR WASH",
            "ZOO",
            "GAS STATION",
            "CLOTHING STORE",
            "HINDU TEMPLE",
            "TAXI STAND",
            "PARK",
            "CAR REPAIR"
    };

    // Map search terms, one per entry of placesName
    private String[] searchTerms = {
            "airport",
            "atm",
            "embasy",
            "bank",
            "bar",
            "beauty_salon",
            "book_store",
            "bus_station",
            "cafe",
            "car_rental",
            "doctor",
            "food",
            "stadium",
            "store",
            "gym",
            "health",
            "hospital",
            "food",
            "library" ,
            "movie_threater",
            "museum",
            "night_club",
            "parking",
            "liquor_store",
            "pharmacy",
            "post_office",
            "restaurant",
            "school",
            "shopping_mall",
            "travel_agency",
            "police",
            "church",
            "university",
            "spa",
            "subway_station",
            "train_station",
            "car_wash",
            "zoo",
            "gas_station",
            "clothing_store",
            "hindu_temple",
            "taxi_stand",
            "park",
            "car_repair"

    };
    /**
     * Supplies latitude and longitude to both the category search and the current-location card;
     * the values are read at tap time, not stored in this class.
     */
    private GPSTracker mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this call comes
        // ahead of setContentView; placing it after would make Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Logger.c(this);
        setContentView(R.layout.activity_nearbyplacesfinder);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Runs before any click handler can fire, and every handler later calls
        // AdsUtility.showIntestitialAds.
        AdsUtility.InterstitialAdmob(this);
        mLocation = new GPSTracker(this);
        // If canGetLocation reports false, the settings prompt is shown, but setup still
        // continues, so the list appears either way.
        if (!mLocation.canGetLocation()) {
            mLocation.showSettingsAlert();
        }
        initialized();
    }

    private void initialized() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list_view);
        currentLoc = (RelativeLayout) findViewById(R.id.card1);
        routFinder = (RelativeLayout) findViewById(R.id.card2);
        currentLoc.setOnClickListener(this);
        routFinder.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the list from setUpPlacesList, so a row's adapter position
        // equals its array index.
        PlacesIconAdapter mAdapter = new PlacesIconAdapter(setUpPlacesList());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // RecyclerViewTouchListener turns touches into the position-based callbacks below; long
        // presses do nothing.
        recyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getApplicationContext(),
                recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, final int position) {
                AdsUtility.showIntestitialAds();
                // position indexes searchTerms directly, e.g. tapping the third row (position 2)
                // searches for "embasy".
                startFindNearByPlaces(searchTerms[position], mLocation.getLatitude(), mLocation.getLongitude());
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private List<NearbyLocationBean> setUpPlacesList() {
        placesBean = new ArrayList<>();
        // The bound 43 is fixed and gives 44 rows to match the current arrays; shortening any of
        // the three arrays throws ArrayIndexOutOfBoundsException, while added entries would not be
        // listed.
        for (int i = 0; i <= 43; i++) {
            placesBean.add(new NearbyLocationBean(placesImage[i], placesName[i]));
        }
        return placesBean;
    }

    public void startFindNearByPlaces(String place, double lati, double longi) {
        // Coordinates use Java's default double formatting and the term is appended unencoded,
        // which works because every search term is lowercase letters and underscores; for example
        // 12.5, 77.25 and "atm" give geo:12.5,77.25?z=10&radius=15000&q=atm.
        Uri gmmIntentUri = Uri.parse("geo:" + lati + "," + longi + "?z=10&radius=15000&q=" + place);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Setting the package sends the intent only to the Google Maps app instead of offering a
        // chooser.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    public void showCurrentLocation(double lati, double longi) {
        // No package is set here, so whichever app handles the http link opens it; 12.5 and 77.25
        // produce maps?q=12.5,77.25(your Current Location)&iwloc=A&hl=es.
        Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?q=" + lati + "," + longi +
                        "(your Current Location)&iwloc=A&hl=es"));
        startActivity(mapIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card1:
                // A zero in either coordinate is taken to mean no fix yet, so the map opens only
                // when both are non-zero; otherwise a toast asks the user to wait.
                if (mLocation.getLatitude() != 0.0d && mLocation.getLongitude() != 0.0d) {
                    AdsUtility.showIntestitialAds();
                    showCurrentLocation(mLocation.getLatitude(), mLocation.getLongitude());
                } else {
                    Toast.makeText(getApplicationContext(), "Please wait to get your LATITUDE & LONGITUDE", 1000).show();
                }
                break;
            case R.id.card2:
                // The route screen is started first, and the interstitial is requested afterwards.
                startActivity(new Intent(this, PathFinderActivity.class));
                AdsUtility.showIntestitialAds();
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
