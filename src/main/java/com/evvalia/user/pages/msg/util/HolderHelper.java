/*
 * Toggles between two views so that after each call exactly one is visible and the other is GONE,
 * taking no layout space.
 */
package com.evvalia.user.pages.msg.util;

import android.view.View;

public class HolderHelper {

    View firstView;
    View secondView;

    public HolderHelper(View first,View second) {

        firstView = first;
        secondView = second;
    }

    public void showSecondView(){
        secondView.setVisibility(View.VISIBLE);
        firstView.setVisibility(View.GONE);
    }

    public void showFirstView(){
        firstView.setVisibility(View.VISIBLE);
        secondView.setVisibility(View.GONE);
    }
}
