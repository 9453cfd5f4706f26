/*
 * Holds app-wide constants and startup settings as static fields of Config, with no methods: local
 * page names, ChillPay operation and result tags, chart interval names, websocket message types
 * and codes, event keys and network endpoints. The mutable fields take their first values during
 * class initialization from BuildConfig and system properties. COMPANY_URL is then derived from
 * HOST and PORT. All code reading these fields shares this single static state.
 */
package com.valnevo.app.config;

import com.valnevo.app.BuildConfig;

public class Config {

    public static final String ASSETS_URL = "file:///android_asset/";
    public static final String LOGISTICS_SERVICE_TH = "logistics_service_th.html";
    public static final String LOGISTICS_SERVICE_EN = "logistics_service_en.html";
    public static final String USER_SERVICE_AGREEMENT_TH = "user_service_agreement_th.html";
    public static final String USER_SERVICE_AGREEMENT_EN = "user_service_agreement_en.html";
    public static final String PRIVACY_POLICY_TH = "privacy_policy_th.html";
    public static final String PRIVACY_POLICY_EN = "privacy_policy_en.html";
    public static final String ABOUT_US_TH = "about_th.html";
    public static final String ABOUT_US_EN = "about_en.html";
    /**
     * Unlike the pairs above, these four names carry no _th or _en suffix, so each names a file
     * separate from both language variants.
     */
    public static final String LOGISTICS_SERVICE = "logistics_service.html";
    public static final String USER_SERVICE_AGREEMENT = "user_service_agreement.html";
    public static final String PRIVACY_POLICY = "privacy_policy.html";
    public static final String ABOUT_US = "about.html";

    /*chillpay 操作类型与结果*/
    public static final String CHILLPAY_Money_In = "MoneyIn";
    /**
     * MoneyIn and MoneyOut are mixed case while the results below are upper case, so a comparison
     * with equals must keep each spelling exactly as written.
     */
    public static final String CHILLPAY_Money_Out = "MoneyOut";

    public static final String CHILLPAY_ADD_CARD = "AddCard";

    public static final String CHILLPAY_SUCCESS = "SUCCESS";

    public static final String CHILLPAY_FAILURE = "FAILURE";

    public static final String CHILLPAY_TIMEOUT = "TIMEOUT";

    /**
     * Two literals are compared, so VERSION starts as Version.Th; being non-final, other code may
     * reassign it.
     */
    public static Version VERSION = "Th".equals("Vi") ? Version.Vi : Version.Th;
    /**
     * These start from BuildConfig (PORT, HOST and SOCKET_URL from the system properties app.port,
     * app.host and app.socket when set) but are mutable, so a value set at runtime replaces the build
     * value for later readers.
     */
    public static Boolean ENVIRONMENT = BuildConfig.ENVIRONMENT;
    public static String PORT = System.getProperty("app.port", BuildConfig.PORT);
    public static String HOST = System.getProperty("app.host", BuildConfig.HOST);
    public static String SOCKET_URL = System.getProperty("app.socket", BuildConfig.SOCKET_URL);
    /**
     * The concatenation runs once, when the class initializes, so later assignments to HOST or
     * PORT leave COMPANY_URL unchanged. The two are joined with no separator, so any needed
     * delimiter must already be in HOST or PORT.
     */
    public static String COMPANY_URL = HOST + PORT;

    public static String APP_Key = "";

    //切换操盘平台
    public static Boolean SWITCH = true;



    /**
     * These are plain strings, so any code comparing with them needs exact spelling and case.
     */
    public static final String FIVE_MINUTES = "FIVE_MINUTES";
    public static final String FIFTEEN_MINUTES = "FIFTEEN_MINUTES";
    public static final String THIRTY_MINUTES = "THIRTY_MINUTES";
    public static final String SIXTY_MINUTES = "SIXTY_MINUTES";
    public static final String ONE_MINUTE = "ONE_MINUTE";
    public static final String  WEEKLY= "WEEKLY";
    public static final String  MONTHLY= "MONTHLY";

    public static final String  DAILY= "DAILY";


    /*websocket返回的消息类型*/

    public static final String  WEBSOCKET_MK_DATA= "MK_DATA";

    public static final String  WEBSOCKET_MONEY_OPERATE_RESULT= "MONEY_OPERATE_RESULT";

    public static final String WEBSOCKET_OPEN_MARKET = "OPEN_MARKET";
    public static final String WEBSOCKET_CLOSE_MARKET = "CLOSE_MARKET";
    public static final String WEBSOCKET_OPEN_ORDER_RSP = "OPEN_ORDER_RSP";
    public static final String WEBSOCKET_CLOSE_ORDER_RSP = "CLOSE_ORDER_RSP";
    public static final String WEBSOCKET_ERR_MSG = "ERR_MSG";
    public static final String WEBSOCKET_PRE_CLOSE_ORDER_RSP = "PRE_CLOSE_ORDER_RSP";

    /*websocket接口返回成功和失败的code*/
    public final static Integer WEBSOCKET_SUCCESS_CODE=200;

    /**
     * These are Integer, not int, so compare them with equals; == on boxed 200 or 500 compares
     * references.
     */
    public final static Integer WEBSOCKET_FAIL_CODE=500;


    /*全局的产品规格eventbus*/
    public final static String ProductTypes ="ProductTypes";
    /**
     * Both keys hold strings equal to their own field names and differ only in spelling, so code
     * that builds them by hand must match each exactly.
     */
    public final static String ProductSpecification ="ProductSpecification";

    //图片访问地址
    public final static String  GET_IMAGE="app-file/file/";


    public final static String IMAGE_ROBOT_URL ="https://cdn.example/810d6924-5efc-4a67-b76f-dfe41a92d9b1.gif";

    public final static String ROBOT_CHAT ="https://api.coze.com/open-platform/sdk/chatapp?params=%7B%22chatClientId%22%3A%22YOUR_CHAT_CLIENT_ID%22%2C%22chatConfig%22%3A%7B%22bot_id%22%3A%22YOUR_BOT_ID%22%2C%22user%22%3A%22YOUR_USER_ID%22%2C%22conversation_id%22%3A%22YOUR_CONVERSATION_ID%22%7D%2C%22componentProps%22%3A%7B%22layout%22%3A%22mobile%22%2C%22lang%22%3A%22en%22%2C%22uploadable%22%3Atrue%2C%22title%22%3A%22Al%20customer%22%2C%22icon%22%3A%22https%3A%2F%2Fcdn.example%2F810d6924-5efc-4a67-b76f-dfe41a92d9b1.gif%22%7D%7D";


    public static final String PHONE = "0812345678";


}
