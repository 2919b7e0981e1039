/*
 * Phone-number masking that keeps the first three and last four characters.
 */
package com.evvalia.api.utils;

public class StringUtils {

    /**
     * 13812345678 → 138****5678，不足 11 位原样返回。
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 11) return phone;
        // The last four characters are taken from the end, so a 12-character input "138123456789"
        // gives "138****6789".
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
