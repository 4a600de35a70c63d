/*
 * A saved delivery address that can travel in an Intent as a Parcelable. The Parcel constructor
 * and writeToParcel must read and write the same fields in the same order: one int, five strings,
 * then one int. A new field has to be added at the same position in both, or every later field is
 * read wrongly.
 */
package com.pelbelio.smart.dazhu.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 收货地址（user/address）。Parcelable：编辑页与下单页都经 Intent 拿到它。
 */
@Data
public class ReceivingAddressBean implements Parcelable {
    private int id;
    private String name;
    private String mobile;
    /**
     * 所在地区，“省 市 县”以空格分隔
     */
    private String location;
    /**
     * 详细地址
     */
    private String detail;
    private String tag;
    /**
     * 1 为默认地址
     */
    private int is_default;

    /**
     * Declaring the Parcel constructor removes the implicit no-argument one, so it is written out
     * here.
     */
    public ReceivingAddressBean() {
    }

    protected ReceivingAddressBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        mobile = in.readString();
        location = in.readString();
        detail = in.readString();
        tag = in.readString();
        is_default = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(location);
        dest.writeString(detail);
        dest.writeString(tag);
        dest.writeInt(is_default);
    }

    @Override
    public int describeContents() {
        // 0: the object holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel.
     */
    public static final Creator<ReceivingAddressBean> CREATOR = new Creator<ReceivingAddressBean>() {
        @Override
        public ReceivingAddressBean createFromParcel(Parcel in) {
            return new ReceivingAddressBean(in);
        }

        @Override
        public ReceivingAddressBean[] newArray(int size) {
            return new ReceivingAddressBean[size];
        }
    };
}
