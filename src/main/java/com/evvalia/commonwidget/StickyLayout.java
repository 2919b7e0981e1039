/*
 * A FrameLayout that overlays a sticky header on the first RecyclerView added to it. Scroll and
 * layout changes of that list call update. update walks back from the first visible position to
 * the nearest position the listener marks as sticky. It asks the listener for a header view only
 * when that position changes, and adds a new view after the list so it draws on top. As the next
 * sticky item reaches the top, the header is shifted up. Without a listener, a LinearLayoutManager
 * or items, the header is hidden.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 吸顶分组头：包住一个竖向 RecyclerView，把当前首个可见项所属分组（isStickyPosition 为 true 的最近一项）
 * 的头部视图盖在顶部；下一个分组头顶上来时把它推出。
 */
public class StickyLayout extends FrameLayout {
    private OnStickyListener listener;
    private RecyclerView recyclerView;
    private View stickyView;
    /**
     * Position the current stickyView was built for; -1 before any header exists.
     */
    private int stickyPosition = -1;

    public StickyLayout(Context context) {
        this(context, null);
    }

    public StickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStickyListener(OnStickyListener listener) {
        this.listener = listener;
        // Runs at once so a header can show before any scroll.
        update();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only the first RecyclerView is tracked; later ones are ignored.
        if (child instanceof RecyclerView && recyclerView == null) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    update();
                }
            });
            // Layout changes cover data updates and first layout, which do not scroll.
            recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> update());
        }
    }

    private void update() {
        if (listener == null || recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)
                || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            if (stickyView != null) stickyView.setVisibility(GONE);
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = lm.findFirstVisibleItemPosition();
        // NO_POSITION before the list has laid out; the current header is left as it is.
        if (first == RecyclerView.NO_POSITION) return;
        int position = first;
        while (position > 0 && !listener.isStickyPosition(position)) position--;
        if (!listener.isStickyPosition(position)) {
            if (stickyView != null) stickyView.setVisibility(GONE);
            return;
        }
        // A header view is requested only when the sticky position changes or none exists yet.
        if (position != stickyPosition || stickyView == null) {
            View view = listener.createStickyView(this, stickyView, position);
            // If the listener returned cachedView it stays in place; a different view replaces it
            // and is added last, above the list.
            if (view != stickyView) {
                if (stickyView != null) removeView(stickyView);
                stickyView = view;
                addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            stickyPosition = position;
        }
        stickyView.setVisibility(VISIBLE);
        int offset = 0;
        View next = lm.findViewByPosition(first + 1);
        // The push only applies when the item right after the first visible one is itself sticky:
        // a header 40 high with that item's top at 25 gives -15, and a top of 40 or more keeps 0.
        if (next != null && first + 1 < recyclerView.getAdapter().getItemCount() && listener.isStickyPosition(first + 1)) {
            offset = Math.min(0, next.getTop() - stickyView.getHeight());
        }
        stickyView.setTranslationY(offset);
    }

    public interface OnStickyListener {
        boolean isStickyPosition(int position);

        /** cachedView 为上次返回的视图（可复用），首次为 null */
        @NonNull
        View createStickyView(ViewGroup parent, @Nullable View cachedView, int position);
    }
}
