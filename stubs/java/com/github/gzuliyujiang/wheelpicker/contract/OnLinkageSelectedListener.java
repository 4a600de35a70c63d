// Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelpicker): only the members
// this app calls are here.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    /** For AddressPicker the items are a ProvinceEntity, a CityEntity and a CountyEntity. */
    void onLinkageSelected(Object first, Object second, Object third);
}
