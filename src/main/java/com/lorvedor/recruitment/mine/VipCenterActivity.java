/*
 * Shows the membership screen. The confirm button starts an Alipay payment and the back arrow
 * closes the activity through AppActivityManager. payV2 builds and signs an order string on the
 * main thread, then runs PayTask on a new worker thread. The worker posts the returned result map
 * to mHandler, which reads its status and shows a success or failure toast. The four view fields
 * and onClick are wired to the layout from getContentViewId by the matching view binding class.
 */
package com.lorvedor.recruitment.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.alipay.AuthResult;
import com.lorvedor.recruitment.alipay.OrderInfoUtil2_0;
import com.lorvedor.recruitment.alipay.PayResult;
import com.lorvedor.recruitment.base.MvpActivity;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.ToastUtils;

import java.util.Map;

public class VipCenterActivity extends MvpActivity {

    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_vip_hint)
    TextView tvVipHint;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    @Override
    public int getContentViewId() {
        return R.layout.activity_vip_center;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Html.fromHtml renders the font tag, so only the text inside it takes the given colour
        // and the rest keeps the TextView's own colour.
        tvVipHint.setText(Html.fromHtml("您目前的会员身份将于<font color='#FCDD3A'>2020.05.20</font>到期"));
    }

    @Override
    protected void initImmersionBar() {
        // Hands vStatusBar to ImmersionBar as the view that stands in for the status bar area, so
        // the layout below it is not covered.
        ImmersionBar.with(this).statusBarView(vStatusBar).init();
    }

    @OnClick({R.id.iv_title_bar_left,R.id.bt_confirm})
    public void onClick(View view) {
        // Both bound views call this handler, and it matches them by identity against the bound
        // fields; any other view passed in does nothing.
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(VipCenterActivity.this);
        } else if(view.equals(btConfirm)){
            payV2(view);
        }
    }

    /**
     * 支付宝支付业务：入参app_id
     */
    public static final String APPID = "";

    /**
     * Used only when RSA2_PRIVATE is empty, because payV2 prefers the RSA2 key whenever it has any
     * characters.
     */
    public static final String RSA_PRIVATE = "";

    public static final String RSA2_PRIVATE = "";

    /**
     * Value of msg.what that tells mHandler that msg.obj is a payment result map.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Value of msg.what that tells mHandler that msg.obj is an authorization result map.
     */
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The unchecked cast relies on payRunnable putting the Map<String, String>
                    // from PayTask.payV2 into msg.obj.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showToast(mActivity, "支付成功" + payResult);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showToast(mActivity, "支付失败" + payResult);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Success here needs both resultStatus and result_code to match; a matching
                    // status with any other code still counts as failure.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.showToast(mActivity, "授权成功" + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showToast(mActivity, "授权失败" + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void payV2(View v) {

        // Needs APPID and at least one of the two keys; otherwise the method shows a toast and
        // returns before any order is built.
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            ToastUtils.showToast(this,"错误: " + "需要配置 VipCenterActivity 中的 APPID 和 RSA_PRIVATE");
            return;
        }
        // The same flag picks the key and goes into both buildOrderParamMap and getSign, so the
        // order parameters and the signature are built for the same choice.
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String privateKey = rsa2 ? RSA2_PRIVATE : RSA_PRIVATE;
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);
        // The signed order is the parameter string, an ampersand, then the sign part exactly as
        // getSign returns it; PayTask receives this string unchanged.
        final String orderInfo = orderParam + "&" + sign;

        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(VipCenterActivity.this);
                // PayTask.payV2 blocks this worker thread until the payment flow hands back its
                // result map.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result goes back through a Message so the toast is shown on the handler's
                // main thread rather than on this worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
