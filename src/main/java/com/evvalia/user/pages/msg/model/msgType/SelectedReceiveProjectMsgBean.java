/*
 * Chooses ChatSelectedReceiveProjectAdapter for a selected-project message, or the unsupported
 * adapter when the inherited detailData is null. The body holds a title, an isSubmit flag and a
 * list of project tags. Each tag implements IProjectTagBean by returning its own fields, so code
 * written against that interface can read labels and icons and toggle selection, with the
 * selection kept in the tag's public isSelect field.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.common.IProjectTagBean;
import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatSelectedReceiveProjectAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

import java.util.List;

public class SelectedReceiveProjectMsgBean extends BaseMsgBean<SelectedReceiveProjectMsgBean.DataEntity> {

    public SelectedReceiveProjectMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatSelectedReceiveProjectAdapter.class;
    }


    public static class DataEntity extends MsgBodyEntity {

        public boolean isSubmit;
        public String title;
        public List<ProjectTag3Bean> projects;


        public static class ProjectTag3Bean implements IProjectTagBean {

            public String iconUrl;
            public String icon;
            public String name;
            public String projectId;
            public String iconName;
            public int sort;
            public boolean isSelect;

            @Override
            public boolean isSelect() {
                return isSelect;
            }

            @Override
            public String getLabelName() {
                // The interface's label name comes from name, while iconName is not exposed
                // through the interface.
                return name;
            }

            @Override
            public String getLabelId() {
                return projectId;
            }

            @Override
            public String getIconUrl() {
                return iconUrl;
            }

            @Override
            public String getIcon() {
                return icon;
            }

            @Override
            public void setSelect(boolean select) {
                // Writes the same public field that isSelect() reads, so a toggle is seen both
                // through the interface and by direct field access.
                isSelect = select;
            }
        }
    }
}
