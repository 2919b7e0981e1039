/*
 * Request parameters come from putPage on a JsonObjectUtils builder. Responses go through
 * setPageData, which either gives a BaseQuickAdapter a new copy of page 1 and appends later pages,
 * or clears and refills a BaseContainerAdapter's own list. In both cases finish then stops the
 * animations. Pages are numbered from 1, and many aliases forward to these few methods.
 */
package com.evvalia.commonwidget.util;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.commonwidget.adapters.container.BaseContainerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页工具：请求侧生成 pageNum/pageSize 参数，响应侧把一页数据填进列表适配器并收起刷新控件。
 * 第 1 页替换列表，之后的页追加；一页不满 pageSize 条即视为没有更多。
 */
public final class PageUtils {
    /** 默认每页条数，与请求里的 pageSize 一致 */
    public static final int PAGE_SIZE = 20;

    private PageUtils() {
    }

    //------------------------------ 请求参数

    public static JsonObjectUtils getPageParams(int page) {
        return putPage(JsonObjectUtils.newInstance(), page, PAGE_SIZE);
    }

    public static JsonObjectUtils pageParams(int page) {
        return getPageParams(page);
    }

    public static JsonObjectUtils buildPageParams(int page) {
        return getPageParams(page);
    }

    public static JsonObjectUtils newPageParams(int page) {
        return getPageParams(page);
    }

    public static JsonObjectUtils putPage(JsonObjectUtils params, int pageNum, int pageSize) {
        return params.put("pageNum", pageNum).put("pageSize", pageSize);
    }

    //------------------------------ 判断

    public static boolean isFirstPageEmpty(int page, @Nullable List<?> list) {
        // Only page 1 counts as empty; an empty later page just means the end of the list.
        return page == 1 && (list == null || list.isEmpty());
    }

    public static boolean isEmptyPage(int page, @Nullable List<?> list) {
        return isFirstPageEmpty(page, list);
    }

    public static boolean isEmptyFirstPage(int page, @Nullable List<?> list) {
        return isFirstPageEmpty(page, list);
    }

    /** 本页是否满页（满页才可能还有下一页） */
    public static boolean isFullPage(int pageSize, @Nullable List<?> list) {
        // Uses >= so a page of exactly pageSize items still allows another request, which may come
        // back empty. With size 20, 20 rows means there may be more and 19 means there are none.
        return list != null && list.size() >= pageSize;
    }

    public static boolean hasMore(@Nullable List<?> list) {
        return isFullPage(PAGE_SIZE, list);
    }

    public static boolean canLoadMore(int page, @Nullable List<?> list) {
        return isFullPage(PAGE_SIZE, list);
    }

    //------------------------------ 列表

    public static void clearOnFirstPage(List<?> data, int page) {
        if (page == 1 && data != null) data.clear();
    }

    public static void clearIfFirstPage(List<?> data, int page) {
        clearOnFirstPage(data, page);
    }

    @SuppressWarnings("unchecked")
    public static void addPage(List data, @Nullable List list) {
        if (data != null && list != null) data.addAll(list);
    }

    public static void addPageData(List data, @Nullable List list) {
        addPage(data, list);
    }

    public static void appendData(List data, @Nullable List list) {
        addPage(data, list);
    }

    //------------------------------ 填充

    public static void setPageData(RefreshLayout refresh, BaseQuickAdapter adapter, int page, @Nullable List list) {
        setPageData(refresh, adapter, page, PAGE_SIZE, list, true);
    }

    /**
     * 第 1 页替换、之后追加，收起刷新与加载；checkMore 为 true 时按是否满页开关上拉加载。
     */
    @SuppressWarnings("unchecked")
    public static void setPageData(RefreshLayout refresh, BaseQuickAdapter adapter, int page, int pageSize,
                                   @Nullable List list, boolean checkMore) {
        // A null page is treated as empty, so a null page 1 clears the adapter and turns load-more
        // off.
        List rows = list == null ? new ArrayList() : list;
        if (page == 1) {
            // Page 1 passes a copy, so later changes to the caller's list do not reach the
            // adapter.
            adapter.setNewData(new ArrayList(rows));
        } else if (!rows.isEmpty()) {
            // An empty later page adds nothing but still reaches finish, which turns load-more off
            // because 0 < pageSize.
            adapter.addData(rows);
        }
        finish(refresh, rows.size(), pageSize, checkMore);
    }

    /**
     * 多类型容器列表，同样第 1 页替换、之后追加。
     */
    @SuppressWarnings("unchecked")
    public static void setPageData(RefreshLayout refresh, BaseContainerAdapter adapter, int page, @Nullable List list) {
        // Changes the adapter's own list in place and then redraws every row; load-more is always
        // judged against PAGE_SIZE here.
        clearOnFirstPage(adapter.getData(), page);
        addPage(adapter.getData(), list);
        adapter.notifyDataSetChanged();
        finish(refresh, list == null ? 0 : list.size(), PAGE_SIZE, true);
    }

    /**
     * Both finish calls run every time because the caller does not say whether this was a refresh
     * or a load-more. A null layout skips everything, and with checkMore false the load-more
     * switch is left as it was.
     */
    private static void finish(RefreshLayout refresh, int count, int pageSize, boolean checkMore) {
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
            if (checkMore) refresh.setEnableLoadMore(count >= pageSize);
        }
    }

    public static void setPageDataWithSize(RefreshLayout refresh, BaseQuickAdapter adapter, int page, int pageSize,
                                           @Nullable List list, boolean checkMore) {
        setPageData(refresh, adapter, page, pageSize, list, checkMore);
    }

    public static void fillPage(RefreshLayout refresh, BaseQuickAdapter adapter, int page, @Nullable List list) {
        setPageData(refresh, adapter, page, list);
    }

    public static void fillPageWithSize(RefreshLayout refresh, BaseQuickAdapter adapter, int page, int pageSize,
                                        @Nullable List list, boolean checkMore) {
        setPageData(refresh, adapter, page, pageSize, list, checkMore);
    }

    public static void handlePageData(RefreshLayout refresh, BaseQuickAdapter adapter, int page, @Nullable List list) {
        setPageData(refresh, adapter, page, list);
    }
}
