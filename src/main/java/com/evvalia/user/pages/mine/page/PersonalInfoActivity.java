/*
 * Shows and edits the user's profile: avatar, nickname and sex. Each edit sends a JSON object
 * containing the userId and the changed property to modifyUserInfo. A successful update reloads
 * the profile from the server, which redraws the views and saves the data through UserInfoUtils.
 * The avatar comes from an album picker or the camera, and the camera path first asks for camera
 * and storage permission. Picked images are uploaded through UploadFileUtil with callback objects
 * that are given this activity.
 */
package com.evvalia.user.pages.mine.page;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.FileUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.AvatarSelectPresenter;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.imagePicker.utils.PermissionUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class PersonalInfoActivity extends BaseActivity {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;


    /**
     * The last profile loaded from the server. It is null until the first successful load, and the
     * name dialog then gets a null prefill.
     */
    private UserInfoBean.DataBean userInfo;
    String imagePath;
    String imageUrl;
    /**
     * Set from the loaded sex code: true for "1" and false for "2". Any other code leaves it as it
     * was, starting at false.
     */
    boolean isMale;
    private static final int TYPE_SINGLE = 0x01;
    private static final int TYPE_DOUBLE = 0x02;
    /**
     * Request code that links the camera permission request to onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 0x03;


    /**
     * Shows the fetched profile first, then saves it locally. Errors are left to BaseObserver.
     */
    private void loadUserInfo() {
        FansRequestUtil.getInstance().getUserInfo()
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull UserInfoBean userInfoBean) {
                        showUserInfo(userInfoBean);
                        UserInfoUtils.saveUserInfo(userInfoBean.data, false);
                    }
                });
    }


    /**
     * Only the first captured item is uploaded, and only when the list is non-empty and that item
     * is non-null.
     */
    private void takePhoto() {
        ImagePicker.takePhoto(this,
                null,
                true,
                pickerItems -> {
                    // 已选中的图片数据
                    if (pickerItems != null && pickerItems.size() > 0 && pickerItems.get(0) != null) {
                        UploadFileUtil.upload(pickerItems.get(0).path, new PersonalInfoImageCallback(this));
                    }
                });
    }

    /**
     * Sends the new avatar URL to the server and draws it right away, before the server responds.
     * A successful response then reloads the whole profile.
     */
    public void saveHeadImage(String headImgUrl) {
        JsonObject updateJson = new JsonObject();
        updateJson.addProperty("userId", UserInfoUtils.getUserId());
        updateJson.addProperty("headImgUrl", headImgUrl);
        updateUserInfo(updateJson);
        BaseImageUtil.loadImage(this, ivImg, headImgUrl);
    }

    /**
     * Same request and immediate display as saveHeadImage, with the same headImgUrl property.
     */
    public void saveAvatarImage(String headImgUrl) {
        JsonObject updateJson = new JsonObject();
        updateJson.addProperty("userId", UserInfoUtils.getUserId());
        updateJson.addProperty("headImgUrl", headImgUrl);
        updateUserInfo(updateJson);
        BaseImageUtil.loadImage(this, ivImg, headImgUrl);
    }


    @Override
    protected void initViews() {
        // The views start empty and fill once the profile request succeeds.
        loadUserInfo();
    }

    @Override
    protected void initParams() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permissions are requested in the order camera then storage, so grantResults[0] is the
        // camera result and grantResults[1] is the storage result.
        if (requestCode == REQUEST_PERMISSIONS) {
            if (grantResults.length >= 1) {
                boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;//拍照权限
                boolean writeAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;//SD卡权限
                // Both must be granted for the photo to be taken. Otherwise a short toast with
                // permission_tip is shown and nothing else happens.
                if (cameraAccepted && writeAccepted) {
                    takePhoto();
                } else {
                    String tip = getString(R.string.permission_tip);
                    Toast toast = Toast.makeText(this, tip, Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_personal_info;
    }

    @OnClick({R.id.rl_img, R.id.rl_name, R.id.rl_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_img:
                // The dialog offers either album or camera, and each path ends with one image
                // being uploaded.
                DialogUtils.showPhotoDialog(this, new DialogUtils.OnSelectPhotoListener() {
                    @Override
                    public void onSelectAlbum() {
                        // Picks from the album: at most one image, no camera tile and no preview,
                        // and the pick completes on a single selection.
                        ImagePicker.withMulti(new AvatarSelectPresenter())
                                .setMaxCount(1)
                                .setColumnCount(4)
                                .setOriginal(false)
                                .mimeTypes(MimeType.ofImage())
                                .setSelectMode(0)
                                .setDefaultOriginal(false)
                                .setPreviewVideo(false)
                                .showCamera(false)
                                .showCameraOnlyImage(true)
                                .setPreview(false)
                                .setVideoSinglePick(true)
                                .setSinglePickWithAutoComplete(true)
                                .setMaxVideoDuration(120000L)
                                .setMinVideoDuration(5000L)
                                .pick(PersonalInfoActivity.this, new OnImagePickCompleteListener2() {
                                    @Override
                                    public void onImagePickComplete(ArrayList<ImageItem> imageItems) {
                                        if (imageItems != null && imageItems.size() > 0) {
                                            uploadImageItem(imageItems.get(0));
                                        }
                                    }

                                    @Override
                                    public void onPickFailed(PickerError error) {
                                        // A failed pick is only logged, so the user sees no
                                        // message.
                                        LogUtils.error(error.getMessage());
                                    }
                                });

                    }

                    @Override
                    public void onSelectCamera() {
                        // Without camera permission, both camera and storage are requested, and
                        // the photo is taken later in onRequestPermissionsResult once both are
                        // granted.
                        if (!PermissionUtil.hasCameraPermission(PersonalInfoActivity.this)) {
                            ActivityCompat.requestPermissions(PersonalInfoActivity.this, new String[]{Manifest.permission
                                            .CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}
                                    , REQUEST_PERMISSIONS);
                        } else {
                            takePhoto();
                        }
                    }
                });
                break;
            case R.id.rl_name:
                // Prefills the current nickname if the profile has loaded, and null otherwise.
                DialogUtils.showNameDialog(this,
                        userInfo == null ? null : userInfo.nickName,
                        1,
                        new DialogUtils.OnSelectNameListener() {
                            @Override
                            public void onNameSelected(String name) {
                                JsonObject updateJson = new JsonObject();
                                updateJson.addProperty("userId", UserInfoUtils.getUserId());
                                updateJson.addProperty("nickName", name);
                                updateUserInfo(updateJson);
                            }
                        });
                break;
            case R.id.rl_sex:
                // When the loaded sex is male, tapping the sex row does nothing.
                if (isMale) return;
                DialogUtils.showSexDialog(this, 1, new DialogUtils.OnSelectSexListener() {
                    @Override
                    public void onSexSelected(String sex) {
                        JsonObject updateJson = new JsonObject();
                        updateJson.addProperty("userId", UserInfoUtils.getUserId());
                        // The chosen label is mapped to its stored code, 男 to "1" and 女 to "2".
                        // Any other label sends only the userId.
                        if (TextUtils.equals("男", sex)) {
                            updateJson.addProperty("sex", "1");
                        } else if (TextUtils.equals("女", sex)) {
                            updateJson.addProperty("sex", "2");
                        }
                        updateUserInfo(updateJson);
                    }
                });
                break;
            default:
        }
    }

    /**
     * A content URI is first resolved to a file path. An item with no URI uploads its path
     * directly. The two branches use different callback classes.
     */
    private void uploadImageItem(ImageItem item) {
        if (item.getUri() != null) {
            UploadFileUtil.upload(FileUtils.getPathFromUri(item.getUri(), this), new PersonalInfoAvatarCallback(this));
            return;
        }
        UploadFileUtil.upload(item.getPath(), new PersonalInfoFileCallback(this));
    }

    /**
     * Same request and immediate display as saveHeadImage.
     */
    public void saveHeadImageUrl(String headImgUrl) {
        JsonObject updateJson = new JsonObject();
        updateJson.addProperty("userId", UserInfoUtils.getUserId());
        updateJson.addProperty("headImgUrl", headImgUrl);
        updateUserInfo(updateJson);
        BaseImageUtil.loadImage(this, ivImg, headImgUrl);
    }

    private void showUserInfo(UserInfoBean userInfoBean) {
        // A null response or null data leaves userInfo and the views as they were.
        if (userInfoBean == null || userInfoBean.data == null) return;
        userInfo = userInfoBean.data;
        BaseImageUtil.loadImage(this, ivImg, userInfo.headImgUrl);
        tvName.setText(userInfoBean.data.nickName);
        // Only the codes "1" and "2" update the sex text and isMale; any other value leaves both
        // unchanged.
        if (TextUtils.equals("1", userInfoBean.data.sex)) {
            isMale = true;
            tvSex.setText("男");
        } else if (TextUtils.equals("2", userInfoBean.data.sex)) {
            isMale = false;
            tvSex.setText("女");
        }
    }

    /**
     * Posts only the properties given in updateJson. On success it reloads the full profile so the
     * screen shows the server's stored values, and errors are left to BaseObserver.
     */
    private void updateUserInfo(JsonObject updateJson) {
        FansRequestUtil.getInstance()
                .modifyUserInfo(FansRequestUtil.toRequestBody(updateJson))
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        loadUserInfo();
                    }
                });
    }
}
