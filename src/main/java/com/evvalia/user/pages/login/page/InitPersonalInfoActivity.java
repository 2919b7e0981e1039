/*
 * Profile setup screen: the user picks one image as an avatar, enters a nickname and selects a
 * sex, then submits to open HomeActivity, or skips straight there. The picked image is uploaded as
 * soon as it is chosen, and the address reported back is kept in avatarUrl. Submit is refused with
 * a toast until that address exists. The Start button is enabled by the nickname watcher. Skip and
 * a successful update both start HomeActivity and then finish this activity.
 */
package com.evvalia.user.pages.login.page;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.utils.AvatarSelectPresenter;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.imagePicker.utils.MediaFileUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class InitPersonalInfoActivity extends BaseActivity {


    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rl_select_photo)
    RelativeLayout rlSelectPhoto;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.stv_female)
    SuperTextView stvFemale;
    @BindView(R.id.rl_female)
    RelativeLayout rlFemale;
    @BindView(R.id.stv_male)
    SuperTextView stvMale;
    @BindView(R.id.rl_male)
    RelativeLayout rlMale;
    @BindView(R.id.tv_start)
    SuperTextView tvStart;

    private static final int MAX_IMAGE_SIZE = 1024;

    /**
     * Local path of the last picked image, used only for the upload call.
     */
    String selectedImagePath;
    /**
     * Remote address of the uploaded avatar, set by the upload callback; it stays null until an
     * upload reports back.
     */
    String avatarUrl;
    /**
     * Stays false until the male option is tapped, so a user who never picks a sex is submitted as
     * "2".
     */
    boolean isMale;

    @Override
    protected void initData() {
        // Start stays disabled until the nickname is non-empty. The watcher tests the trimmed
        // text, the same value that submit sends.
        ViewUtils.setEnabled(tvStart, false);
        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ViewUtils.setEnabled(tvStart, false);
                } else {
                    ViewUtils.setEnabled(tvStart, true);
                }
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_init_personal_info;
    }


    @OnClick({R.id.tv_skip, R.id.rl_select_photo, R.id.stv_female, R.id.stv_male, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                // Skip leaves without calling updateUserInfo, so nickname, sex and avatar are not
                // saved.
                openActivity(HomeActivity.class);
                finish();
                break;
            case R.id.rl_select_photo:
                // Configures the picker for one image: max count 1, image MIME types only, and
                // auto-complete on single pick so the listener fires on the first choice.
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
                        .pick(this, new OnImagePickCompleteListener2() {

                            // Called with the uploaded avatar's address
                            public void onAvatarUploaded(String path) {
                                // Stores the reported address for submit and shows it in the
                                // avatar view.
                                avatarUrl = path;
                                BaseImageUtil.loadImage(InitPersonalInfoActivity.this, ivAvatar, path);
                            }


                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                // Only the first item is used; a file that is not an image is
                                // skipped without upload, which leaves any earlier avatarUrl
                                // unchanged.
                                if (items != null && items.size() > 0) {
                                    selectedImagePath = items.get(0).path;
                                    if (MediaFileUtil.isImageFile(selectedImagePath)) {
                                        // avatarUrl changes only when this callback is invoked,
                                        // not at the moment the image is picked.
                                        UploadFileUtil.uploadFile(selectedImagePath, this::onAvatarUploaded);
                                    }
                                }
                            }

                            @Override
                            public void onPickFailed(PickerError error) {
                                // Picker failures are only logged, and the avatar state is left
                                // untouched.
                                LogUtils.error(error.getMessage());
                            }
                        });
                break;
            case R.id.stv_female:
                // Each sex option sets isMale, selects itself and deselects the other, so at most
                // one option appears selected.
                isMale = false;
                ViewUtils.setSelected(stvFemale, true);
                ViewUtils.setSelected(stvMale, false);
                break;
            case R.id.stv_male:
                isMale = true;
                ViewUtils.setSelected(stvMale,true);
                ViewUtils.setSelected(stvFemale,false);
                break;
            case R.id.tv_start:
                submitIfAvatarUploaded();
                break;
        }
    }

    /**
     * Gate for the Start button: with no uploaded avatar it shows a toast and sends nothing.
     */
    private void submitIfAvatarUploaded() {
        if (!TextUtils.isEmpty(avatarUrl)) {
            submitPersonalInfo(avatarUrl);
        } else {
            ToastUtils.show("请选择头像");
        }
    }

    /**
     * sex is "1" for male and "2" otherwise. headImgUrl is added only when non-empty, which
     * submitIfAvatarUploaded already ensures.
     */
    private void submitPersonalInfo(String headImgUrl){
        JsonObject jsonObject = new JsonObject();
        // userId comes from UserInfoUtils; the nickname is trimmed, which is the same value the
        // Start watcher tested.
        jsonObject.addProperty("userId",UserInfoUtils.getUserId());
        jsonObject.addProperty("nickName",etNickname.getText().toString().trim());
        jsonObject.addProperty("sex",isMale ? "1":"2");
        if (!TextUtils.isEmpty(headImgUrl)){
            jsonObject.addProperty("headImgUrl",headImgUrl);
        }
        // On success the home screen opens and this one finishes; failures fall to BaseObserver's
        // default handling and leave the user on this screen to retry.
        FansRequestUtil.getInstance().updateUserInfo(FansRequestUtil.toRequestBody(jsonObject))
                .compose(RxUtil.applySchedulers()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onSuccess(@NotNull BaseBean bean) {
                openActivity(HomeActivity.class);
                finish();
            }
        });
    }
}
