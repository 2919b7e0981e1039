/*
 * Caches the child views of one dialog root by id. The first getView for an id searches
 * convertView, and later calls return the stored view without searching again.
 */
package com.evvalia.commonwidget.dailog;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;

/**
 * CommonDialog 的控件缓存
 */
public class DialogViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public DialogViewHolder(View convertView) {
        this.convertView = convertView;
    }

    /**
     * An id that is not found stores null, which reads back as a miss, so that id is searched
     * again on the next call.
     */
    public View getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
