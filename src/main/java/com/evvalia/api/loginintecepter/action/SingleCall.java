/*
 * Process-wide singleton holding one pending Action and its ordered list of Valid checks. A caller
 * sets the action, chains checks, then calls doCall. If a check fails, its onInvalid runs and the
 * action stays pending, so a later doCall retries from the first check. request, withAction,
 * validate, withValid and execute only forward to addAction, addValid and doCall.
 */
package com.evvalia.api.loginintecepter.action;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂起一个动作，直到它的全部校验通过才执行一次。
 * 例：登录校验不通过时打开登录页，登录成功后 doCall() 执行原动作。
 */
public class SingleCall {

    private static final SingleCall INSTANCE = new SingleCall();
    private Action action;
    private final List<Valid> valids = new ArrayList<>();

    public static SingleCall getInstance() {
        return INSTANCE;
    }

    /**
     * 设置新动作，并清除上一个动作的校验。
     */
    public synchronized SingleCall addAction(Action action) {
        this.action = action;
        valids.clear();
        return this;
    }

    public synchronized SingleCall addValid(Valid valid) {
        if (valid != null) valids.add(valid);
        return this;
    }

    /**
     * 校验都通过时执行并清空；否则让第一个不通过的校验处理，动作保留。
     */
    public synchronized void doCall() {
        if (action == null) return;
        for (Valid valid : valids) {
            if (!valid.isValid()) {
                valid.onInvalid();
                return;
            }
        }
        Action current = action;
        // The action and checks are cleared before call runs, so a doCall made inside the action
        // starts from an empty state rather than repeating it.
        action = null;
        valids.clear();
        current.call();
    }

    public SingleCall request(Action action) {
        return addAction(action);
    }

    public SingleCall withAction(Action action) {
        return addAction(action);
    }

    public SingleCall validate(Valid valid) {
        return addValid(valid);
    }

    public SingleCall withValid(Valid valid) {
        return addValid(valid);
    }

    public void execute() {
        doCall();
    }
}
