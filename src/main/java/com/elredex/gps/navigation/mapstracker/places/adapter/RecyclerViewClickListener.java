/*
 * Callback contract for row taps and long presses, each reported with its adapter position.
 */
package com.elredex.gps.navigation.mapstracker.places.adapter;

import android.view.View;

public interface RecyclerViewClickListener {

    public void onClick(View view, int position);

    public void onLongClick(View view, int position);


}
