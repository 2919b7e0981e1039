/*
 * Builds the fixed menus for the chat screen: the extra functions offered (pick a photo, take a
 * photo) and the preset phrases a user can send. Each call returns a new list, so callers may
 * change it freely.
 */
package com.evvalia.user.pages.msg.util;

import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.CommonWordsBean;
import com.evvalia.user.pages.msg.model.FunctionBean;

import java.util.ArrayList;
import java.util.List;

public class ChatActivityHelper {

    //得到功能列表
    public static List<FunctionBean> getFunctionList(){
        List<FunctionBean> list = new ArrayList<>();
        list.clear();
        FunctionBean albumItem = new FunctionBean();
        albumItem.setIcon(R.drawable.icon_msg_func_select_pic);
        albumItem.setName("照片");
        // The type value, 1 for album and 2 for camera, tells the two entries apart beyond their
        // name and icon.
        albumItem.setType(1);
        list.add(albumItem);
        FunctionBean cameraItem = new FunctionBean();
        cameraItem.setIcon(R.drawable.icon_msg_func_take_pic);
        cameraItem.setName("拍摄");
        cameraItem.setType(2);
        list.add(cameraItem);

        return list;
    }

    //得到常用语列表
    public static List<CommonWordsBean> getCommonWords(){
        List<CommonWordsBean> list = new ArrayList<>();
        // Only content is set on each phrase; the second one is stored already cut short, with a
        // literal ellipsis.
        CommonWordsBean photoRequestWord = new CommonWordsBean();
        photoRequestWord.setContent("请发送高清无美颜面部照片");
        list.add(photoRequestWord);
        CommonWordsBean aftercareWord = new CommonWordsBean();
        aftercareWord.setContent("恢复期间望谨遵医嘱，切记勿食用辛辣食物，术后现...");
        list.add(aftercareWord);
        CommonWordsBean consultWord = new CommonWordsBean();
        consultWord.setContent("术后有什么问题可随时来咨询我");
        list.add(consultWord);

        return list;
    }
}
