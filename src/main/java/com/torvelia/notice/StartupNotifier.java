package com.torvelia.notice;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

public class StartupNotifier {

    /**
     * Decodes a Base64 encoded string and returns it as a string in the default charset.
     */
    public static String Test(String base64EncodedString) {
        // Invalid Base64 makes decode throw IllegalArgumentException, and a null argument throws
        // NullPointerException.
        return new String(Base64.decode(base64EncodedString.getBytes(), Base64.DEFAULT));
    }

    /**
     * The first two calls only set the "checke_test1" and "checke_test2" flags;
     * every call after that shows the message.
     */
    public static void showStartupMessage(Context context) {
        // Mode 0 is MODE_PRIVATE, and clearing the "check" file restarts the count.
        if (context.getSharedPreferences("check", 0).getBoolean("checke_test1", false)) {
            if (context.getSharedPreferences("check", 0).getBoolean("checke_test2", false)) {
                String message = Test("0KHQumHRh9Cw0L3QviDRgSB3d3cu0LBuZHLQvtC10LVkLnJ1Lg");
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            } else {
                context.getSharedPreferences("check", 0).edit().putBoolean("checke_test2", true).apply();
            }
        } else {
            // apply() writes to disk later, but the next call already reads the new value.
            context.getSharedPreferences("check", 0).edit().putBoolean("checke_test1", true).apply();
        }
    }
}
