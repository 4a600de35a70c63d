/*
 * Edits an existing delivery address or creates a new one, depending on whether the launching
 * intent carries a "receivingAddressBean" parcelable. When one is present, initData fills the form
 * and parses its location into the three selected region fields. chooseRegion opens a three-level
 * address picker seeded from those fields. The picked names are written back to the fields and to
 * tvLocation. Saving validates the form, sends one map to the modify or create endpoint, posts
 * RefreshReceivingAddressEvent so subscribers can reload, and closes the screen.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.mine.ReceivingAddressBean;
import com.pelbelio.smart.dazhu.databinding.ActivityAddReceivingAddressBinding;
import com.pelbelio.smart.dazhu.event.RefreshReceivingAddressEvent;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.PhoneUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddReceivingAddressActivity extends BaseActivity<ActivityAddReceivingAddressBinding> {

    /**
     * The three selected fields hold the province, city and county names, either parsed from an
     * existing location or chosen in the picker; chooseRegion seeds the picker from them only when
     * all three are non-empty.
     */
    private String selectedProvince; //选中
    private String selectedCity;
    private String selectedCountry;

    /**
     * Non-null only when the screen was opened with an existing address; it switches saving from
     * create to modify and supplies the id for the modify request.
     */
    private ReceivingAddressBean receivingAddressBean;

    @Override
    protected ActivityAddReceivingAddressBinding getViewBinding() {
        return ActivityAddReceivingAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        binding.llChooseRegion.setOnClickListener(view -> chooseRegion());
        binding.tvAddReceivingAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAddReceivingAddress();
            }
        });
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key yields null here, which leaves the screen in create mode with an empty
            // form.
            receivingAddressBean = bundle.getParcelable("receivingAddressBean");
            if (receivingAddressBean != null) {
                binding.etName.setText(receivingAddressBean.getName());
                binding.etMobile.setText(receivingAddressBean.getMobile());
                String location = receivingAddressBean.getLocation();
                // The location is expected as space-separated "province city county", the same
                // format onAddressPicked writes; for example "A B C" gives three parts. With fewer
                // than three parts the selected fields stay unset, so the picker falls back to its
                // default region while the text is still shown.
                String[] split = location.split(" ");
                if (split.length >= 3) {
                    selectedProvince = split[0];
                    selectedCity = split[1];
                    selectedCountry = split[2];
                }
                binding.tvLocation.setText(location);
                binding.etDetail.setText(receivingAddressBean.getDetail());
                binding.etTag.setText(receivingAddressBean.getTag());
                // Only is_default == 1 turns the switch on; any other value leaves it off.
                binding.swDefaultAddress.setChecked(receivingAddressBean.getIs_default() == 1);
            }
        }
    }

    private void doAddReceivingAddress() {
        String name = binding.etName.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();
        String location = binding.tvLocation.getText().toString().trim();
        String detail = binding.etDetail.getText().toString().trim();
        String tag = binding.etTag.getText().toString().trim();
        // The switch is sent as 1 or 0, matching the is_default value read in initData.
        int is_default = binding.swDefaultAddress.isChecked() ? 1 : 0;

        // The checks run in order and stop at the first failure, so only one toast shows; tag is
        // optional and never checked.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        if (!PhoneUtil.isPhone(mobile)) {
            showToast("请输入正确的手机号码");
            return;
        }
        // tvLocation is filled only by initData or the picker, so an empty value means no region
        // has been chosen yet.
        if (TextUtils.isEmpty(location)) {
            showToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            showToast("请输入详细地址");
            return;
        }

        // The same request map serves both create and modify; its keys are the server field names.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("location", location);
        map.put("detail", detail);
        map.put("tag", tag);
        map.put("is_default", is_default);

        // 有参数为修改地址 无参数为新建地址
        if (receivingAddressBean != null) {
            // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread)
            // delivers onNext on the UI thread, where the toast, event and finish run.
            NetworkManager.getInstance().modifyReceivingAddress(receivingAddressBean.getId(), map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseModel>(currentActivity, true) {
                @Override
                public void onNext(BaseModel baseModel) {
                    super.onNext(baseModel);
                    showToast("修改成功");
                    // The event lets any subscriber to RefreshReceivingAddressEvent reload its
                    // address data before this screen closes.
                    EventBus.getDefault().post(new RefreshReceivingAddressEvent());
                    finish();
                }
            });
        } else {
            // Create path: reached when no existing address was passed in, so no id is sent.
            NetworkManager.getInstance().createReceivingAddress(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseObjectModel<Object>>(currentActivity, true) {
                @Override
                public void onNext(BaseObjectModel<Object> objectBaseObjectModel) {
                    super.onNext(objectBaseObjectModel);
                    showToast("添加成功");
                    EventBus.getDefault().post(new RefreshReceivingAddressEvent());
                    finish();
                }
            });
        }
    }

    private void chooseRegion() {
        AddressPicker picker = new AddressPicker(this);
        picker.setAddressMode(0);
        // 修改地址回显选中值
        if (!TextUtils.isEmpty(selectedProvince) && !TextUtils.isEmpty(selectedCity) && !TextUtils.isEmpty(selectedCountry)) {
            // In edit mode, or after an earlier pick, the wheels open on the current region.
            picker.setDefaultValue(selectedProvince, selectedCity, selectedCountry);
        } else {
            // Fixed default region, used when there is no complete previous selection.
            picker.setDefaultValue("四川省", "达州市", "大竹县");
        }
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                // Storing the names lets a later chooseRegion reopen on this choice; the
                // space-joined text uses the format that initData splits.
                selectedProvince = province.getName();
                selectedCity = city.getName();
                selectedCountry = county.getName();
                binding.tvLocation.setText(province.getName() + " " + city.getName() + " " + county.getName());
            }
        });
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                // 选择后回调
            }
        });
        // Nothing is saved here; the pick only updates the fields and tvLocation until the save
        // button is pressed.
        picker.show();
    }
}
