package com.pelbelio.smart.dazhu.service;

import cn.jpush.android.service.JCommonService;

/**
 * Common Service
 */

public class CommonService extends JCommonService {
}
