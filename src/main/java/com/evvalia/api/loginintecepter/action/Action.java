/*
 * Single callback that SingleCall.doCall runs once every Valid passes.
 */
package com.evvalia.api.loginintecepter.action;

/**
 * 通过全部校验后要执行的动作。
 */
public interface Action {
    void call();
}
