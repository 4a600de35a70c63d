// Stand-in for MobSDK (com.mob): only the members this app calls are here.
package com.mob;

public class MobSDK {
    /** The value of the last submitPolicyGrantResult call; null if it was never called. */
    public static Boolean policyGranted;

    /** Records the result. The callback (an OperationCallback in the library) is not called. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
