// Stand-in for the JPush client SDK (cn.jpush.android): only the members this app calls are here.
package cn.jpush.android.api;

/** Result of a tag operation. The app reads no field of it, so it carries none. */
public class JPushMessage {
}
