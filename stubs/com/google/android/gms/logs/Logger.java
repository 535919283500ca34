// Stand-in for outside code that no registry serves; the app calls it once from onCreate, and it
// does nothing.
package com.google.android.gms.logs;

import android.content.Context;

public class Logger {

    public static void c(Context context) {
    }
}
