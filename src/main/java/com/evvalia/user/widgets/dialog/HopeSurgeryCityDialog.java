/*
 * City picker dialog with a three-column grid of cities and a separate view holding the current
 * location city. The constructor starts the city request. Its response replaces the grid data,
 * fills in the location text and preselects the first city. The selection lives in the adapter's
 * selectedPosition and every change goes through updateSelection, whether from a grid tap, a tap
 * on the location view or a data load. OK hands the selected city to the listener.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.reserve.SurgeryCityBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HopeSurgeryCityDialog extends BaseCommonDialog {

    @BindView(R.id.tv_hope_surgery_location_city)
    SuperTextView tvLocationCity;

    @BindView(R.id.rv_hope_surgery_city_list)
    RecyclerView rvList;

    private MyAdapter adapter;

    private final OnSelectedCityListener listener;

    public HopeSurgeryCityDialog(@NonNull Activity activity, OnSelectedCityListener listener) {
        super(activity);
        this.listener = listener;
        loadCities();
    }

    private void loadCities() {
        fetchCities("1", "1");
    }

    @OnClick({R.id.tv_hope_surgery_location_city, R.id.tv_hope_surgery_city_ok, R.id.tv_hope_surgery_city_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hope_surgery_city_cancel:
                dismiss();
                break;
            case R.id.tv_hope_surgery_location_city:
                // Linear search for a grid city whose name equals the location text; if none
                // matches, the tap changes nothing.
                String locationCity = tvLocationCity.getText().toString();
                int pos = -1;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).name.equals(locationCity)) {
                        pos = i;
                        break;
                    }
                }
                if (pos >= 0) {
                    updateSelection(adapter.getData(), null, pos);
                }
                break;
            case R.id.tv_hope_surgery_city_ok:
                // With no selection this message wins even while data is still loading, because
                // the empty-data check comes second.
                if (adapter.selectedPosition < 0) {
                    ToastUtils.show("请选择一个城市");
                    return;
                }
                if (ArrayUtils.isEmpty(adapter.getData())) {
                    ToastUtils.show("正在加载数据中，请耐心等待...");
                    return;
                }
                if (listener != null) {
                    // selectedPosition was range-checked when it was set, so this index is inside
                    // the data.
                    listener.onCitySelected(adapter.getData().get(adapter.selectedPosition));
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams lp) {
        applyDefaultParams();
    }

    private void fetchCities(String ip, String isDefault) {
        FansRequestUtil.getInstance().getSurgeryCities("").compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<SurgeryCityBean>() {
            @Override
            protected void onSuccess(@NotNull SurgeryCityBean surgeryCityBean) {
                if (surgeryCityBean == null || surgeryCityBean.data == null) {
                    return;
                }
                SurgeryCityBean.DataBean data = surgeryCityBean.data;
                // Position 0 preselects the first city once data arrives: selectedPosition is
                // still -1 at that point, so the change is applied.
                updateSelection(data.allCity, data.currentLocationCity.name, 0);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The context field comes from BaseCommonDialog.
        rvList.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new MyAdapter();
        rvList.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, hence the qualified reference.
        adapter.setOnItemClickListener((adapter, view, position) -> updateSelection(HopeSurgeryCityDialog.this.adapter.getData(), null, position));
        // The adapter is still empty here, so 0 < size fails and nothing is selected;
        // selectedPosition stays -1 until the city data is set.
        updateSelection(this.adapter.getData(), null, 0);
    }

    /**
     * Optionally updates the location text, swaps in a different list, then moves the selection.
     * The old and new rows are rebound and the location view is restyled from the new choice. If
     * the position equals the current selection or is out of range, the selection and styling are
     * left as they are.
     */
    private void updateSelection(@Nullable List<SurgeryCityBean.DataBean.CityEntity> cityList, String currentLocationCityName, int position) {
        if (!TextUtils.isEmpty(currentLocationCityName)) {
            tvLocationCity.setText(currentLocationCityName);
        }
        if (adapter != null) {
            // A reference comparison, so passing the adapter's own list, as grid and location taps
            // do, does not reset the data.
            if (adapter.getData() != cityList) {
                adapter.setNewData(cityList);
            }
            if (position != adapter.selectedPosition && position < adapter.getData().size()) {
                int oldPosition = adapter.selectedPosition;
                adapter.selectedPosition = position;
                // Rebinding both rows lets convert repaint the old one as unselected and the new
                // one as selected. For example, moving from 0 to 4 rebinds rows 0 and 4.
                adapter.notifyItemChanged(oldPosition);
                adapter.notifyItemChanged(position);
                // highlight the location city view when the selected city is the current location
                SurgeryCityBean.DataBean.CityEntity itemCity = adapter.getData().get(position);
                // The location view is restyled only when a selection actually changes, so it
                // reflects the most recently selected city.
                if (itemCity.name.equals(tvLocationCity.getText().toString())) {
                    tvLocationCity.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_location_gray, 0, 0, 0);
                    tvLocationCity.setTextColor(ContextCompat.getColor(context, R.color.color_fff));
                    tvLocationCity.setSolidColor(ContextCompat.getColor(context, R.color.color_main));
                } else {
                    tvLocationCity.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_location_green, 0, 0, 0);
                    tvLocationCity.setTextColor(ContextCompat.getColor(context, R.color.color_3F4658));
                    tvLocationCity.setSolidColor(ContextCompat.getColor(context, R.color.color_f5f5f5));
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hope_surgery_city;
    }

    static class MyAdapter extends BaseQuickAdapter<SurgeryCityBean.DataBean.CityEntity, BaseViewHolder> {

        /**
         * -1 means nothing is selected. The dialog reads and writes this field directly; convert
         * only compares it with each row's position.
         */
        private int selectedPosition = -1;

        MyAdapter() {
            super(R.layout.adapter_hope_city);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, SurgeryCityBean.DataBean.CityEntity item) {
            // The row layout's root view is cast to TextView, so that layout must have a TextView
            // as its root.
            TextView text = (TextView) helper.itemView;
            if (selectedPosition == helper.getLayoutPosition()) {
                text.setTextColor(ContextCompat.getColor(text.getContext(), R.color.color_fff));
                text.setBackgroundResource(R.drawable.shape_2cd6b1_5);
            } else {
                text.setTextColor(ContextCompat.getColor(text.getContext(), R.color.color_3F4658));
                text.setBackgroundResource(R.drawable.shape_f5f5f5_5);
            }
            text.setText(item.name);
        }
    }

    public interface OnSelectedCityListener {
        void onCitySelected(SurgeryCityBean.DataBean.CityEntity city);
    }
}
