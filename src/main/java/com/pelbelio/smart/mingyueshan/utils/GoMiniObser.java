/*
 * Process-wide observable for requests to open a mini program: setGoMiniPath stores the path,
 * marks the state as changed and passes the path to every registered observer.
 */
package com.pelbelio.smart.mingyueshan.utils;

import java.util.Observable;

/**
 * 打开小程序的请求：网页设置路径后通知观察者
 */
public class GoMiniObser extends Observable {
    private static final GoMiniObser INSTANCE = new GoMiniObser();
    public String goMiniPath;

    public static GoMiniObser getInstance() {
        return INSTANCE;
    }

    public void setGoMiniPath(String goMiniPath) {
        this.goMiniPath = goMiniPath;
        setChanged();
        notifyObservers(goMiniPath);
    }
}
