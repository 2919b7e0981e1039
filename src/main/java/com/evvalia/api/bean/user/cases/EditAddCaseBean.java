/*
 * Payload for a case with before content and photos, an order number and a list of dated items.
 * Each item can be cloned and can parse its own date.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.common.ImageBean;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class EditAddCaseBean {
    public String beforeContent;
    public List<ImageBean> beforePics;
    public String caseId;
    public List<EditAddCaseBean.ItemDataData> itemData;
    public String orderNo;

    public static class ItemDataData implements Serializable, Cloneable {
        public String content;
        public String date;
        public List<ImageBean> pics;

        @Override
        public ItemDataData clone() {
            try {
                // Shallow copy: the clone shares the same pics list, so adding to one item's pics
                // also changes the other's.
                return (ItemDataData) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public long getDateMills() {
            try {
                // Returns midnight of date in the default time zone, or 0 when date is null or
                // does not parse.
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
            } catch (Exception e) {
                return 0;
            }
        }
    }
}
