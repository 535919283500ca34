/*
 * Robolectric tests of the route finder, PathFinderActivity, opened the way the home screen opens
 * it: card2 is clicked and the intent it started is replayed, so both the link and the screen are
 * checked.
 */
package com.elredex.gps.navigation.mapstracker.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PathFinderActivityTest {

    private PathFinderActivity openFromHomeScreen() {
        NearbyPlacesActivity home = Robolectric.buildActivity(NearbyPlacesActivity.class).setup().get();
        home.findViewById(R.id.card2).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(PathFinderActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(PathFinderActivity.class, opened).setup().get();
    }

    @Test
    public void routeFinderStartsNavigationToDestination() {
        PathFinderActivity activity = openFromHomeScreen();
        // The start field shows fixed text with a leading space, not coordinates.
        assertEquals(" Your Location", ((TextView) activity.findViewById(R.id.start)).getText().toString());
        ((EditText) activity.findViewById(R.id.destination)).setText("Bar & Grill #2?");
        activity.findViewById(R.id.send).performClick();
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        // Each reserved character of the destination is percent-encoded, space to %20, & to %26, #
        // to %23 and ? to %3F, so the whole text reaches navigation as one query.
        assertEquals("google.navigation:q=Bar%20%26%20Grill%20%232%3F", navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
        // The finder closes itself once navigation has started.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blankDestinationStartsNothing() {
        PathFinderActivity activity = openFromHomeScreen();
        ((EditText) activity.findViewById(R.id.destination)).setText("   ");
        activity.findViewById(R.id.send).performClick();
        assertEquals("Please filled destination", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
