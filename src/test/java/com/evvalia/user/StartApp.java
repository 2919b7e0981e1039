/*
 * Drives a new user's first launch in a sized, natively drawn Robolectric screen and records what
 * the home screen shows. Robolectric only records the activities an activity starts, so each step
 * reads the recorded intent with nextStarted and builds that screen itself: launcher home, intro,
 * then home again. The finished screen is drawn to a PNG and its on-screen texts printed by
 * walking the view tree.
 */
package com.evvalia.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.home.page.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command's host part (README): a new user opens the app from its launcher, swipes the
 * intro to its last page, taps its button and lands on the home screen, whose picture goes to
 * target/home.png and whose texts are printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp extends StandInTest {

    @Test
    public void start() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // This home is not kept; what matters is the intro it starts, read on the next line.
        Robolectric.buildActivity(HomeActivity.class, launch).setup();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, nextStarted()).setup().get();
        ViewPager2 pages = find(guide.getWindow().getDecorView(), ViewPager2.class);
        // Jumps straight to the last page, item count minus one, with no scroll animation to wait
        // out.
        pages.setCurrentItem(pages.getAdapter().getItemCount() - 1, false);
        waitUntil(() -> guide.findViewById(R.id.stv_go) != null && guide.findViewById(R.id.stv_go).isShown());
        guide.findViewById(R.id.stv_go).performClick();
        Activity home = Robolectric.buildActivity(HomeActivity.class, nextStarted()).setup().get();
        // More than 20 visible texts is taken as the page having filled in from the backend.
        waitUntil(() -> texts(home).size() > 20);
        View screen = home.getWindow().getDecorView();
        // Sized from the laid-out decor view; at xhdpi (2x) the 360dp width is 720 pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // Relative to the working directory; FileOutputStream throws if the target directory does
        // not exist.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + home.getClass().getSimpleName() + " -> " + png.getAbsolutePath());
        printShownTexts(screen);
    }

    /**
     * Unlike StandInTest.texts, which checks visibility only, this keeps a TextView just when part
     * of it lies on screen, and descends only into groups that are shown.
     */
    private static void printShownTexts(View view) {
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printShownTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
