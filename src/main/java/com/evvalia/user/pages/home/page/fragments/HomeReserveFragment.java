/*
 * Lets the user build a reservation on the home screen, either by picking projects (first tab,
 * doctor name optional) or by naming a doctor (other tab), and then sends them to a doctor search,
 * matching or booking. The radio group, the search text and the selected-project set all feed
 * refreshUi and getValidationError, which decide the hint, visibility, subtitle and button look.
 * Typing in the search box schedules doctor-name hints through a FastLoadManager and shows them in
 * a lazily built popup, while project picking goes through a label dialog or a project list screen
 * that writes back into selectedProjects. Project tags load once in initView into a pager of
 * DoctorListFragment pages, and recommended surgeries reload each time the fragment resumes or
 * becomes visible.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ProjectTagBean;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.bean.user.home.HomeReserveSurgeryBean;
import com.evvalia.api.bean.user.reserve.DocHomePageReserveBean;
import com.evvalia.api.bean.user.reserve.ListStringBean;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.FastLoadManager;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.FragmentHomeReserveBinding;
import com.evvalia.user.pages.home.adapter.HomeReserveSurgeryAdapter;
import com.evvalia.user.pages.reserve.page.FindDocActivity;
import com.evvalia.user.pages.reserve.page.MatchingDocActivity;
import com.evvalia.user.pages.reserve.page.ReserveConsultSearchResultActivity;
import com.evvalia.user.pages.reserve.page.ReserveProjectListActivity;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.TagUtils;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.dialog.HomeReservePopupWindow;
import com.evvalia.user.widgets.dialog.ProjectClassifyDialog;
import com.evvalia.user.widgets.dialog.ReserveDocHotProjectDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeReserveFragment extends BaseBindingFragment<FragmentHomeReserveBinding> {
    /**
     * 是否自动搜索
     */
    private boolean autoSearchEnabled = true;
    /**
     * 已选中项目
     */
    private HashSet<String> selectedProjects = new HashSet<>();
    /**
     * 推荐手术adapter
     */
    private HomeReserveSurgeryAdapter surgeryAdapter = new HomeReserveSurgeryAdapter(this);
    /**
     * 智能推荐浮窗
     */
    @Nullable
    private HomeReservePopupWindow reservePopupWindow;
    /**
     * 智能匹配列表加载器
     */
    private final FastLoadManager hintLoader = new FastLoadManager(300, this::loadDoctorHints);
    /**
     * Runs loadSurgeries; onResume and setUserVisibleHint both call trigger(100) on it, and it is
     * public, unlike hintLoader.
     */
    public final FastLoadManager surgeryLoader = new FastLoadManager(500, this::loadSurgeries);
    /**
     * 项目标签
     */
    private ProjectTagBean projectTags;
    /**
     * Stays 0 until the first app bar offset callback reads the total scroll range; it is re-read
     * on every callback while it is still below 1.
     */
    private int scrollRange;

    /**
     * 刷新UI
     */
    private void refreshUi() {
        // Position 0 is project mode, where the doctor name is optional and the project container
        // is shown; any other position is doctor mode, which hides the container and mirrors the
        // left icon.
        if (getBinding().radioGroup.getCheckedPosition() == 0) {
            getBinding().searchInput.setHint("不确定找哪位医生可不填写");
            getBinding().container.setVisibility(View.VISIBLE);
            getBinding().divider.setVisibility(View.VISIBLE);
            getBinding().leftIcon.setRotationY(0);
        } else {
            getBinding().searchInput.setHint("您想约哪位医生？");
            getBinding().container.setVisibility(View.GONE);
            getBinding().divider.setVisibility(View.GONE);
            getBinding().leftIcon.setRotationY(180);
        }
        // 副标题
        if (ArrayUtils.isEmpty(selectedProjects)) {
            getBinding().subtitleText.setText("");
        } else {
            // Joins the names with "+" in the set's iteration order, which a HashSet does not fix,
            // so {"A","B"} may show as "A+B" or "B+A".
            StringBuilder builder = new StringBuilder();
            int i = 0;
            for (String projectName : selectedProjects) {
                builder.append(projectName);
                if (i != selectedProjects.size() - 1) {
                    builder.append("+");
                }
                ++i;
            }
            getBinding().subtitleText.setText(builder.toString());
        }
        // The title gets one background when the current input would pass submitReserve's check
        // and the other when it would not, so the button's look tracks validity on every refresh.
        String validationError = getValidationError();
        if (TextUtils.isEmpty(validationError)) {
            getBinding().titleText.setBackgroundResource(R.drawable.shape_2cd6b1_500);
        } else {
            getBinding().titleText.setBackgroundResource(R.drawable.shape_662cd6b1_500);
        }
    }

    /**
     * Returns the message to show, or "" when valid: project mode needs at least one selected
     * project, doctor mode needs a non-blank trimmed doctor name. refreshUi, submitReserve and
     * bookDoctor all share this check.
     */
    private String getValidationError() {
        if (getBinding().radioGroup.getCheckedPosition() == 0) {
            if (ArrayUtils.isEmpty(selectedProjects)) {
                return "请至少约一个项目";
            }
        } else {
            String docName = getBinding().searchInput.getText().toString().trim();
            if (TextUtils.isEmpty(docName)) {
                return "请输入一位医生";
            }
        }
        return "";
    }

    /**
     * 提交预约
     */
    private void submitReserve() {
        String validationError = getValidationError();
        if (!TextUtils.isEmpty(validationError)) {
            ToastUtils.show(validationError);
            return;
        }
        // The project string is built with the separator placed before every name except the
        // first, giving the same "A+B" form as the subtitle.
        String docName = getBinding().searchInput.getText().toString().trim();
        StringBuilder builder = new StringBuilder();
        for (String projectName : selectedProjects) {
            if (builder.length() > 0) {
                builder.append("+");
            }
            builder.append(projectName);
        }
        // Three routes: project mode with a doctor name goes to the search result screen with both
        // "docName" and "pn"; project mode without one goes to MatchingDocActivity with "pn" only;
        // doctor mode sends just "docName". Each route uses its own result listener.
        if (getBinding().radioGroup.getCheckedPosition() == 0) {
            if (!TextUtils.isEmpty(docName)) {
                openActivityForResult(ReserveConsultSearchResultActivity.class, new Intent()
                                .putExtra("docName", docName)
                                .putExtra("pn", builder.toString()),
                        new HomeReserveFindDocResultListener(this));
            } else {
                openActivityForResult(MatchingDocActivity.class,
                        new Intent().putExtra("pn", builder.toString()),
                        new HomeReserveConsultResultListener(this));
            }
        } else {
            openActivityForResult(ReserveConsultSearchResultActivity.class, new Intent()
                            .putExtra("docName", docName),
                    new HomeReserveDocDetailResultListener(this));
        }
    }

    /**
     * 加载项目标签
     */
    private void loadProjectTags() {
        // Sends an empty parameter map, so the tag list is requested with no filters.
        HashMap<String, String> map = new HashMap<>();
        FansRequestUtil.getApi().getProjectTags(map)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ProjectTagBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTagBean homeBean) {
                        if (homeBean.data == null) {
                            return;
                        }
                        // Kept whole for showProjectClassifyDialog, which stays null until this
                        // first successful load.
                        projectTags = homeBean;
                        // 获取标签列表
                        List<ProjectTagBean.DataBean> data = homeBean.data;
                        data = TagUtils.prependAllTagOption(data);
                        // 给viewpager设置adapter
                        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager());
                        ArrayList<String> titles = new ArrayList<>();
                        // One DoctorListFragment per tag, built with the tag id and its index, and
                        // titles are added in the same order. Pager positions therefore match list
                        // indexes, and the classify dialog relies on that when it selects a page
                        // by index.
                        for (int i = 0; i < data.size(); i++) {
                            ProjectTagBean.DataBean dataBean = data.get(i);
                            adapter.addFragments(DoctorListFragment.newInstance(dataBean.id, i, ""));
                            titles.add(dataBean.name);
                        }
                        adapter.setTitles(titles);
                        getBinding().viewPager.setAdapter(adapter);
                        getBinding().tabLayout.setViewPager(getBinding().viewPager);
                    }
                });
    }

    /**
     * 加载推荐手术
     */
    private void loadSurgeries() {
        // Logged-out users get no request at all and the surgery list is hidden; a logged-in user
        // with an empty result is hidden the same way.
        if (UserInfoUtils.isLoggedIn()) {
            FansRequestUtil.getApi().getSurgeries()
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new BaseObserver<HomeReserveSurgeryBean>() {
                        @Override
                        protected void onSuccess(@NotNull HomeReserveSurgeryBean bean) {
                            if (ArrayUtils.isEmpty(bean.data)) {
                                getBinding().recyclerView.setVisibility(View.GONE);
                            } else {
                                getBinding().recyclerView.setVisibility(View.VISIBLE);
                                surgeryAdapter.setData(bean.data);
                            }
                        }
                    });
        } else {
            getBinding().recyclerView.setVisibility(View.GONE);
        }
    }

    private void bindListeners() {
        // The checked button gets an underline drawable and dark text, and the unchecked one loses
        // both. refreshUi then re-applies the mode, because hint, visibility and validation all
        // depend on the checked position.
        getBinding().radioGroup.setOnItemCheckChangedListener((button, i) -> {
            if (button.isChecked()) {
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_2cd6b1_width30_height2);
                button.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_333333));
            } else {
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                button.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_999));
            }
            refreshUi();
        });
        getBinding().searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hints are scheduled only for non-empty text and only when the change did not
                // come from code that cleared autoSearchEnabled, but refreshUi runs on every
                // change so validity stays current.
                if (!TextUtils.isEmpty(s) && autoSearchEnabled) {
                    hintLoader.trigger();
                }
                refreshUi();
            }
        });
        getBinding().appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (scrollRange < 1) {
                scrollRange = getBinding().appBarLayout.getTotalScrollRange();
            }
            // The background fades in only over the last fifth of the collapse: with scrollRange
            // 200, margin is 160, so an offset of -180 gives (180-160)/40 = 0.5, clamped to 0..1.
            int margin = scrollRange * 4 / 5;
            float scale = (Math.abs(verticalOffset) - margin) * 1.0f / (scrollRange - margin);
            if (scale > 1) {
                scale = 1;
            } else if (scale < 0) {
                scale = 0;
            }
            // Scale sets the alpha byte over white RGB: 0.5 gives alpha 127, i.e. 0x7FFFFFFF;
            // fully collapsed gives opaque white.
            getBinding().appBarLayout.setBackgroundColor(((int) (255 * scale) << 24) | 0xffffff);
        });
    }

    @Override
    protected void initView() {
        // Listeners are bound before the first refreshUi so later checks and edits keep the UI in
        // sync, and the tag request comes last because its callback only fills the pager.
        getBinding().recyclerView.setAdapter(surgeryAdapter);
        getBinding().tabLayout.setTextUnselectSize(14);
        getBinding().tabLayout.setTextSelectsize(14);
        getBinding().tabLayout.setTextBold(1);
        getBinding().tabLayout.setTextSelectColor(Color.parseColor("#333333"));
        getBinding().tabLayout.setTextUnselectColor(Color.parseColor("#666666"));
        bindListeners();
        refreshUi();
        loadProjectTags();
    }

    /**
     * 加载医生智能匹配列表
     */
    private void loadDoctorHints() {
        // Reads the text when the loader fires, not when it was scheduled, and skips the request
        // if the input is hidden or blank by then.
        String docName = getBinding().searchInput.getText().toString().trim();
        if (getBinding().searchInput.getVisibility() != View.VISIBLE || TextUtils.isEmpty(docName)) {
            return;
        }
        FansRequestUtil.getApi().getDoctorHints(docName)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ListStringBean>() {
                    @Override
                    protected void onSuccess(@NotNull ListStringBean listStringBean) {
                        // The popup is created on the first result and reused, so later results
                        // only call showItems with the query and its list.
                        if (reservePopupWindow == null) {
                            reservePopupWindow = new HomeReservePopupWindow(getBinding().searchInput, new HomeReservePopupWindow.OnSelectListener() {
                                @Override
                                public void onItemSelected(String item) {
                                    // The flag is cleared only while ViewUtils.setText writes the
                                    // chosen name, so filling the box from a hint does not
                                    // schedule another hint request.
                                    autoSearchEnabled = false;
                                    ViewUtils.setText(getBinding().searchInput, item);
                                    autoSearchEnabled = true;
                                    reservePopupWindow.dismiss();
                                }

                                @Override
                                public void onAllClick() {
                                    Intent intent = new Intent(HomeReserveFragment.this.getActivity(), ReserveConsultSearchResultActivity.class)
                                            .putExtra("docName", getBinding().searchInput.getText().toString().trim());
                                    // Opens the full search result for the typed name; an OK
                                    // result writes its "resultName" back into the input with
                                    // hints suppressed, and a null result is ignored.
                                    RxActivityResult.with(getActivity()).start(intent)
                                            .subscribe(result -> {
                                                if (result == null) {
                                                    return;
                                                }
                                                if (result.getCode() == Activity.RESULT_OK) {
                                                    String stringExtra = result.getData().getStringExtra("resultName");
                                                    autoSearchEnabled = false;
                                                    ViewUtils.setText(getBinding().searchInput, stringExtra);
                                                    autoSearchEnabled = true;
                                                }
                                            });
                                    // Dismissed right after the screen is started, without waiting
                                    // for its result.
                                    reservePopupWindow.dismiss();
                                }
                            });
                        }
                        reservePopupWindow.showItems(docName, listStringBean.data);
                    }
                });
    }

    /**
     * 搜索项目
     */
    private void searchProjects() {
        // A non-blank keyword asks for matching project labels: none found opens the project list
        // filtered by the keyword, otherwise a label dialog opens. A blank keyword opens the
        // unfiltered list.
        String keyword = getBinding().searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            FansRequestUtil.getApi().getProjectLabels(keyword)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new BaseObserver<ProjectTag2Bean>() {
                        @Override
                        protected void onSuccess(@NotNull ProjectTag2Bean projectTag2Bean) {
                            if (ArrayUtils.isEmpty(projectTag2Bean.data)) {
                                openProjectList(keyword);
                            } else {
                                ArrayList<String> labelList = new ArrayList<>();
                                for (ProjectTag2Bean.DataBean dataBean : projectTag2Bean.data) {
                                    labelList.add(dataBean.labelName);
                                }
                                new ReserveDocHotProjectDialog(getActivity(), keyword, labelList, set -> {
                                    // The dialog's set replaces the selectedProjects reference
                                    // outright, whereas openProjectList clears and refills the
                                    // existing set.
                                    selectedProjects = set;
                                    refreshUi();
                                }).show();
                            }
                        }
                    });
        } else {
            openProjectList("");
        }
    }

    /**
     * 显示项目分类弹窗
     */
    public void showProjectClassifyDialog(View view) {
        // The dialog gets projectTags as last loaded, which is null before loadProjectTags
        // succeeds. A chosen index moves the view pager to the same position.
        ProjectClassifyDialog dialog = new ProjectClassifyDialog(requireActivity());
        dialog.show();
        dialog.showTags(projectTags);
        dialog.setListener(i -> getBinding().viewPager.setCurrentItem(i));
    }

    public void onReserveClick(View view) {
        // submitReserve runs through SingleCall with a LoginValid check attached, so it only runs
        // once that validation passes.
        SingleCall.getInstance().request(this::submitReserve).validate(new LoginValid(getActivity())).execute();
    }

    public void onSearchClick(View view) {
        searchProjects();
    }

    public void onDocDetailResult(Intent intent) {
        // Reads "resultId" from the returned intent and opens the linked-surgery reserve screen
        // for that doctor.
        String docId = intent.getStringExtra("resultId");
        openDoctorReserve(docId);
    }

    private void openProjectList(String keyword) {
        // The current selection is sent as a list copy under "oldData" so the list screen can show
        // it pre-selected.
        Intent intent = new Intent(getActivity(), ReserveProjectListActivity.class)
                .putExtra("docName", keyword)
                .putExtra("oldData", new ArrayList<>(selectedProjects));
        RxActivityResult.with(getActivity()).start(intent)
                .subscribe(result -> {
                    if (result == null) {
                        return;
                    }
                    if (result.getCode() == Activity.RESULT_OK) {
                        ArrayList<String> arrayList = result.getData().getStringArrayListExtra("set");
                        // A missing "set" extra leaves the selection untouched; otherwise the
                        // returned list fully replaces it.
                        if (arrayList == null) {
                            return;
                        }
                        selectedProjects.clear();
                        selectedProjects.addAll(arrayList);
                        refreshUi();
                    }
                });
    }

    public void onConsultResult(Intent intent) {
        // Books the doctor from "resultId" right away, using the projects selected on this screen.
        String docId = intent.getStringExtra("resultId");
        bookDoctor(docId);
    }

    private void openDoctorReserve(String docId) {
        // Uses bookType 2 and routes through the navigator, unlike bookDoctor, which submits
        // bookType 1 to the API directly.
        DocHomePageReserveBean bean = new DocHomePageReserveBean();
        bean.docId = docId;
        bean.bookType = 2;
        Navigation.getInstance().getRouter().openReserveLinkedSurgery(getActivity(), bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads surgeries on resume only when the inherited userVisible flag is set, and
        // setUserVisibleHint covers the case where the fragment becomes visible without resuming.
        if (userVisible) {
            surgeryLoader.trigger(100);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            surgeryLoader.trigger(100);
        }
    }

    public void onFindDocClick(View view) {
        // Opens FindDocActivity only after the LoginValid check passes.
        SingleCall.getInstance()
                .request(() -> openActivity(FindDocActivity.class))
                .validate(new LoginValid(getContext()))
                .execute();
    }

    public void onFindDocResult(Intent intent) {
        String docId = intent.getStringExtra("resultId");
        bookDoctor(docId);
    }

    private void bookDoctor(String docId) {
        // Re-runs the shared validation, so a stale result cannot book with an invalid selection.
        // It then submits docId, bookType 1 and the "+"-joined project names.
        String validationError = getValidationError();
        if (!TextUtils.isEmpty(validationError)) {
            ToastUtils.show(validationError);
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (String projectName : selectedProjects) {
            if (builder.length() > 0) {
                builder.append("+");
            }
            builder.append(projectName);
        }
        FansRequestUtil.getApi().submitBooking(JsonObjectUtils.newPut("docId", docId)
                .put("bookType", 1)
                .put("projectName", builder.toString()))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        // Opens the doctor detail 500 ms after success, and skips it if the
                        // fragment has lost its activity by then.
                        new Handler().postDelayed(() -> {
                            if (getActivity() == null) {
                                return;
                            }
                            Navigation.getInstance().getRouter().openDoctorDetail(getActivity(), docId);
                        }, 500);
                    }
                });
    }
}
