/*
 * An empty marker type; receivers recognise it by its class alone.
 */
package com.pelbelio.smart.dazhu.event;

/**前往特产商城页面的事件
 */
public class GoSpecialtyMallEvent {

    public GoSpecialtyMallEvent() {

    }
}
