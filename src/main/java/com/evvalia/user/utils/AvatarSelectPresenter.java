package com.evvalia.user.utils;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * Picker presenter used for avatars and case photos; the picker's own screens are used as they are.
 */
public class AvatarSelectPresenter implements IPickerPresenter {
}
