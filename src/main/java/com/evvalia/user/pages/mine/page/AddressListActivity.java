/*
 * Lists the user's saved addresses. The user can open an editor, delete an address, set a default,
 * or, in selection mode, pick one to return to the caller. Selection mode and the last chosen id
 * come from the intent; they decide whether taps return a result and how the loaded list is
 * ordered. Deletions, default changes and, outside selection mode, successful edits reload the
 * list from the server. The adapter created in initData must exist before a list response arrives.
 */
package com.evvalia.user.pages.mine.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.order.AddressBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ActivityResultHelper;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityAddressListBinding;
import com.evvalia.user.pages.mine.adapter.AddressListAdapter;
import com.evvalia.user.widgets.TwoButtonDialog;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * 地址管理
 */
public class AddressListActivity extends BaseBindingActivity<ActivityAddressListBinding> {

    public static final String EXTRA_SHOULD = "should";
    public static final String EXTRA_BEAN = "bean";
    public static final String EXTRA_LAST_ID = "lastId";

    private boolean shouldReturnResult; // 表示用户进入页面操作的过程中是否需要返回选中的地址
    @Nullable
    private String lastId;       // 上次选的地址ID

    private AddressListAdapter adapter;


    private void loadAddressList() {
        FansRequestUtil.getInstance()
                .getAddressList()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<AddressBean.AddressListData>() {
                    @Override
                    protected void onSuccess(@NotNull AddressBean.AddressListData result) {
                        // An empty list still sets a result in selection mode, so the caller
                        // receives a null address instead of a stale one; the page stays open.
                        if (ArrayUtils.isEmpty(result.data)) {
                            showEmptyView();
                            if (shouldReturnResult) { // 没有地址时返回空结果
                                setResult(RESULT_OK, new Intent()
                                        .putExtra(AddressListActivity.EXTRA_BEAN,
                                                (Serializable) null));
                            }
                            return;
                        }

                        StateViewUtils.showContent(getBinding().list);


                        // If the last chosen address is found, it moves to the front, keeps its
                        // selection, and no result is set here. Otherwise the first address
                        // becomes selected and is set as the result at once, so leaving without a
                        // tap still returns it. Example: [A, B, C] with lastId B becomes [B, A,
                        // C]; with lastId X it stays [A, B, C] and A is returned.
                        if (shouldReturnResult) {
                            // 需要返回用户选中的地址
                            boolean shown = false;
                            // 先查询上次选的地址是否还存在
                            for (AddressBean a : result.data) {
                                if (TextUtils.equals(a.addressId, lastId)) {
                                    // 上次选的地址还存在
                                    shown = true;
                                    // Removing inside the for-each loop works only because break
                                    // follows immediately; continuing to iterate after the change
                                    // would throw.
                                    result.data.remove(a);
                                    result.data.add(0, a);
                                    break;
                                }
                            }
                            if (!shown) {
                                // lastId is updated so later reloads keep this address in front.
                                lastId = result.data.get(0).addressId;
                                adapter.setSelectedAddressId(lastId);
                                setResult(RESULT_OK, new Intent()
                                        .putExtra(AddressListActivity.EXTRA_BEAN,
                                                result.data.get(0)));
                            }
                        }

                        adapter.setNewData(result.data);
                    }

                    @Override
                    protected void showError(int status, String message) {
                        super.showError(status, message);
                        // A failed load shows the empty state as well.
                        showEmptyView();
                    }
                });
    }


    @Override
    protected void initViews() {
        loadAddressList();
    }

    @Override
    protected void initData() {

        adapter = new AddressListAdapter();
        // lastId must already have been read from the intent so the previous choice is
        // highlighted.
        adapter.setSelectedAddressId(lastId);
        getBinding().list.setAdapter(adapter);
        adapter.setAddressItemClickListener(new AddressListAdapter.OnAddressItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                AddressBean bean = adapter.getData().get(pos);
                // In selection mode a tap returns the address and closes the page; otherwise it
                // opens the editor.
                if (shouldReturnResult) { // 需要返回用户选中的地址
                    setResult(RESULT_OK, new Intent().putExtra(AddressListActivity.EXTRA_BEAN, bean));
                    AddressListActivity.this.finish();
                } else {
                    startAddressEditor(EditAddressActivity.class, bean.addressId);
                }
            }

            @Override
            public void onDeleteClick(View v, int pos) {
                new TwoButtonDialog.Builder(AddressListActivity.this)
                        .setTitle("确定删除收货地址？")
                        .setContent("")
                        .setConfirmWithColor("删除", "#333333", (confirmDialog, confirmBtn) -> {
                            confirmDialog.dismiss();
                            // Uses the position tapped when the dialog was built; the list reloads
                            // once deletion succeeds.
                            deleteAddress(adapter.getData().get(pos).addressId);
                        })
                        .setCancel("取消", null)
                        .build()
                        .show();
            }

            @Override
            public void onSetDefaultClick(View v, int pos) {
                setDefaultAddress(adapter.getData().get(pos).addressId);
            }

            @Override
            public void onEditClick(View v, int pos) {
                AddressBean a = adapter.getData().get(pos);
                startAddressEditor(EditAddressActivity.class, a.addressId);
            }
        });
    }

    @Override
    protected void initParams() {
        shouldReturnResult = getIntent().getBooleanExtra(EXTRA_SHOULD, false);
        // Null when the caller passes no previous choice.
        lastId = getIntent().getStringExtra(EXTRA_LAST_ID);
    }


    private void showEmptyView() {
        StateViewUtils.create(getBinding().list)
                .emptyState(R.drawable.ic_empty_list_address,
                        "还没有添加过地址哦...",
                        R.color.color_999,
                        12,
                        0)
                .show();
    }


    public void onAddAddressClick(View v) {
        startAddressEditor(AddAddressActivity.class, null);
    }


    private void setDefaultAddress(String addressId) {
        FansRequestUtil.getInstance()
                .setDefaultAddress(addressId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean result) {
                        ToastUtils.show("设置默认地址成功");
                        loadAddressList();
                    }
                });
    }

    private void deleteAddress(String addressId) {
        FansRequestUtil.getInstance()
                .deleteAddresses(JsonObjectUtils.newPut("addressIds", new String[]{addressId}))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean result) {
                        ToastUtils.show("删除成功");
                        loadAddressList();
                    }
                });
    }




    // 打开编辑器（参数：编辑器类（AddAddressActivity、EditAddressActivity），地址id（添加地址时为空））
    private void startAddressEditor(Class<? extends AddAddressActivity> editorClass, @Nullable String addressId) {
        // The button label tells the editor whether saving also uses the address. In selection
        // mode a successful edit forwards the editor's result intent unchanged. This works because
        // the editor and this page both use the key "bean" for the address. Outside selection mode
        // the list reloads instead.
        launchForResult(editorClass, new Intent()
                        .putExtra(AddAddressActivity.EXTRA_ADDRESS_ID, addressId)
                        .putExtra(AddAddressActivity.EXTRA_TEXT, shouldReturnResult ? "保存并使用" : "保存"),
                new ActivityResultHelper.OnActivityResultListener() {
                    @Override
                    public void onResultOk(@Nullable Intent data) {
                        if (shouldReturnResult) {
                            setResult(RESULT_OK, data);
                            AddressListActivity.this.finish();
                        } else {
                            loadAddressList();
                        }
                    }

                    @Override
                    public void onOtherResult(int resultCode) {
                        // Only a result code equal to RESULT_CODE_DELETED reloads the list;
                        // any other non-OK result is ignored.
                        if (resultCode == AddAddressActivity.RESULT_CODE_DELETED) {
                            loadAddressList();
                        }
                    }
                });
    }


}
