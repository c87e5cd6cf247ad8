/*
 * An empty subclass of JCommonService, giving the app its own JPush service class.
 */
package com.evtenor.open_door.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushCustomService extends JCommonService{

}
