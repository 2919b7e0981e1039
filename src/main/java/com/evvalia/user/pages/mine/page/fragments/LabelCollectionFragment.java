/*
 * Shows a label page with a collapsing header above a multi-type list whose single item embeds a
 * CollectionFragment. initViews adds an app-bar offset listener that switches the title bar
 * between two looks at half the header's height, then builds the list adapter. Clicks from four
 * bound views reach onViewClicked, which acts on the back button alone.
 */
package com.evvalia.user.pages.mine.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LabelCollectionFragment extends BaseFragment {

    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.stv_attention)
    SuperTextView stvAttention;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.rv_mine)
    MultiTypeView rvMine;
    /**
     * Not bound to a view; it is created in initAdapter.
     */
    MultiTypeAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View source) {
        // Switch title bar style once the header is scrolled past half its height
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses. Example: with a 400 px header the threshold is -200, so an offset of
                // -250 shows the title, follow button and dark icons, while -100 hides them and
                // restores the white icons.
                if (verticalOffset <= -headLayout.getHeight() / 2) {
                    tvTitle.setVisibility(View.VISIBLE);
                    stvAttention.setVisibility(View.VISIBLE);
                    ivBack.setImageResource(R.drawable.ic_back_black);
                    ivShare.setImageResource(R.drawable.ic_share_right_title);
                }else {
                    tvTitle.setVisibility(View.GONE);
                    stvAttention.setVisibility(View.GONE);
                    ivBack.setImageResource(R.drawable.ic_back_white);
                    ivShare.setImageResource(R.drawable.ic_share_white);
                }
            }
        });
        // The adapter is built after the offset listener is added.
        initAdapter();
    }

    private void initAdapter() {
        // The factory gets the child fragment manager, so fragments that list items embed are
        // managed by this fragment.
        ItemBinderFactory factory = new ItemBinderFactory(getChildFragmentManager());
        adapter = new MultiTypeAdapter<>(createItems(), factory);
        rvMine.setAdapter(adapter);
    }

    private List<Object> createItems() {
        List<Object> items = new ArrayList<>();
        // The list holds one entry, which names CollectionFragment by its class.
        items.add(new FragmentData(CollectionFragment.class));
        return items;
    }

    @OnClick({R.id.iv_back, R.id.stv_attention, R.id.iv_share, R.id.stv_title_attention})
    public void onViewClicked(View view) {
        // Of the four views wired to this method, only the back button has a case; clicks on the
        // other three do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_label_collection;
    }
}
