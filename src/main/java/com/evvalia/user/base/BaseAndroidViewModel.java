/*
 * Application-aware ViewModel base that only forwards the Application to AndroidViewModel.
 */
package com.evvalia.user.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseAndroidViewModel extends AndroidViewModel {

    public BaseAndroidViewModel(@NonNull Application application) {
        super(application);
    }
}
