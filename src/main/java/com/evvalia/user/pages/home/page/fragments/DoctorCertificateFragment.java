/*
 * Shows a doctor's qualification, practising and professional-title certificates as a vertical
 * list. It observes the DoctorDetailViewModel shared through the host activity. On each emission
 * it rebuilds the certificate list from the doctor's certificate data and hands it to
 * CertificateAdapter. renderCertificates writes into certificates and certificateAdapter, so it
 * relies on initViews having created both first.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.adapter.CertificateAdapter;
import com.evvalia.user.pages.home.model.CertificateBean;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;

import java.util.ArrayList;

public class DoctorCertificateFragment extends BaseFragment {

    @BindView(R.id.rv_certificate_list)
    RecyclerView rvCertificateList;

    CertificateAdapter certificateAdapter;

    /**
     * Reused across emissions: it is cleared and refilled on every render, and the same list
     * object is handed to the adapter each time.
     */
    ArrayList<CertificateBean> certificates;

    private DoctorDetailViewModel doctorDetailViewModel;

    @Override
    protected void initData() {
        doctorDetailViewModel = ViewModelProviders.of(getActivity()).get(DoctorDetailViewModel.class);

        doctorDetailViewModel.getDoctorDetail().observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
            @Override
            public void onChanged(DoctorDetailBean doctorDetailBean) {
                renderCertificates(doctorDetailBean);
            }
        });
    }

    @Override
    protected void initViews(View view) {
        certificates = new ArrayList<>();
        certificateAdapter = new CertificateAdapter(getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvCertificateList.setLayoutManager(layoutManager);
        rvCertificateList.setAdapter(certificateAdapter);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_certificate;
    }

    private void renderCertificates(DoctorDetailBean doctorDetailBean) {
        // When data or its certificate is missing, nothing is cleared, so the certificates shown
        // before stay on screen.
        if (doctorDetailBean.data == null || doctorDetailBean.data.certificate == null) {
            return;
        }

        // Clearing first keeps the list at exactly three entries, however many times the detail is
        // emitted.
        certificates.clear();

        // Each entry takes an ...ImgName field as url and the matching ...ImgSeal field as name.
        // Entries are added even when those fields are null, so a present certificate always
        // yields three entries in this fixed order.
        CertificateBean professionCertificate = new CertificateBean();
        professionCertificate.url = doctorDetailBean.data.certificate.qualificationImgName;
        professionCertificate.name = doctorDetailBean.data.certificate.qualificationImgSeal;
        certificates.add(professionCertificate);

        CertificateBean workCertificate = new CertificateBean();
        workCertificate.url = doctorDetailBean.data.certificate.practisingImgName;
        workCertificate.name = doctorDetailBean.data.certificate.practisingImgSeal;
        certificates.add(workCertificate);

        CertificateBean titlteCertificate = new CertificateBean();
        titlteCertificate.url = doctorDetailBean.data.certificate.professionalTitleImgName;
        titlteCertificate.name = doctorDetailBean.data.certificate.professionalTitleImgSeal;
        certificates.add(titlteCertificate);

        certificateAdapter.setNewData(certificates);
    }

}
