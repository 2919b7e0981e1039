/*
 * Common base for the app's activities. onCreate runs a fixed order: optional layout inflation
 * with ButterKnife binding, the light status bar, then the subclass hooks initParams,
 * initActionBar, initData and initViews, and finally a screenshot watcher. Each resume starts
 * screenshot watching and rebuilds the chain of startup dialogs, and each pause stops watching.
 * Start and stop report page begin and end to analytics under the class's canonical name. Helpers
 * cover the camera intent, keyboard hiding, full-width dialogs, color lookup, launching activities
 * and opening web URLs.
 */
package com.evvalia.user.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.base.BasicActivity;
import com.evvalia.api.request.rx.result.Result;
import com.evvalia.api.utils.WeakHandler;
import com.evvalia.commonwidget.util.ScreenShotListenManager;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.ScreenShotShareImageActivity;
import com.evvalia.user.utils.Finder;
import com.evvalia.user.web.WebUtils;
import com.evvalia.user.widgets.EvvaliaActionBar;
import com.evvalia.user.widgets.ActionBarClickHelper;
import com.evvalia.user.widgets.dialog.chain.BindWechatDialogHandler;
import com.evvalia.user.widgets.dialog.chain.CashRewardDialogHandler;
import com.evvalia.user.widgets.dialog.chain.NewbieRedPacketDialogHandler;
import com.evvalia.user.widgets.dialog.chain.ReportDialogHandler;
import com.evvalia.user.widgets.dialog.chain.VersionUpdateDialogHandler;
import com.evvalia.user.widgets.imagePicker.provider.ImagePickerProvider;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;

public abstract class BaseActivity extends BasicActivity implements
    EvvaliaActionBar.OnActionBarClickListener {

  /**
   * Created lazily by getWeakHandler on the main looper.
   */
  private WeakHandler weakHandler;
  protected EvvaliaActionBar actionBar;

  public static final int REQUEST_CODE = 100;

  /**
   * Absolute path of the last photo requested by createImageCaptureIntent; read it after the
   * camera returns to find the file.
   */
  public String imagePath;
  /**
   * 截屏分享
   */
  public ScreenShotListenManager screenShotListenManager;
  private String screenShotPath;
  private Context activity;

  /**
   * Dialog chain links; they are built once on the first resume and relinked on every resume.
   */
  VersionUpdateDialogHandler versionUpdateDialogHandler;
  BindWechatDialogHandler bindWechatDialogHandler;
  ReportDialogHandler reportDialogHandler;
  NewbieRedPacketDialogHandler newbieRedPacketDialogHandler;
  CashRewardDialogHandler cashRewardDialogHandler;

  public WeakHandler getWeakHandler() {
    if (this.weakHandler == null) {
      this.weakHandler = new WeakHandler(Looper.getMainLooper());
    }
    return this.weakHandler;
  }

  public Intent createImageCaptureIntent() {
    File storePath = new File(Environment.getExternalStorageDirectory(), "Pictures");

    if (!storePath.exists()) {
      storePath.mkdir();
    }

    imagePath = storePath.getAbsolutePath() + "/IMG_" + System.currentTimeMillis() + ".jpg";
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    Uri fileUri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      fileUri =
          FileProvider.getUriForFile(BaseActivity.this, ImagePickerProvider.getAuthority(BaseActivity.this),
              new File(imagePath));
    } else {
      fileUri = Uri.fromFile(new File(imagePath));
    }
    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
    return intent;
  }

  /**
   * Uses the application context so it works from any view; if the input method service lookup
   * returns null, nothing happens.
   */
  public static void hideKeyboardFrom(View view) {
    InputMethodManager imm =
        (InputMethodManager) BaseApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  public void hideKeyboard() {
    BaseActivity.hideKeyboardFrom(getWindow().getDecorView());
  }

  protected void initActionBar() {
    // actionBar stays null when the layout has no view_action_bar, so subclasses must check it
    // before use.
    actionBar = (EvvaliaActionBar) Finder.find(this, R.id.view_action_bar);
    if (actionBar != null) {
      actionBar.setOnActionBarClickListener(this);
    }
  }

  /**
   * 获取布局id
   */
  protected abstract int getLayoutId();

  protected abstract void initViews();

  protected abstract void initData();

  protected abstract void initParams();

  /**
   * Runs on every resume. Handlers are created once and kept, then linked in this order: version
   * update, bind WeChat, newbie red packet, cash reward, report. Handling starts at the
   * version-update head with this activity.
   */
  public void initDialogHandlers() {
    if (versionUpdateDialogHandler == null) {
      versionUpdateDialogHandler = new VersionUpdateDialogHandler();
    }

    if (bindWechatDialogHandler == null) {
      bindWechatDialogHandler = new BindWechatDialogHandler();
    }

    if (reportDialogHandler == null) {
      reportDialogHandler = new ReportDialogHandler();
    }

    if (newbieRedPacketDialogHandler == null) {
      newbieRedPacketDialogHandler = new NewbieRedPacketDialogHandler();
    }

    if (cashRewardDialogHandler == null) {
      cashRewardDialogHandler = new CashRewardDialogHandler();
    }

    versionUpdateDialogHandler.setNext(bindWechatDialogHandler);

    bindWechatDialogHandler.setNext(newbieRedPacketDialogHandler);

    newbieRedPacketDialogHandler.setNext(cashRewardDialogHandler);

    cashRewardDialogHandler.setNext(reportDialogHandler);

    versionUpdateDialogHandler.handle(this);
  }

  @SuppressLint("SourceLockedOrientationActivity") @Override protected void onCreate(
      @Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A zero id skips setContentView and ButterKnife; BaseBindingActivity returns 0 after setting
    // its own data-binding content view inside getLayoutId.
    int layoutId = getLayoutId();
    if (layoutId != 0) {
      setContentView(layoutId);
      ButterKnife.bind(this);
    }

    setLightStatusBar();

    initParams();

    initActionBar();

    initData();

    initViews();

    // 截屏监听
    screenShotListenManager = ScreenShotListenManager.newInstance(this);
    activity = this;
  }

  @Override protected void onDestroy() {
    // 强制关闭键盘
    hideKeyboard();

    // The keyboard is hidden before super.onDestroy, while the decor view still belongs to a live
    // activity.
    super.onDestroy();
  }

  @Override protected void onStart() {
    super.onStart();
    // Page timing is keyed by the canonical class name, so subclasses report under their own
    // names.
    JAnalyticsInterface.onPageStart(this, this.getClass().getCanonicalName());
  }

  @Override protected void onStop() {
    super.onStop();
    JAnalyticsInterface.onPageEnd(this, this.getClass().getCanonicalName());
  }

  @Override protected void onPause() {
    super.onPause();
    stopScreenShotListen();
  }

  @Override protected void onResume() {
    super.onResume();
    startScreenShotListen();

    // Also rebuilds and restarts the dialog chain each time the activity returns to the
    // foreground.
    initDialogHandlers();
  }

  private void startScreenShotListen() {
    // The flag keeps a second resume from registering the listener twice. Each screenshot stores
    // its path and opens ScreenShotShareImageActivity with that path under the key "path".
    if (!screenShotListening && screenShotListenManager != null) {
      screenShotListenManager.setListener(
          new ScreenShotListenManager.OnScreenShotListener() {
            @Override
            public void onShot(
                String imagePath) {
              screenShotPath = imagePath;
              // 获取截图路径后的操作，分享展示截图的图片

              Bundle bundle = new Bundle();
              bundle.putSerializable("path", screenShotPath);
              startActivityWithBundle(ScreenShotShareImageActivity.class, bundle);
            }
          });
      screenShotListenManager.startListen();
      screenShotListening = true;
    }
  }

  private void stopScreenShotListen() {
    // Stops only while listening, so a pause without a matching start does nothing.
    if (screenShotListening && screenShotListenManager != null) {
      screenShotListenManager.stopListen();
      screenShotListening = false;
    }
  }

  /**
   * Dialog 宽度铺满屏幕并设置内边距
   */
  public void setDialogFullWidth(Dialog dialog, int left, int top, int right, int bottom) {
    // Needs a dialog that has a window. Width fills the screen and height wraps the content, then
    // the decor view padding insets the content by the given pixels.
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    dialog.getWindow().setAttributes(params);
    //设置弹窗填充
    dialog.getWindow().getDecorView().setPadding(left, top, right, bottom);
  }

  private boolean screenShotListening = false;

  public int getColorCompat(int color) {
    return ContextCompat.getColor(this, color);
  }

  @Deprecated public void startActivityWithBundle(Class<?> cls, Bundle bundle) {
    Intent intent = new Intent(this, cls);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    startActivity(intent);
  }

  public void openActivity(Class<?> cls) {
    Intent intent = new Intent(this, cls);
    startActivity(intent);
  }

  /**
   * Both shortcuts pass null for the missing params and callback down to WebUtils.open.
   */
  public void loadUrl(String url) {
    loadUrlWithParams(url, null);
  }

  public void loadUrlWithParams(String url, HashMap<String, String> params) {
    loadUrlWithCallback(url, params, null);
  }

  public void loadUrlWithCallback(String url, @Nullable HashMap<String, String> params,
      @Nullable Consumer<Result<BaseActivity>> consumer) {
    WebUtils.open(this, url, params, consumer);
  }

  /**
   * Returns true when the touch lies outside the EditText's on-screen rectangle, with edges
   * counting as outside, and false for any other view. Example: left 100, top 200, width 300 and
   * height 50 give right 400 and bottom 250. A touch at (150, 220) is inside and returns false;
   * one at (400, 220) sits on the edge and returns true.
   */
  private boolean isOutsideEditText(View v, MotionEvent event) {
    if (v instanceof EditText) {
      int[] l = { 0, 0 };
      v.getLocationInWindow(l);
      int left = l[0];
      int top = l[1];
      int bottom = top + v.getHeight();
      int right = left + v.getWidth();
      //保留点击EditText的事件
      return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(
          event.getY() < bottom);
    }
    return false;
  }

  private void setLightStatusBar() {
    // setSystemUiVisibility replaces every earlier flag with the light-status-bar flag alone;
    // below API 23 nothing changes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      getWindow().getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }

  @Override public void onLeftBackClick(EvvaliaActionBar view, View btnBack) {
    ActionBarClickHelper.finishActivity(this, view, btnBack);
  }

  /**
   * Empty default; subclasses override it to react to the right button.
   */
  @Override public void onRightClick(View btnShare) {

  }

  @Override public void onRightTitleClick(View btnDispose) {

  }
}
