/*
 * Full-screen popup with a dimmed background that lists cities and, on confirm, reports the
 * adapter's selected position to an OnSelectListener. Both the confirm and cancel buttons close
 * it. When data is null no adapter is created, and confirm simply closes the popup.
 */
package com.evvalia.user.widgets.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.user.home.CityBean;
import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.adapter.CityAdapter;

import java.util.List;

public class SelectCityPopupWindow extends PopupWindow implements View.OnClickListener {

    private TextView sureButton, cancelButton;
    private RecyclerView addressList;
    private Context context;
    private CityAdapter adapter;
    private int selectedIndex = -1;
    private OnSelectListener selectListener;


    public SelectCityPopupWindow(Context context, List<CityBean.DataBean> data) {
        super(context);

        this.context = context;

        View view = View.inflate(context, R.layout.dialog_select_city, null);

        sureButton = (TextView) view.findViewById(R.id.btn_sure);
        cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
        addressList = (RecyclerView) view.findViewById(R.id.rv_address);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Semi-transparent black fills the screen behind the dialog content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressList.setLayoutManager(layoutManager);

        // With null data the list stays empty and adapter stays null; onClick checks for this
        // before asking for a position.
        if (data != null) {
            adapter = new CityAdapter();
            addressList.setAdapter(adapter);
            adapter.setNewData(data);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button reports a choice; cancel just closes the popup.
        if (v == sureButton) {
            if (selectListener != null && adapter != null) {
                // The position is whatever CityAdapter tracks as selected, read at the moment
                // confirm is pressed.
                selectListener.onSelected(adapter.getSelectedPosition());
            }
        }
        dismiss();
    }

    public void setSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OnSelectListener {
        void onSelected(int position);
    }
}
