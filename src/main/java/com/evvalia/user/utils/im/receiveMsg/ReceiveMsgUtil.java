/*
 * Routes an incoming JSON message string to one of four LiveEventBus channels chosen by its
 * numeric sendScope field; subscribers receive the raw string, not the parsed object.
 */
package com.evvalia.user.utils.im.receiveMsg;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveMsgUtil {

    private static final String SOCKET_TAG = "socket";

    public static void dispatchMsg(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        JSONObject json = null;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unparseable JSON leaves json null, so malformed and empty-object payloads are
        // both dropped here.
        if (json == null || json.length() == 0) {
            return;
        }
        String scope = json.optString("sendScope");

        if (TextUtils.isEmpty(scope)) {
            return;
        }
        // sendScope must be a base-10 integer string; a value such as "1a" makes parseInt throw
        // NumberFormatException, which is not caught in dispatchMsg.
        int type = Integer.parseInt(scope);
        // Scope 10 posts on channel "3", 20 on "2", 30 on "1" and 40 on "4"; any other number is
        // dropped without notice.
        if (type == 10) {
            LiveEventBus.get("3").post(data);
        } else if (type == 20) {
            LiveEventBus.get("2").post(data);
        } else if (type == 30) {
            LiveEventBus.get("1").post(data);
        }else if (type == 40){
            LiveEventBus.get("4").post(data);
        }
    }
}
