/*
 * Holds the position and bit flags that BaseContainerAdapter computes on each bind; flags are
 * combined with | and tested with &.
 */
package com.evvalia.commonwidget.adapters.container.bean;

/**
 * 当前绑定项在整个列表中的位置标记。
 */
public class ItemAdapterPositionInfo {
    /** 整个列表的最后一项 */
    public static final int FLAG_LAST = 1;
    /** 整个列表的第一项 */
    public static final int FLAG_FIRST = 2;
    /** 同一子适配器连续几项中的最后一项（下一项换了适配器或已到末尾） */
    public static final int FLAG_GROUP_LAST = 4;

    public int position;
    public int flags;
}
