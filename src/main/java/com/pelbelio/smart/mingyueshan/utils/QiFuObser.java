/*
 * Process-wide observable that holds a path: setQifuPath stores it, marks the state as changed and
 * pushes the path to all registered observers.
 */
package com.pelbelio.smart.mingyueshan.utils;

import java.util.Observable;

/**
 * 祈福请求：网页设置路径后通知观察者
 */
public class QiFuObser extends Observable {
    private static final QiFuObser INSTANCE = new QiFuObser();
    public String qifuPath;

    public static QiFuObser getInstance() {
        return INSTANCE;
    }

    public void setQifuPath(String qifuPath) {
        this.qifuPath = qifuPath;
        setChanged();
        notifyObservers(qifuPath);
    }
}
