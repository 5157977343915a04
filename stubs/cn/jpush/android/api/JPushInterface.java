// Stand-in for the JPush Android client (cn.jpush.android), a push service that is not served.
// There is no push connection: init/setDebugMode do nothing; setAlias records the alias this
// device would be pushed to.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    /** The alias last given to setAlias, or null. */
    public static String getRecordedAlias() {
        return alias;
    }
}
