package com.elredex.gps.navigation.mapstracker.places;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
