/*
 * Keeps one WebSocket connection to the server open from a background Android service, and turns
 * the server's JSON messages into EventBus events and toasts. onCreate starts an InitSocketThread,
 * which uses up one retry attempt and calls initSocket. When the socket opens, onOpen stores it,
 * resets the retry count and logs in, and onMessage then dispatches on the "cmd" field.
 * heartBeatRunnable runs on a main-looper Handler: it sends a PING once HEART_BEAT_RATE has passed
 * since sendTime, and reconnects when the send fails or no socket exists. mWebSocket, mHandler and
 * retryCount are shared by OkHttp callback threads, connect threads and the main thread, and
 * cancel() ends the heartbeat loop by nulling mHandler.
 */
package com.valnevo.app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.mivovik.assistant.util.Persistence;
import com.blankj.utilcode.util.GsonUtils;
import com.hjq.toast.ToastUtils;
import com.valnevo.app.R;
import com.valnevo.app.config.Config;
import com.valnevo.app.config.EventBusCode;
import com.valnevo.app.http.WebSocketHeadInterceptor;
import com.valnevo.app.ui.model.HeartModel;
import com.valnevo.app.ui.model.MarketDataModel;
import com.valnevo.app.ui.model.MessageEventModel;
import com.valnevo.app.ui.model.OpenOrderData;
import com.valnevo.app.ui.model.SocketBindRechargeModel;
import com.valnevo.app.ui.model.SocketDataModel;
import com.valnevo.app.ui.model.SocketLoginModel;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Title: BackService
 * <p>
 * Description:
 * 用于处理服务器长连接服务
 */
public class BackService extends Service {
    /**
     * Every connect attempt uses this URL, read from Config once for each service instance.
     */
    private String WEBSOCKET_HOST_AND_PORT = Config.SOCKET_URL;
    private final String TAG = "BackService";
    private Context mContext;
    /**
     * Volatile because OkHttp callback threads and connect threads read it too; null means
     * stopped, and both the heartbeat and onFailure check for null before scheduling anything.
     */
    private volatile Handler mHandler;

    /**
     * Only onOpen assigns it, so it stays null until the first connection opens, and cancel or a
     * failed heartbeat send clears it again.
     */
    private volatile WebSocket mWebSocket;
    private static final long HEART_BEAT_RATE = 1000 * 40;//每隔40秒进行一次对长连接的心跳检测
    private static final int MAX_RETRY_COUNT = 5; // 最大重试次数
    private volatile int retryCount = 0; // 当前重试次数
    /**
     * Time of the last heartbeat attempt. It is 0 at start and after cancel, so the first check
     * always acts: an onFailure right after startup runs the heartbeat 10 ms later, finds now
     * minus 0 well over 40000, and reconnects at once.
     */
    private long sendTime = 0L;// 发送消息的时间

    // 发送心跳包
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here without reposting is how the loop ends after cancel().
            if (mHandler == null) {
                return;
            }
            //每隔40秒发送一次心跳包，检测长连接是否断开
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                if (mWebSocket != null) {
                    String message = GsonUtils.toJson(new HeartModel("PING"));
                    // OkHttp's send returns false instead of throwing when the message cannot be
                    // queued, for example when the socket is closing, closed or canceled.
                    boolean isSuccess = mWebSocket.send(message);
                    if (!isSuccess) {
                        //长连接已断开
                        Log.e(TAG, "发送心跳包-------------长连接已断开");
                        if (mHandler != null) {
                            // Clears queued runs before reconnecting, because initSocket posts a
                            // fresh run for the new connection.
                            mHandler.removeCallbacks(heartBeatRunnable);
                        }
                        if (mWebSocket != null) {
                            //取消掉当前的长连接
                            mWebSocket.cancel();
                            mWebSocket = null;
                        }

                        //创建一个新的连接
                        new InitSocketThread().start();
                    } else {
                        //长连接处于连接状态
                        Log.e(TAG, "发送心跳包-------------长连接处于连接状态");
                    }
                } else {
                    // No socket: the last connect failed before onOpen, so start a new one.
                    new InitSocketThread().start();
                }
                // Updated even when mWebSocket is null, so the next attempt waits another full
                // period.
                sendTime = System.currentTimeMillis();
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            if (mHandler != null) {
                // With the 10 ms posts from onFailure and one post for each connect attempt,
                // several chains can be queued at once; the sendTime test lets only one of them
                // act in each period.
                mHandler.postDelayed(this, HEART_BEAT_RATE);
            }
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        // 注册EventBus订阅者
        EventBus.getDefault().register(this);
        mContext = this;
        // The main looper keeps every heartbeat run, post and removeCallbacks call on one thread.
        mHandler = new Handler(Looper.getMainLooper());

        // 取消并且关闭长连接
        if (mWebSocket != null) {
            mWebSocket.cancel();
            mWebSocket.close(1000, null);
            mWebSocket = null;
        }

        // 开始初始化长连接
        new InitSocketThread().start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start after a login reaches the running service: its open socket logs in with the new token.
        WebSocket socket = mWebSocket;
        // Null before the first onOpen, and onOpen sends its own login then, so no token is lost
        // between the two paths.
        if (socket != null) login(socket);
        // The inherited result asks the system to recreate the service if it is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    private void login(WebSocket socket) {
        // With no stored token nothing is sent; the login happens on a later start command or on
        // the next reconnect.
        if (!Persistence.INSTANCE.getToken().isEmpty()) {
            SocketLoginModel model = new SocketLoginModel("LOGIN", new SocketDataModel("ANDROID", Persistence.INSTANCE.getToken()));
            String message = GsonUtils.toJson(model);
            socket.send(message);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients must start the service.
        return null;
    }

    // 初始化长连接
    private void initSocket() throws UnknownHostException, IOException {
        Log.e("socket", "开始重连================");
        if (mHandler == null) {
            // cancel() nulls the handler, and recreating it here lets a later reconnect restart
            // the heartbeats.
            mHandler = new Handler(Looper.getMainLooper());
        }


        // 设置超时时长
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new WebSocketHeadInterceptor())
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();

        // 发起连接并且设置连接回调
        mOkHttpClient.newWebSocket(new Request.Builder().url(WEBSOCKET_HOST_AND_PORT).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // WebSocket连接成功回调
                mWebSocket = webSocket;
                // A connection that opens gives later reconnects their full count of attempts.
                retryCount = 0;
                // Uses the callback's own socket, which is the one that just opened, rather than
                // reading the shared field again.
                login(webSocket);
            }

            /**
             * 客户端onMessage方法回调处理数据
             * webSocket
             * text
             * */
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // 收到服务器发送过来的消息回调
                super.onMessage(webSocket, text);
                Log.d(TAG, "接收消息的回调--------------" + text);

                try {
                    // The "cmd" value selects a branch; a message without "cmd", or with a cmd not
                    // listed here, is ignored.
                    JSONObject object = JSONObject.parseObject(text);
                    if (object.containsKey("cmd")) {
                        String cmd = object.getString("cmd");

                        if ("MK_DATA".equals(cmd)) {
                            if (object.containsKey("data")) {
                                String dataStr = object.getString("data");
                                // "data" is a comma-separated string that paresText turns into a
                                // MarketDataModel.
                                EventBus.getDefault().post(new MessageEventModel(EventBusCode.MK_DATA, paresText(dataStr)));
                            }
                        } else if ("OPEN_ORDER_RSP".equals(cmd)) {
                            Log.e("socket", "开仓的返回事件--------------" + cmd);
                            if (object.containsKey("code")) {
                                // Only the two Config codes lead to an event; any other code, or a
                                // missing "data" or "msg", posts nothing.
                                int code = object.getInteger("code");

                                if (code == Config.WEBSOCKET_SUCCESS_CODE) {
                                    if (object.containsKey("data")) {
                                        OpenOrderData openOrderData = GsonUtils.fromJson(object.getString("data"), OpenOrderData.class);
                                        EventBus.getDefault().post(new MessageEventModel(EventBusCode.OPEN_SUCCESS, openOrderData));
                                    }
                                } else if (code == Config.WEBSOCKET_FAIL_CODE) {
                                    if (object.containsKey("msg")) {
                                        String msg = object.getString("msg");

                                        EventBus.getDefault().post(new MessageEventModel(EventBusCode.OPEN_FAIL, msg));
                                    }
                                }
                            }
                        } else if ("CLOSE_ORDER_RSP".equals(cmd)) {
                            Log.e(TAG, "处理平仓的返回事件--------------" + cmd);
                            // Unlike OPEN_ORDER_RSP, every non-success code that has a "msg" posts
                            // CLOSE_FAIL, and "code" and "data" are read without a presence check.
                            int code = object.getInteger("code");
                            if (code == Config.WEBSOCKET_SUCCESS_CODE) {
                                OpenOrderData openOrderData = GsonUtils.fromJson(object.getString("data"), OpenOrderData.class);
                                EventBus.getDefault().post(new MessageEventModel(EventBusCode.CLOSE_SUCCESS, openOrderData));
                            } else if (object.containsKey("msg")) {
                                String msg = object.getString("msg");
                                EventBus.getDefault().post(new MessageEventModel(EventBusCode.CLOSE_FAIL, msg));
                            }
                        } else if ("PRE_CLOSE_ORDER_RSP".equals(cmd)) {
                            Log.e(TAG, "处理预平仓的返回事件--------------" + cmd);
                            int code = object.getInteger("code");
                            // Only the success code posts an event; any other code is dropped
                            // silently.
                            if (code == Config.WEBSOCKET_SUCCESS_CODE) {
                                OpenOrderData openOrderData = GsonUtils.fromJson(object.getString("data"), OpenOrderData.class);
                                EventBus.getDefault().post(new MessageEventModel(EventBusCode.PRE_CLOSE_ORDER, openOrderData));
                            }
                        } else if ("MONEY_OPERATE_RESULT".equals(cmd)) {
                            if(object.containsKey("data")){
                                // The type picks the reaction: AddCard always posts and shows a
                                // success toast; MoneyOut always posts but shows a toast only on
                                // FAILURE or TIMEOUT; MoneyIn shows a toast by result, then posts.
                                // Any other type does nothing.
                                SocketBindRechargeModel socketBindRechargeModel = GsonUtils.fromJson(object.getString("data"), SocketBindRechargeModel.class);
                                if(socketBindRechargeModel.getType().equals("AddCard") ){
                                    EventBus.getDefault().post(new MessageEventModel(EventBusCode.CHILLPAY_OPERATE, socketBindRechargeModel));
                                    ToastUtils.show(mContext.getResources().getString(R.string.card_binding_successful));
                                }else if(socketBindRechargeModel.getType().equals("MoneyOut")){
                                    EventBus.getDefault().post(new MessageEventModel(EventBusCode.CHILLPAY_OPERATE, socketBindRechargeModel));
                                    if(socketBindRechargeModel.getResult().equals("FAILURE")){
                                        ToastUtils.show(mContext.getResources().getString(R.string.Withdrawal_Failed));
                                    }else if(socketBindRechargeModel.getResult().equals("TIMEOUT")){
                                        ToastUtils.show(mContext.getResources().getString(R.string.Withdrawal_Timeout));
                                    }
                                }else if(socketBindRechargeModel.getType().equals("MoneyIn")){
                                    if(socketBindRechargeModel.getResult().equals("SUCCESS")){
                                        // The success toast puts the order or receiver id in front
                                        // of the localized text.
                                        ToastUtils.show(socketBindRechargeModel.getOrderOrReceiverId() + mContext.getResources().getString(R.string.Recharge_Successful));
                                    }else if(socketBindRechargeModel.getResult().equals("FAILURE")){
                                        ToastUtils.show(mContext.getResources().getString(R.string.Recharge_Failed));
                                    }else if(socketBindRechargeModel.getResult().equals("TIMEOUT")){
                                        ToastUtils.show(mContext.getResources().getString(R.string.Recharge_Timeout));
                                    }
                                    EventBus.getDefault().post(new MessageEventModel(EventBusCode.CHILLPAY_OPERATE, socketBindRechargeModel));
                                }
                            }

                        } else if ("OPEN_MARKET".equals(cmd)) {
                            // 开盘事件
                            if (object.containsKey("data")) {
                                String dataStr = object.getString("data");
                                // The data string is passed on raw, unlike MK_DATA, which is
                                // parsed first.
                                EventBus.getDefault().post(new MessageEventModel(EventBusCode.OPEN_MARKET, dataStr));
                            }
                        } else if ("CLOSE_MARKET".equals(cmd)) {
                            // 休盘事件
                            if (object.containsKey("data")) {
                                String dataStr = object.getString("data");
                                EventBus.getDefault().post(new MessageEventModel(EventBusCode.CLOSE_MARKET, dataStr));
                            }
                        } else if ("ERR_MSG".equals(cmd)) {
                            if (object.containsKey("msg")) {
                                String msg = object.getString("msg");
                                // Only an exact match of this one server text leads to a
                                // reconnect; any other ERR_MSG is ignored.
                                if (msg.equals("同名用户websocket登录，本session退出")) {
                                    Handler handler = mHandler;
                                    if (handler != null) handler.removeCallbacks(heartBeatRunnable);
                                    // Cancels only this socket. mWebSocket may still point to it
                                    // until the new connection's onOpen replaces it, and the new
                                    // thread uses up one retry attempt.
                                    webSocket.cancel();
                                    new InitSocketThread().start();

                                    EventBus.getDefault().post(new MessageEventModel(EventBusCode.ERR_MSG_OUT, msg));
                                }
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                // Binary frames are ignored; the protocol handled here is text JSON only.
                super.onMessage(webSocket, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
            }

            // A normal close starts no reconnect here; a later heartbeat sees the failed send and
            // reconnects.
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                // webSocket 连接错误或者断开回调
                Handler handler = mHandler;
                // A null handler means cancel() has run, so no recovery is scheduled after the
                // service stops.
                if (handler != null && !Thread.currentThread().isInterrupted()) {
                    // Runs the heartbeat check after 10 ms. Once HEART_BEAT_RATE has passed since
                    // sendTime it reconnects, whether or not mWebSocket was ever set; otherwise it
                    // just reschedules.
                    handler.postDelayed(heartBeatRunnable, 10);
                }
            }
        });
        // 清除线程池
        mOkHttpClient.dispatcher().executorService().shutdown();
        //开始发送心跳包
        if (mHandler != null) {
            // Each attempt schedules its first heartbeat a full period later, so the next check
            // happens even if the connection never opens or fails.
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
        }
    }

    @Override
    public void onDestroy() {
        // 关闭连接
        cancel();
        // 取消注册EventBus订阅者
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 关闭
     */
    public void cancel() {
        // Removing callbacks before nulling the handler below drops queued heartbeats that would
        // otherwise still run once.
        if (mHandler != null) {
            // 关闭心跳包的发送
            mHandler.removeCallbacks(heartBeatRunnable);
        }
        // 当前WebSocket连接是否连接
        if (mWebSocket != null) {
            // 主动关闭长连接
            mWebSocket.cancel();
            mWebSocket.close(1000, null);
            mWebSocket = null;
        }
        // Nulling the handler makes any running heartbeat stop at its next check, and makes
        // onFailure skip rescheduling.
        mHandler = null;
        // The next heartbeat after a restart then acts on its first check, as with a new instance.
        sendTime = 0L;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventModel event) {


    }


    /**
     * 解析逗号分隔的行情数据
     */
    public MarketDataModel paresText(String text) {
        // Expects at least six comma-separated fields, with fields 1–5 as ints. Fewer fields or
        // non-numeric values throw, and only JSONException is caught by the caller. Example:
        // "AB,1052,1040,1060,1030,1055" gives productCode "AB", open 1052, preClose 1040,
        // high 1060, low 1030, last 1055.
        String[] parts = text.split(",");
        String productCode = parts[0];

        int open = Integer.parseInt(parts[1]);
        int preClose = Integer.parseInt(parts[2]);
        int high = Integer.parseInt(parts[3]);
        int low = Integer.parseInt(parts[4]);
        int last = Integer.parseInt(parts[5]);

        // The last three model fields are left as empty strings, because the feed line does not
        // carry them.
        return new MarketDataModel(productCode, open, preClose, high, low, last, "", "", "");
    }

    /**
     * Each run uses one of MAX_RETRY_COUNT attempts before building a client. onOpen resets
     * retryCount, so only five starts in a row that never open stop further connections.
     */
    class InitSocketThread extends Thread {
        @Override
        public void run() {
            // Thread.run with no Runnable does nothing; the work is the code below.
            super.run();
            // The check and the count are one step, so two threads cannot both take the last attempt.
            synchronized (BackService.this) {
                // 如果当前重试次数已经大于最大次数
                if (retryCount >= MAX_RETRY_COUNT) {
                    Log.e(TAG, "重连次数超过限制，停止重连");
                    return;
                }
                // 重试次数加一执行初始化Socket对象
                retryCount++;
            }

            try {
                // A failure here is only printed; the heartbeat posted at the end of an earlier
                // initSocket, if any, is what retries.
                initSocket();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
