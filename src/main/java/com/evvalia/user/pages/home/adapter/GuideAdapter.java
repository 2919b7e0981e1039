/*
 * Feeds guide pages into a banner. Each page shows an icon resource, a title and a subtitle, and
 * may show a go button. The button opens the home activity and then finishes the hosting activity,
 * so back navigation does not return to the guide.
 */
package com.evvalia.user.pages.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.banner.BannerAdapter;
import com.evvalia.commonwidget.banner.BannerUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.home.model.GuideBean;
import com.evvalia.user.utils.TextViewHelper;

import java.util.List;

public class GuideAdapter extends BannerAdapter<GuideBean, GuideAdapter.ViewHolder> {

    BaseActivity activity;

    public GuideAdapter(List<GuideBean> list, BaseActivity activity) {
        super(list);
        this.activity = activity;
    }

    @Override
    public void onBindView(ViewHolder holder, GuideBean data, int position, int size) {
        TextViewHelper.setTextOrHide(holder.title, data.title);
        TextViewHelper.setTextOrHide(holder.subTitle, data.subTitle);
        holder.icon.setImageResource(data.icon);
        // Visibility is set in both branches because banner holders are reused. Without this, a
        // page with showBtn false could keep a button that was shown for an earlier page.
        if (data.showBtn) {
            holder.goButton.setVisibility(View.VISIBLE);
        } else {
            holder.goButton.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden. A GONE view takes no taps, so
        // only pages with showBtn can trigger it.
        holder.goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openActivity(HomeActivity.class);
                activity.finish();
            }
        });
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(BannerUtils.getView(parent, R.layout.item_guide));
    }

    /**
     * Holds the four child views, looked up once for each inflated item_guide view, so binding
     * does no repeated findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        TextView subTitle;
        SuperTextView goButton;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_title);
            subTitle = view.findViewById(R.id.tv_sub_title);
            goButton = view.findViewById(R.id.stv_go);
        }
    }
}
