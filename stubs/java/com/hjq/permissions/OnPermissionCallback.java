// Stand-in for the XXPermissions library (com.hjq.permissions): only the members this app calls
// are here.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: the granted ones; all: whether every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: the denied ones. This stand-in always passes never = false. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
