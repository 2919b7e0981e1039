/*
 * Serializable address record with two BaseBean wrappers: AddressData for one address and
 * AddressListData for a list.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {
    public String addressId;
    public String detail;
    public boolean isDefault;
    public String name;
    public String phone;
    public String region;

    /**
     * province, city and district sit beside region, and nothing in this class derives one form
     * from the other.
     */
    public String province;
    public String city;
    public String district;

    public static class AddressData extends BaseBean {
        public AddressBean data;
    }

    public static class AddressListData extends BaseBean {
        public List<AddressBean> data;
    }
}
