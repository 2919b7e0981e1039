/*
 * Common ViewModel parent with no state or behavior of its own.
 */
package com.evvalia.user.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
