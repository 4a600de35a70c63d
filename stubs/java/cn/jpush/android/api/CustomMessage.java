// Stand-in for the JPush client SDK (cn.jpush.android): only the members this app calls are here.
package cn.jpush.android.api;

/** A custom (in-app) message. */
public class CustomMessage {
    public String message;
    /** The message's extras as a JSON object string. */
    public String extra;
}
