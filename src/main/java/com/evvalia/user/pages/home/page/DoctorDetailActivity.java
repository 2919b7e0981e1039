/*
 * Shows one doctor's profile. It reads the doctor id from the launching intent, posts it to the
 * doctor-detail endpoint, and on success fills the header views and a three-entry certificate
 * list. The consult button opens a chat with that same id. The response handler uses the list and
 * adapter that initData creates, so initData must run before a response can arrive.
 */
package com.evvalia.user.pages.home.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.home.adapter.CertificateAdapter;
import com.evvalia.user.pages.home.model.CertificateBean;
import com.evvalia.user.utils.Navigation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 医生详情
 */
public class DoctorDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the doctor id. DoctorHomePageActivity, DoctorMaterialActivity and
     * DoctorProjectListActivity define the same value, so one extras bundle can launch any of
     * them.
     */
    public final static String KEY_DOC_ID = "DSD";

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_counts)
    TextView tvCounts;
    @BindView(R.id.stv_consult)
    SuperTextView stvConsult;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_certificate_list)
    RecyclerView rvCertificateList;

    /**
     * Stays null when the activity is started without extras.
     */
    String docId;
    CertificateAdapter certificateAdapter;
    ArrayList<CertificateBean> certificates;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_doctor_detail;
    }

    @Override
    protected void initParams() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString gives null if the key is absent. Gson's addProperty then sends
            // docId as a JSON null instead of leaving the field out.
            docId = bundle.getString(KEY_DOC_ID);
        }
    }

    @Override
    protected void initData() {
        // The list is created once and reused. fillCertificates clears it instead of allocating a
        // new one.
        certificates = new ArrayList<>();
        certificateAdapter = new CertificateAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvCertificateList.setLayoutManager(linearLayoutManager);
        rvCertificateList.setAdapter(certificateAdapter);
    }

    String doctorName;

    @Override
    protected void initViews() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("docId", docId);
        // The request body is a JSON object holding only docId. The stream is composed with
        // bindToLifecycle, which the other pages in this package that issue requests directly do
        // not use.
        FansRequestUtil.getService().getDoctorDetail(FansRequestUtil.toRequestBody(jsonObject))
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<DoctorDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull DoctorDetailBean doctorDetailBean) {
                        // A response with no data changes nothing. The header views and
                        // certificate list keep their layout defaults.
                        if (doctorDetailBean != null && doctorDetailBean.data != null) {
                            fillDoctorInfo(doctorDetailBean);
                            fillCertificates(doctorDetailBean);

                            doctorName = doctorDetailBean.data.name;
                        }
                    }
                });
    }

    /**
     * When certificate data is present, this always produces exactly three entries in a fixed
     * order: qualification, practising, professional title. Each entry takes its url from the
     * *ImgName field and its name from the *ImgSeal field. Entries are added even if those fields
     * are null. If certificate is null, the adapter is not touched.
     */
    private void fillCertificates(DoctorDetailBean doctorDetailBean) {
        if (doctorDetailBean.data.certificate != null) {
            // Clearing first stops a repeated response from appending a second set of three.
            certificates.clear();
            CertificateBean qualificationCert = new CertificateBean();
            qualificationCert.url = doctorDetailBean.data.certificate.qualificationImgName;
            qualificationCert.name = doctorDetailBean.data.certificate.qualificationImgSeal;
            certificates.add(qualificationCert);
            CertificateBean practisingCert = new CertificateBean();
            practisingCert.url = doctorDetailBean.data.certificate.practisingImgName;
            practisingCert.name = doctorDetailBean.data.certificate.practisingImgSeal;
            certificates.add(practisingCert);
            CertificateBean titleCert = new CertificateBean();
            titleCert.url = doctorDetailBean.data.certificate.professionalTitleImgName;
            titleCert.name = doctorDetailBean.data.certificate.professionalTitleImgSeal;
            certificates.add(titleCert);
            certificateAdapter.setData(certificates);
        }
    }

    private void fillDoctorInfo(DoctorDetailBean doctorDetailBean) {
        BaseImageUtil.loadImage(this, ivAvatar, doctorDetailBean.data.image);
        tvName.setText(doctorDetailBean.data.name);
        tvHospital.setText(doctorDetailBean.data.hospital);
        // Only the count between the fixed prefix and suffix is coloured. For example,
        // receiveCount 25 gives "已接诊25人", which has length 6. The span then runs from index 3 to 5
        // and covers "25". The start of 3 depends on the prefix being exactly three UTF-16
        // characters.
        SpannableString resultsStrBuffer = new SpannableString("已接诊" + doctorDetailBean.data.receiveCount + "人");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF595F"));
        resultsStrBuffer.setSpan(foregroundColorSpan, 3, resultsStrBuffer.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvCounts.setText(resultsStrBuffer);
    }

    @OnClick(R.id.stv_consult)
    public void onViewClicked() {
        // The chat opens directly, with no login check. DoctorHomePageActivity routes the same
        // action through LoginValid.
        Navigation.getInstance().getRouter().openChat(this, docId);
    }

}
