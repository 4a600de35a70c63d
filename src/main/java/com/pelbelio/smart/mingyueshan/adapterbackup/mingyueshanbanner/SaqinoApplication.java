/*
 * Application subclass that adds no behaviour of its own.
 */
package com.pelbelio.smart.mingyueshan.adapterbackup.mingyueshanbanner;

import android.app.Application;

public class SaqinoApplication extends Application {
}
