/*
 * Extends JPush's JCommonService with no added code, so it inherits all of the service's
 * behaviour.
 */
package com.pelbelio.smart.mingyueshan.service;

import cn.jpush.android.service.JCommonService;

public class CommonService extends JCommonService {

}
