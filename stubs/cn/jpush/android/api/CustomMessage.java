// Stand-in for the JPush Android client (cn.jpush.android), which is not served: a custom
// (transparent) push message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
