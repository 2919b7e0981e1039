/*
 * Adds one data object of profile fields: ids, names, phone, sex, head image, an infos string list
 * and two int type codes.
 */
package com.evvalia.api.bean.user.login;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class UserInfoBean extends BaseBean {
    public UserInfoBean.DataBean data;

    public static class DataBean {
        public String headImgUrl;
        public List<String> infos;
        public String nickName;
        public String phone;
        public int realType;
        public String sex;
        public String userId;
        public int userType;

        public String trueName;
        public String unionId;
    }
}
