/*
 * Shows a text button with a location icon that opens a MapNavigationDialog for the coordinates
 * given through setLocation. The point (0, 0) counts as no location: setLocation hides the view
 * for it and clicks on it are ignored. The view's Context must be an Activity, because the click
 * handler casts it to one.
 */
package com.evvalia.user.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.MapNavigationDialog;

public class MapNavigationView extends AppCompatTextView {
    private String locationName;
    private double latitude;
    private double longitude;

    public MapNavigationView(Context context) {
        this(context, null);
    }

    public MapNavigationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MapNavigationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Applies a fixed label and style; the padding is ViewUtils.dp2px of 10, with top and
        // bottom doubled.
        setText("导航");
        setTextSize(13);
        setTextColor(ContextCompat.getColor(getContext(), R.color.color_9EA6B9));
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_gray,0,0,0);
        setCompoundDrawablePadding(ViewUtils.dp2px(getContext(),1));
        int padding=ViewUtils.dp2px(getContext(),10);
        setPadding(padding,padding*2,padding,padding*2);
        setGravity(Gravity.CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Catches clicks made before setLocation, or after it was given (0, 0), so no
                // dialog opens for that point.
                if(latitude==0&&longitude==0){
                    return;
                }
                new MapNavigationDialog((Activity) getContext(),latitude,longitude,locationName).show();
            }
        });
    }

    public void setLocation(double latitude,double longitude,String locationName){
        this.latitude=latitude;
        this.longitude=longitude;
        this.locationName=locationName;
        if(latitude==0&&longitude==0){
            // INVISIBLE rather than GONE keeps the view's space in the layout.
            setVisibility(INVISIBLE);
        }else {
            setVisibility(VISIBLE);
        }
    }
}
