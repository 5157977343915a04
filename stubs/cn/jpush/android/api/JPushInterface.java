// Stand-in for the JPush Android client (cn.jpush.android), a push service that is not served.
// There is no push connection: init/setDebugMode do nothing; setAlias records the alias this
// device would be pushed to; deliverCustomMessage hands a message to the app as the service would.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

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

    /**
     * Broadcasts a custom (transparent) message to the app's package, once with the legacy action
     * MESSAGE_RECEIVED (extra cn.jpush.android.MESSAGE) and once for JPushMessageReceiver; the
     * receivers the manifest declares for these actions get it.
     */
    public static void deliverCustomMessage(Context context, String message) {
        String pkg = context.getPackageName();
        context.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(pkg)
                .addCategory(pkg).putExtra("cn.jpush.android.MESSAGE", message));
        context.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(pkg)
                .addCategory(pkg).putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
    }
}
