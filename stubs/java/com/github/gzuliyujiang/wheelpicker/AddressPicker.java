// Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelpicker): only the members
// this app calls are here.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import java.util.Arrays;

/**
 * Bottom dialog with province, city and county wheels (NumberPickers) over a small built-in
 * list, a 取消 and a 确定 button. 确定 reports the shown names to OnAddressPickedListener.
 */
public class AddressPicker extends Dialog {
    /**
     * Only these three provinces, with the cities and counties listed below, can be chosen in this
     * stub, whereas the library's AddressPicker loads a complete address data set.
     */
    private static final String[] PROVINCES = {"四川省", "重庆市", "北京市"};
    private static final String[][] CITIES = {{"达州市", "成都市"}, {"重庆市"}, {"北京市"}};
    private static final String[][][] COUNTIES = {
            {{"大竹县", "通川区", "达川区", "渠县"}, {"锦江区", "青羊区", "武侯区"}},
            {{"渝中区", "江北区", "南岸区"}},
            {{"东城区", "西城区", "朝阳区"}}};

    private final LinkageWheelLayout mWheelLayout;
    private final NumberPicker mProvince;
    private final NumberPicker mCity;
    private final NumberPicker mCounty;
    private OnAddressPickedListener mListener;

    public AddressPicker(Activity activity) {
        super(activity);
        mWheelLayout = new LinkageWheelLayout(activity);
        mProvince = addWheel();
        mCity = addWheel();
        mCounty = addWheel();
        fill(mProvince, PROVINCES, 0);
        fill(mCity, CITIES[0], 0);
        fill(mCounty, COUNTIES[0][0], 0);
        mProvince.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(mCity, CITIES[newVal], 0);
            fill(mCounty, COUNTIES[newVal][0], 0);
            linkageSelected();
        });
        mCity.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(mCounty, COUNTIES[mProvince.getValue()][newVal], 0);
            linkageSelected();
        });
        mCounty.setOnValueChangedListener((picker, oldVal, newVal) -> linkageSelected());

        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(activity);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onAddressPicked(new ProvinceEntity(province()), new CityEntity(city()), new CountyEntity(county()));
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, -2, 1f));
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(buttons);
        root.addView(mWheelLayout);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /** Only the province/city/county mode (0) exists here, so the mode is not used. */
    public void setAddressMode(int addressMode) {
    }

    /** Shows these names; a name not in the built-in list shows the first entry instead. */
    public void setDefaultValue(Object province, Object city, Object county) {
        int p = Math.max(0, Arrays.asList(PROVINCES).indexOf(String.valueOf(province)));
        int c = Math.max(0, Arrays.asList(CITIES[p]).indexOf(String.valueOf(city)));
        fill(mProvince, PROVINCES, p);
        fill(mCity, CITIES[p], c);
        fill(mCounty, COUNTIES[p][c], Math.max(0, Arrays.asList(COUNTIES[p][c]).indexOf(String.valueOf(county))));
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        mListener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return mWheelLayout;
    }

    private NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mWheelLayout.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1f));
        return wheel;
    }

    private static void fill(NumberPicker wheel, String[] names, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(selected);
    }

    private void linkageSelected() {
        OnLinkageSelectedListener listener = mWheelLayout.getOnLinkageSelectedListener();
        if (listener != null) {
            listener.onLinkageSelected(new ProvinceEntity(province()), new CityEntity(city()), new CountyEntity(county()));
        }
    }

    private String province() {
        return PROVINCES[mProvince.getValue()];
    }

    private String city() {
        return CITIES[mProvince.getValue()][mCity.getValue()];
    }

    private String county() {
        return COUNTIES[mProvince.getValue()][mCity.getValue()][mCounty.getValue()];
    }
}
