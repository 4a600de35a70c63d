// Stand-in for AndroidAutoSize (me.jessyan.autosize): only the members this app calls are here.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /** No-op: screen density is left as the system sets it. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
