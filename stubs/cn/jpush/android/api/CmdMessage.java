// Stand-in for the JPush Android client (cn.jpush.android), which is not served: result of a
// push-service command (only logged by the project).
package cn.jpush.android.api;

public class CmdMessage {
}
