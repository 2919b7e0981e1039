package com.evvalia.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.evvalia.api.bean.user.login.LoginBean;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.backend.BackendServer;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.dialog.chain.NewbieRedPacketDialogHandler;
import com.evvalia.user.widgets.dialog.chain.VersionUpdateDialogHandler;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Retrofit;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the backend stand-in ({@link StandInRunner}) starts every test from its seed
 * data, and the app runs in Robolectric as {@link EvvaliaApplication}.
 */
@RunWith(StandInRunner.class)
public abstract class StandInTest {

    @Before
    public void resetBackend() throws Exception {
        BackendServer.reset();
        // The resume dialog chain keeps its state in statics, which outlive a test in its sandbox.
        VersionUpdateDialogHandler.updateDialogShowing = false;
        VersionUpdateDialogHandler.forceUpdateRequired = false;
        NewbieRedPacketDialogHandler.redPacketShown = false;
        // So do the click guards, against a clock that starts anew with each test.
        ReflectionHelpers.setStaticField(ViewUtils.class, "lastClickTime", -60_000L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // So does a guest's action left pending for a login that never came.
        SingleCall.getInstance().addAction(null);
        // FileProvider caches the file roots of an earlier test's app folders.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Lets the test's last answers land in it (a late 401 after the next test's reset would log that
     * test out), and runs ButterKnife's main-looper task that re-enables clicks.
     */
    @After
    public void idleMainLooper() throws InterruptedException {
        waitForCalls();
    }

    /**
     * Runs the main looper until none of the app's calls has been on its way for 200 ms (an answer
     * may start the next call of a chain) and their answers have landed.
     */
    public static void waitForCalls() throws InterruptedException {
        Retrofit api = ReflectionHelpers.getField(Proxy.getInvocationHandler(FansRequestUtil.getApi()), "this$0");
        Dispatcher calls = ((OkHttpClient) api.callFactory()).dispatcher();
        for (int i = 0, quiet = 0; i < 250 && quiet < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() > 0 ? 0 : quiet + 1;
        }
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive on other threads); its
     * clock moves on with the real one, so delayed work comes due too.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that the given one started last, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Logs in by SMS code through the app's own requests, storing token and user info as
     * VerifyCodeActivity does (the login job's own test goes through the screens instead).
     */
    public static String login(String phone) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        FansRequestUtil.getApi().sendVerifyCode(FansRequestUtil.toRequestBody(body)).blockingFirst();
        body.addProperty("verifyCode", BackendServer.lastSmsCode(phone));
        LoginBean login = FansRequestUtil.getApi().loginByVerifyCode(FansRequestUtil.toRequestBody(body)).blockingFirst();
        UserUtils.saveToken(login.data.token);
        UserInfoUtils.saveUserInfo(FansRequestUtil.getApi().getUserInfo().blockingFirst().data, true);
        return login.data.token;
    }

    public static EvvaliaApplication app() {
        return (EvvaliaApplication) RuntimeEnvironment.getApplication();
    }
}
