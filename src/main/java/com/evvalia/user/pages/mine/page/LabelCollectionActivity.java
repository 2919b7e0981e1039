/*
 * Shows a collapsing-header page for one tag. The tag id and name come from the launching intent,
 * and a single embedded CollectionFragment lists the tag's content. A status request fills in the
 * follow state and share link. The attention flag and shareUrl are shared between that status
 * callback, the follow toggle and the share dialog, so follow and share act on real data only
 * after the status response arrives. Scrolling the app bar past half the header height switches
 * the title, icons and status bar font between a light style over the header image and a dark
 * style.
 */
package com.evvalia.user.pages.mine.page;

import android.text.TextUtils;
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
import com.gyf.immersionbar.ImmersionBar;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.api.bean.user.mine.AttentionStatusBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.commonwidget.share.ShareDialog;
import com.evvalia.commonwidget.share.ShareView;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.mine.page.fragments.CollectionFragment;
import com.evvalia.user.utils.TextViewHelper;
import com.evvalia.user.widgets.dialog.HomeCaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LabelCollectionActivity extends BaseActivity {

    /**
     * Intent extra keys, also reused as the argument keys handed to CollectionFragment.
     */
    public final static String LABEL_NAME_KEY = "label_name";
    public final static String TAG_ID_KEY="tag_id";

    String tagId, labelName;
    MultiTypeAdapter adapter;
    /**
     * Whether the current user follows the tag. It starts false, is set from the status response,
     * and is flipped after each successful toggle.
     */
    boolean attention;
    /**
     * Null until the status response sets it; while it is empty the share button does nothing.
     */
    private String shareUrl;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.rv_mine)
    MultiTypeView rvMine;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.stv_attention)
    SuperTextView stvAttention;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.stv_title_attention)
    SuperTextView stvTitleAttention;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private void toggleAttention(){
        // The request carries only the tag id, not the wanted state. The local flag and both
        // buttons' text change only in onSuccess, so a failed call leaves them as they were.
        FansRequestUtil.getInstance().attentionTag(JsonObjectUtils.newPut("tagId",tagId)).compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        // Assigns the negated flag and branches on the new value: if attention was
                        // false, it becomes true and both buttons show the followed label.
                        if(attention=!attention){
                            stvAttention.setText("已关注");
                            stvTitleAttention.setText("已关注");
                        }else {
                            stvAttention.setText("+  关注");
                            stvTitleAttention.setText("+  关注");
                        }
                    }
                });
    }

    private void showShareDialog(){
        // The share link comes only from the status response, so a tap before it arrives, or when
        // the response gave none, returns without a dialog.
        if (TextUtils.isEmpty(shareUrl)){return;}
        ShareDialog shareDialog = new ShareDialog(this);
        // Title and content both embed the tag name; a null labelName would appear in them as the
        // text null.
        String title="想看"+labelName+"案例的亲们，看这里就对了！";
        String content="帮你找到了超多"+labelName+"相关案例，看看就知道啦~看完一定会有所收获哒！";
        shareDialog.setShareBean(new ShareBean(title, content, shareUrl,
                "https://resources.example/2020/6/19/16/34/53/575/uZq3WowDxQ9d.png"),
                null);
        shareDialog.setShareTypes(ShareView.ShareType.SHARE_WECHAT_FRIEND, ShareView.ShareType.SHARE_WECHAT_MOMENTS,
                ShareView.ShareType.SHARE_WEIBO, ShareView.ShareType.SHARE_QQ, ShareView.ShareType.SHARE_COPY_URL);
        shareDialog.show();
    }


    private void initAdapter(){
        ItemBinderFactory factory=new ItemBinderFactory(getSupportFragmentManager());
        adapter=new MultiTypeAdapter(createFragmentList(),factory);
        rvMine.setAdapter(adapter);
    }

    /**
     * The single FragmentData entry names CollectionFragment and carries the tag id and label name
     * under the same keys the intent used.
     */
    private List<Object> createFragmentList(){
        List<Object> list=new ArrayList<>();
        list.add(new FragmentData(CollectionFragment.class).put(TAG_ID_KEY, tagId).put(LABEL_NAME_KEY, labelName));
        return list;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_label_collection;
    }

    @Override
    protected void initParams() {
        // Either extra is null if the launcher omitted it; nothing here checks them before the
        // status request and the toggle use tagId.
        tagId=getIntent().getStringExtra(TAG_ID_KEY);
        labelName=getIntent().getStringExtra(LABEL_NAME_KEY);
    }

    @Override
    protected void initViews() {
        // Relies on tagId already being read from the intent. On success it caches the follow flag
        // and share link for the click handlers; a null data payload leaves both unchanged and the
        // buttons as the layout defines them.
        FansRequestUtil.getInstance().getTagAttentionStatus(tagId).compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<AttentionStatusBean>() {
                    @Override
                    protected void onSuccess(@NotNull AttentionStatusBean data) {
                        AttentionStatusBean.DataBean myData=data.data;
                        if (myData!=null){
                            attention=myData.isAttention;
                            shareUrl=myData.shareUrl;
                            // INVISIBLE rather than GONE keeps the share button's space in the
                            // toolbar.
                            ivShare.setVisibility(TextUtils.isEmpty(shareUrl)?View.INVISIBLE:View.VISIBLE);
                            if(attention){
                                stvAttention.setText("已关注");
                                stvTitleAttention.setText("已关注");
                            }else {
                                stvAttention.setText("+  关注");
                                stvTitleAttention.setText("+  关注");
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // Starts with light status bar icons to suit the expanded header image.
        setStatusBarDark(false);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and grows negative as the bar collapses.
                // With a 400 px header the threshold is -200, so an offset of -250 gives the
                // collapsed style and -150 the expanded one.
                if (verticalOffset <= -(headLayout.getHeight() / 2)) {
                    tvTitle.setVisibility(View.VISIBLE);
                    stvAttention.setVisibility(View.VISIBLE);
                    ivBack.setImageResource(R.drawable.ic_back_black);
                    ivShare.setImageResource(R.drawable.ic_share_right_title);
                    setStatusBarDark(true);
                }else{
                    tvTitle.setVisibility(View.GONE);
                    stvAttention.setVisibility(View.GONE);
                    ivBack.setImageResource(R.drawable.ic_back_white);
                    ivShare.setImageResource(R.drawable.ic_share_white);
                    setStatusBarDark(false);
                }
            }
        });

        initAdapter();

        // Without a label name, the name and tip views keep whatever the layout gives them.
        if (!TextUtils.isEmpty(labelName)){
            TextViewHelper.setTextOrHide(tvName,"合集·"+labelName);
            String tip="想看"+labelName+"案例的亲们，看这里就对了~";
            TextViewHelper.setTextOrHide(tvTip,tip);
        }
    }


    @OnClick({R.id.iv_back, R.id.stv_attention, R.id.iv_share, R.id.stv_title_attention,R.id.stv_publish})
    public void onViewClicked(View view) {
        // Both follow buttons share one toggle, and the toggle updates both labels, so they stay
        // in step whichever is tapped.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.stv_title_attention:
            case R.id.stv_attention:
                toggleAttention();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.stv_publish:
                HomeCaseDialog homeCasedialog=new HomeCaseDialog(getContext());
                homeCasedialog.hideViews();
                homeCasedialog.show();
                break;
        }
    }

    /**
     * Reapplies the full ImmersionBar setup on each call. The status bar is transparent and drawn
     * over content, keyboard handling follows the window's soft input mode, and the font is dark
     * or light per the argument.
     */
    public void setStatusBarDark(boolean dark) {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .keyboardEnable(true, getWindow().getAttributes().softInputMode)
                .statusBarDarkFont(dark)
                .init();
    }
}
