/*
 * Collects a destination typed by the user, starts Google Maps navigation to it, and then closes
 * itself. The start field only holds a fixed label, because the navigation intent carries the
 * destination alone.
 */
package com.elredex.gps.navigation.mapstracker.places;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class PathFinderActivity extends Activity {

    private EditText destination;
    private TextView start;
    private ImageView send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routfinder);
        initialized();
    }

    private void initialized() {
        start = (TextView) findViewById(R.id.start);
        start.setText(" Your Location");
        destination = (EditText) findViewById(R.id.destination);
        send = (ImageView) findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces counts as empty and shows the
                // toast instead of starting navigation.
                String dest = destination.getText().toString().trim();
                if (!dest.equals("")){
                    startRoutFinding(dest);
                }else {
                    Toast.makeText(getApplicationContext(),"Please filled destination",1000).show();
                }
            }
        });
    }

    /**
     * The destination is percent-encoded into the URI, e.g. "Central Station" gives
     * "google.navigation:q=Central%20Station".
     */
    private void startRoutFinding(String dest) {
        Intent navigationIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("google.navigation:q="+Uri.encode(dest)));
        navigationIntent.setPackage("com.google.android.apps.maps");
        startActivity(navigationIntent);
        // finish removes this screen, so leaving navigation returns to the screen that opened it.
        finish();
    }
}
