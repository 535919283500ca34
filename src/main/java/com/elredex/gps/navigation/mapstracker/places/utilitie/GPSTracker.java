/*
 * Keeps the latest known device location. The constructor registers one listener with each enabled
 * provider among network and GPS and seeds the fix from their last known locations, and after that
 * each update from either provider replaces it. Callers read the coordinates, check
 * canGetLocation, and can call showSettingsAlert to send the user to the system location settings.
 */
package com.elredex.gps.navigation.mapstracker.places.utilitie;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

/**
 * The device's newest fix from the GPS and network providers; 0 while there is none.
 */
public class GPSTracker {

    private final Context mContext;
    private final LocationManager locationManager;
    /**
     * Null until some provider has given a fix; the getters turn null into 0.
     */
    private Location location;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location newLocation) {
            location = newLocation;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public GPSTracker(Context context) {
        mContext = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Network comes first, so when both providers have a last known fix the GPS one overwrites
        // it.
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                // Asks for updates at most every 60000 ms (one minute) and only after a move of 10
                // metres.
                locationManager.requestLocationUpdates(provider, 60000, 10, listener);
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    location = last;
                }
            }
        }
    }

    /**
     * True when either provider is on, even if no fix has arrived yet.
     */
    public boolean canGetLocation() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public double getLatitude() {
        // A missing fix reads as 0, so it looks the same as a real fix on the equator.
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    public void showSettingsAlert() {
        // The dialog is built on mContext and opens settings through mContext.startActivity, so
        // mContext must be able to show windows, such as an activity.
        new AlertDialog.Builder(mContext)
                .setTitle("Location settings")
                .setMessage("Location is not enabled. Do you want to go to settings menu?")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }
}
