// Stand-in for MMKV (com.tencent:mmkv). The real library needs its JNI library, which cannot load
// on the JVM. This stand-in keeps each MMKV id in SharedPreferences of the context given to
// initialize(); values are stored as strings, Parcelables as a Base64 Parcel.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static Context context;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String name;

    private MMKV(String name) {
        this.name = name;
    }

    // Resolved on use, so an instance taken before initialize() (a manifest receiver's field) works
    // once the application has initialised MMKV.
    private SharedPreferences prefs() {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext();
        instances.clear();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    /**
     * MMKV throws when an instance is requested before initialize(); here the instance is handed
     * out, and the first read or write through prefs() fails instead.
     */
    public static synchronized MMKV mmkvWithID(String mmapID) {
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            // ids may be paths; SharedPreferences names may not hold separators
            String name = "mmkv_" + mmapID.replaceAll("[^A-Za-z0-9._-]", "_");
            kv = new MMKV(name);
            instances.put(mmapID, kv);
        }
        return kv;
    }

    private boolean put(String key, String value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            // The write goes through apply(), so it reaches disk later and the result is always
            // true, unlike MMKV, which writes into its memory-mapped file at once.
            prefs().edit().putString(key, value).apply();
        }
        return true;
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return put(key, null);
        }
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return put(key, Base64.encodeToString(bytes, Base64.NO_WRAP));
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = prefs().getString(key, null);
        // Every type is kept as text, so a key written with the int overload ("1") reads back as
        // false here, because Boolean.parseBoolean accepts only "true".
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String value = prefs().getString(key, null);
        if (value == null) {
            return null;
        }
        byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public MMKV clear() {
        prefs().edit().clear().apply();
        return this;
    }
}
