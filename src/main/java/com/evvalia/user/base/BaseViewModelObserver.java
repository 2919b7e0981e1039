/*
 * Abstract LiveData observer parent that adds nothing to Observer.
 */
package com.evvalia.user.base;

import androidx.lifecycle.Observer;

public abstract class BaseViewModelObserver<T> implements Observer<T> {
}
