/*
 * Doctor detail response whose DataBean holds the doctor's fields and implements IDocBean, so code
 * written against that interface can read it. Four interface getters map onto differently named
 * fields: getDocId to id, getDocName to name, getHeaderImage to image and getProject to projects.
 */
package com.evvalia.api.bean.common;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class DoctorDetailBean extends BaseBean {
    public DoctorDetailBean.DataBean data;

    /**
     * getGrade, getHospital and isFollow satisfy IDocBean without the Override annotation.
     * isChecked is not part of the interface.
     */
    public static class DataBean implements IDocBean {
        public String belong;
        public CertificateBean certificate;
        public String date;
        public String grade;
        public String historyId;
        public String hospital;
        public String id;
        public String image;
        public String introduce;
        public boolean isChecked;
        public boolean isFollow;
        public String name;
        public List<String> position;
        public List<String> projects;
        public int receiveCount;
        public String sign;

        public String getGrade() {
            return grade;
        }

        public String getHospital() {
            return hospital;
        }

        public boolean isFollow() {
            return isFollow;
        }

        public DataBean() {
        }

        /**
         * Builds a bean that carries only an id. Every other field keeps its default, for example
         * a null name and a receiveCount of 0.
         */
        public DataBean(String id) {
            this.id = id;
        }

        @Override
        public String getDocId() {
            return id;
        }

        @Override
        public String getDocName() {
            return name;
        }

        @Override
        public String getHeaderImage() {
            return image;
        }

        @Override
        public List<String> getProject() {
            return projects;
        }

        /**
         * Paired Name and Seal strings for the practising, professional title and qualification
         * certificates.
         */
        public static class CertificateBean {
            public String practisingImgName;
            public String practisingImgSeal;
            public String professionalTitleImgName;
            public String professionalTitleImgSeal;
            public String qualificationImgName;
            public String qualificationImgSeal;
        }
    }
}
