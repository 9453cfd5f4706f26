/*
 * Defines eleven int event codes numbered consecutively from 1001 to 1011, one per name, so no two
 * collide; continuing the sequence would start at 1012.
 */
package com.valnevo.app.config;

public class EventBusCode {
	public static final int MK_DATA = 1001;
	public static final int OPEN_SUCCESS = 1002;
	public static final int OPEN_FAIL = 1003;
	public static final int CLOSE_SUCCESS = 1004;
	public static final int CLOSE_FAIL = 1005;
	public static final int MAKE_PRICE = 1006;

	/*chillpay 的通知*/
	public static final int CHILLPAY_OPERATE = 1007;

	public static final int OPEN_MARKET = 1008;
	public static final int CLOSE_MARKET=1009;
	public static final int PRE_CLOSE_ORDER=1010;
	public static final int ERR_MSG_OUT=1011;



}
