/*
 * Robolectric tests of the home screen, NearbyPlacesActivity. Each test sets the shadowed location
 * manager, launches the activity through launch, and then checks the category rows, the intents
 * started by a row tap or a card click, a toast, or the location settings dialog. A fix, when
 * wanted, is simulated before launch so it is there when the activity starts tracking.
 */
package com.elredex.gps.navigation.mapstracker.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NearbyPlacesActivityTest {

    /**
     * The shadow of the application's location manager, the one the activity's GPSTracker also
     * gets, so fixes and provider states set here reach it.
     */
    private final ShadowLocationManager device = shadowOf((LocationManager) RuntimeEnvironment
            .getApplication().getSystemService(android.content.Context.LOCATION_SERVICE));

    private NearbyPlacesActivity launch(boolean withFix) {
        if (withFix) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(12.5);
            fix.setLongitude(77.25);
            device.simulateLocation(fix);
        }
        // visible() attaches the window so the list lays out its rows; without that,
        // findViewHolderForAdapterPosition has no holders and row would fail.
        return Robolectric.buildActivity(NearbyPlacesActivity.class).setup().visible().get();
    }

    private static View row(NearbyPlacesActivity activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeScreenListsAllCategoriesInOrder() {
        NearbyPlacesActivity activity = launch(false);
        // The count and last label are read from placesBean, while the first two labels come from
        // bound rows, so both the data and the binding are checked.
        assertEquals(44, activity.placesBean.size());
        assertEquals("AIRPORT", ((TextView) row(activity, 0).findViewById(R.id.name)).getText());
        assertEquals("ATM", ((TextView) row(activity, 1).findViewById(R.id.name)).getText());
        assertEquals("CAR REPAIR", activity.placesBean.get(43).getName());
    }

    @Test
    public void tapOnCategoryStartsNearbySearchAroundFix() {
        NearbyPlacesActivity activity = launch(true);
        View atm = row(activity, 1);
        // The point lies 10 pixels inside the ATM row in the RecyclerView's coordinates; down at 0
        // ms and up at 50 ms is a tap, not a long press, so the touch listener reports onClick for
        // position 1.
        float x = atm.getX() + 10, y = atm.getY() + 10;
        ((View) atm.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ((View) atm.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent search = shadowOf(activity).getNextStartedActivity();
        // The label ATM becomes the lowercase query around the simulated 12.5, 77.25 fix.
        assertEquals("geo:12.5,77.25?z=10&radius=15000&q=atm", search.getDataString());
        assertEquals("com.google.android.apps.maps", search.getPackage());
    }

    @Test
    public void currentLocationCardOpensMapsAtFix() {
        NearbyPlacesActivity activity = launch(true);
        activity.findViewById(R.id.card1).performClick();
        assertEquals("http://maps.google.com/maps?q=12.5,77.25(your Current Location)&iwloc=A&hl=es",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void currentLocationCardWithoutFixAsksToWait() {
        NearbyPlacesActivity activity = launch(false);
        activity.findViewById(R.id.card1).performClick();
        assertEquals("Please wait to get your LATITUDE & LONGITUDE", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void locationOffPromptsForSettings() {
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        device.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        NearbyPlacesActivity activity = launch(false);
        // With both providers off the activity shows the settings dialog at launch; clicking
        // Settings posts its handler, so the main looper is idled before the started intent is
        // read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
