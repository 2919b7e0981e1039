package com.evvalia.user.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evvalia.api.utils.ConstantUtils;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.SchemeActivity;
import com.evvalia.user.web.WebUtils;

import java.util.HashMap;

public class SchemeUtils {

    public static void openScheme(Context context, String scheme){
        if (context == null) return;
        Intent intent;
        if (TextUtils.isEmpty(scheme)) {
            intent = new Intent(context, HomeActivity.class);
        } else {
            // A link that already starts with the scheme name is passed through unchanged as the
            // intent data.
            if (scheme.startsWith(Router.schemeName) ) {
                intent = new Intent(context, SchemeActivity.class);
                intent.setData(Uri.parse(scheme));
            } else if (scheme.startsWith("http") || scheme.startsWith("https")) {
                WebUtils.open(context, scheme);
                return;
            } else {
                intent = new Intent(context, SchemeActivity.class);
                intent.setData(Uri.parse(Router.schemeName + "://" + Router.hostName + (scheme.startsWith("/") ? scheme : ("/" + scheme))));
            }
        }
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK. Activity contexts open it in their own task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openSchemeWithParams(Context context, String path, HashMap<String, String> params){
        if (context == null) return;
        // An empty path opens nothing at all, unlike openScheme, which falls back to HomeActivity.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String str;
        if (path.startsWith(Router.schemeName)) {
            str = path + "?" + ConstantUtils.toQueryString(params);
        } else {
            str = Router.schemeName + "://"+ Router.hostName + (path + "?" + ConstantUtils.toQueryString(params));
        }
        Intent intent = new Intent(context, SchemeActivity.class);
        intent.setData(Uri.parse(str));
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
