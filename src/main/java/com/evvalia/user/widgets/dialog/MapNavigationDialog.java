/*
 * Offers to open routing to a stored point in one of two external map apps, or to cancel. The
 * latitude, longitude and address come in through the constructor and never change. A click on
 * either map option builds a deep-link URI and starts it with ACTION_VIEW. The baidumap link gets
 * the coordinates as stored, while the amapuri link gets them after convertBd09ToGcj02. If no app
 * handles the link a toast is shown, and the dialog dismisses in both cases.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.user.R;

public class MapNavigationDialog extends BaseCommonDialog {

    private final double latitude;
    private final double longitude;
    /**
     * Passed through Uri.encode before going into either link, so spaces and reserved characters
     * don't break the query.
     */
    private final String address;

    public MapNavigationDialog(@NonNull Activity activity, double latitude, double longitude, String address) {
        super(activity);
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_navigation;
    }

    @OnClick({R.id.tv_navigation_gaode, R.id.tv_navigation_baidu, R.id.tv_navigation_cancel})
    public void onClick(View view) {
        // Exactly 0,0 is treated as having no location, and a map click does nothing.
        if (view.getId() != R.id.tv_navigation_cancel && this.latitude == 0 && this.longitude == 0) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_navigation_gaode://高德
                // Index 0 is latitude and index 1 longitude, the order dlat and dlon need.
                double[] gcjLatLng = convertBd09ToGcj02(latitude, longitude);
                Uri url = Uri.parse("amapuri://route/plan/?dlat=" +
                        gcjLatLng[0] +
                        "&dlon=" +
                        gcjLatLng[1] +
                        "&dname=" +
                        Uri.encode(this.address) +
                        "&dev=0&t=0");
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // scheme; catching Exception turns that into a toast.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, url));
                } catch (Exception e) {
                    ToastUtils.show("您可能没有安装高德地图");
                }
                dismiss();
                break;
            case R.id.tv_navigation_baidu://百度
                // The name follows a '|' inside the destination value, and the mode is fixed to
                // driving.
                Uri uri = Uri.parse("baidumap://map/direction?" +
                        "destination=latlng:" +
                        this.latitude +
                        "," +
                        this.longitude +
                        "|name:" +
                        Uri.encode(this.address) +
                        "&mode=driving");
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    ToastUtils.show("您可能没有安装百度地图");
                }
                dismiss();
                break;
            case R.id.tv_navigation_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        applyDefaultWindowParams();
    }

    /**
     * Converts BD-09 coordinates to GCJ-02; returns {lat, lng}.
     */
    @NonNull
    @Size(2)
    private double[] convertBd09ToGcj02(double lat, double lng) {
        // Both inputs are shifted, turned into a distance z and an angle theta with small sine and
        // cosine corrections, then turned back into a lat/lng pair. Example: lat 0.006 and lng
        // 0.0065 shift to 0 and 0, so z is 0 and both results are 0 whatever theta is.
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        lng = lng - 0.0065;
        lat = lat - 0.006;
        double z = Math.sqrt(lng * lng + lat * lat) - 0.00002 * Math.sin(lat * x_pi);
        double theta = Math.atan2(lat, lng) - 0.000003 * Math.cos(lng * x_pi);
        double gcjLng = z * Math.cos(theta);
        double gcjLat = z * Math.sin(theta);
        // Returned as {lat, lng}, the reverse of the order used in the arithmetic.
        return new double[]{gcjLat, gcjLng};
    }

}
