package com.pelbelio.smart.dazhu.base;

import java.io.Serializable;

/***
 * 功能描述：基础的数据类
 */
public class BaseModel implements Serializable {

}
