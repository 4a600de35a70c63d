// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): only the members
// this app calls are here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * The indicator drawn under the titles of CommonNavigator. Implementations must be Views. The
 * callback below is this stand-in's own contract with CommonNavigator, not the library's.
 */
public interface IPagerIndicator {
    /** Called with the selected title; its left/right are in this indicator's coordinates. */
    void onSelectedTitle(View title);
}
