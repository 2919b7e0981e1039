/*
 * Declares an empty public class with no fields or methods.
 */
package com.evvalia.user.pages.msg.util;

public class MoreFunctionHelper {
}
