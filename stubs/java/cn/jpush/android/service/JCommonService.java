// Stand-in for the JPush client SDK (cn.jpush.android): only the members this app calls are here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the app subclasses for JPush; here an empty, unbound Service. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
