// Stand-in for YImagePicker (com.ypx.imagepicker.presenter.IPickerPresenter): the app's look for the
// picker screens. The system picker used here draws its own screens, so nothing is asked of it.
package com.ypx.imagepicker.presenter;

public interface IPickerPresenter {
}
