// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): only the members
// this app calls are here.
package net.lucode.hackware.magicindicator.buildins;

import android.animation.ArgbEvaluator;

public class ArgbEvaluatorHolder {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    /** Blends startValue into endValue; fraction 0 gives startValue and 1 gives endValue. */
    public static int eval(float fraction, int startValue, int endValue) {
        return (Integer) EVALUATOR.evaluate(fraction, startValue, endValue);
    }
}
