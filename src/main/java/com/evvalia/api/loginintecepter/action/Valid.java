package com.evvalia.api.loginintecepter.action;

/**
 * 执行动作前的校验；不通过时 onInvalid 负责补齐条件（如打开登录页），之后再 doCall 继续。
 */
public interface Valid {
    boolean isValid();

    void onInvalid();
}
