/*
 * Holds a contribution detail while another screen is open and, once that screen returns an OK
 * result, passes the detail with the returned intent to the dialog so it can request the detail
 * again.
 */
package com.evvalia.user.widgets.dialog;

import android.content.Intent;

import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.utils.ActivityResultHelper;

public final class AuditFailedReturnListener implements ActivityResultHelper.OnActivityResultListener {
  private final CaseAuditFailedDialog dialog;

  private final CaseContributionDetailBean.DataBean detail;

  public AuditFailedReturnListener(CaseAuditFailedDialog dialog,
      CaseContributionDetailBean.DataBean detail) {
    this.dialog = dialog;
    this.detail = detail;
  }

  @Override
  public final void onResultOk(Intent data) {
    dialog.requestDetail(detail, data);
  }
}
