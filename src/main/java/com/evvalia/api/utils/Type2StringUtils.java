/*
 * Turns a consult type code from 1 through 4 into its Chinese label. Any other code, such as 0 or
 * 5, gives an empty string, and the two other public methods return exactly the same result.
 */
package com.evvalia.api.utils;

/**
 * 门诊类型转文字：1 特需、2 专家、3 专科、4 普通，调用方再拼上"门诊"。
 */
public class Type2StringUtils {

    public static String consultTypeToString(int consultType) {
        switch (consultType) {
            case 1: return "特需";
            case 2: return "专家";
            case 3: return "专科";
            case 4: return "普通";
            default: return "";
        }
    }

    public static String getConsultType(int consultType) {
        return consultTypeToString(consultType);
    }

    public static String getConsultTypeName(int consultType) {
        return consultTypeToString(consultType);
    }
}
