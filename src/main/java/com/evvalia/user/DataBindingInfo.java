/*
 * Empty marker class whose annotation carries data binding build information.
 */
package com.evvalia.user;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
