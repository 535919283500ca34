package com.elredex.gps.navigation.mapstracker.places.adapter;

/**
 * One place category of the home screen's list: its icon and its label.
 */
public class NearbyLocationBean {

    /**
     * A drawable resource id, which the adapter passes to setImageResource.
     */
    private int image;
    private String name;

    public NearbyLocationBean(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
