/*
 * Sends real app requests through RxUtil's schedulers into a BaseObserver whose only override
 * records success, so each test can tell whether onSuccess ran or BaseObserver's own handling
 * acted instead, seen as a toast or a logout.
 */
package com.evvalia.user.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.user.StandInTest;
import com.evvalia.user.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;

/** The app's request path: FansRequestUtil → backend stand-in → BaseObserver. */
public class BaseObserverTest extends StandInTest {

    /**
     * JUnit makes a new instance per test, so this starts empty; each onSuccess appends "ok".
     */
    private final StringBuilder seen = new StringBuilder();

    private <T> void call(Observable<T> request) {
        request.compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<T>() {
            @Override
            protected void onSuccess(@NotNull T bean) {
                seen.append("ok");
            }
        });
    }

    @Test
    public void successReachesOnSuccessAndAWrongCodeShowsTheServersMessage() {
        call(FansRequestUtil.getApi().sendVerifyCode(JsonObjectUtils.newPut("phone", "13800000009").buildToRequestBody()));
        waitUntil(() -> seen.length() > 0);
        // Six zeros are a wrong code for this number, so only the first call may add to seen, and
        // the second must toast the server's message.
        call(FansRequestUtil.getApi().loginByVerifyCode(JsonObjectUtils.newPut("phone", "13800000009")
                .put("verifyCode", "000000").buildToRequestBody()));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("ok", seen.toString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("验证码"));
    }

    @Test
    public void aStaleTokenLogsOut() {
        login("13800000009");
        // The backend rejects the replaced token, which must end in a logout with onSuccess never
        // reached.
        UserUtils.saveToken("stale");
        call(FansRequestUtil.getApi().getUserInfo());
        waitUntil(() -> !UserInfoUtils.isLoggedIn());
        assertFalse(seen.length() > 0);
    }
}
