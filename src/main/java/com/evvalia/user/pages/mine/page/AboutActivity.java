/*
 * Shows the app version on the about page and dials a fixed number when the phone row is tapped.
 * Tapping the launcher icon seven times in quick succession appends a build time to the version
 * text. The click count and last-click time persist across taps and drive that hidden detail.
 */
package com.evvalia.user.pages.mine.page;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.utils.DateUtil;

import java.util.Date;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity {


    @BindView(R.id.tv_version)
    TextView tvVersion;

    private int click = 0; // 点击次数
    private long lastClickTime = 0; // 记录上次点击时间


    /**
     * With verbose false only the version text is shown; with true a formatted timestamp is
     * appended in brackets.
     */
    private void showVersion(boolean verbose) {
        StringBuilder builder = new StringBuilder();
        builder.append("当前版本 ").append("1.7.5");
        if (verbose)
            builder.append("（").append("打包时间：")
                    .append(DateUtil.format(new Date(1608538745506L), "MM-dd HH:mm"))
                    .append("）");
        tvVersion.setText(builder.toString());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_about;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        showVersion(false); // 显示版本号
    }

    @Override
    protected void initParams() {

    }


    @OnClick(R.id.iv_about_launcher)
    public void onClickLauncher() {
        // A tap within 300 ms of the previous one increments click; a slower tap restarts the
        // count at 1. lastClickTime starts at 0, so the first tap always resets. Example: seven
        // taps 200 ms apart give counts 1 through 7, and the seventh shows the build time. Later
        // quick taps pass 7 without calling showVersion again.
        long curClickTime = System.currentTimeMillis();
        long useTime = curClickTime - lastClickTime;
        if (useTime < 300) {
            click++;
            if (click == 7) {
                showVersion(true); // 多点击几次才出现打包时间
            }
        } else
            click = 1;
        lastClickTime = curClickTime;
    }


    @OnClick(R.id.tv_about_Phone)
    public void onClickPhone() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-555-0100")));
    }
}
