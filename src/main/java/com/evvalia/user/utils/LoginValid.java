/*
 * Login guard for the Valid interface: isValid passes only when UserInfoUtils reports a logged-in
 * user, and onInvalid opens LoginActivity from the context given at construction, without adding a
 * new-task flag.
 */
package com.evvalia.user.utils;

import android.content.Context;
import android.content.Intent;

import com.evvalia.api.loginintecepter.action.Valid;
import com.evvalia.user.pages.login.page.LoginActivity;

public class LoginValid implements Valid {

    private Context context;

    public LoginValid(Context context) {
        this.context = context;
    }

    @Override
    public boolean isValid() {
        return UserInfoUtils.isLoggedIn();
    }

    @Override
    public void onInvalid() {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
