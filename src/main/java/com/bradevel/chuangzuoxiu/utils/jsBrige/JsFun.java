/*
 * Receives action messages posted from page JavaScript and turns them into native navigation or
 * calls on the hosting activity. args[0] names the action and the later elements are its
 * parameters, read by position. Several actions act only when the stored activity is a
 * MembercenterActivity or WebActivity and otherwise do nothing.
 */
package com.bradevel.chuangzuoxiu.utils.jsBrige;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bradevel.chuangzuoxiu.base.BaseActivity;
import com.bradevel.chuangzuoxiu.ui.activity.MembercenterActivity;
import com.bradevel.chuangzuoxiu.ui.activity.WebActivity;

import java.util.Arrays;

public class JsFun {
    private String TAG= JsFun.class.getSimpleName();

    /**
     * The host given at construction, tested with instanceof for each action before any cast.
     */
    private BaseActivity activity;

    public JsFun(BaseActivity activity){
        this.activity = activity;
    }

    /**
     * Callable from scripts only once this object is added to a WebView as a JavaScript interface.
     */
    @JavascriptInterface
    public void postAction(String[] args){
        // An empty array throws here, since the action name is read without a length check.
        String action = args[0];

        Log.e(TAG, "postAction: "+ Arrays.toString(args) );
        // args[1] and args[2] go to the pay call, and an optional args[3] holds JSON choosing the
        // pay method.
        if (action.equals("toOrder")){
            if (activity instanceof MembercenterActivity){
                if(args.length>3){
                    Log.e("toOrder",args[3]);
                    JSONObject jsonbject = JSONObject.parseObject(args[3]);
                    // For example {"android_only_pay_type":1} selects payOrderAndSign, while 0,
                    // like a missing args[3], falls to payOrder.
                    if (jsonbject.getInteger("android_only_pay_type")>0){
                        ((MembercenterActivity) activity).payOrderAndSign(args[1],args[2]);
                    }else {
                        ((MembercenterActivity) activity).payOrder(args[1],args[2]);
                    }

                }else {
                    ((MembercenterActivity) activity).payOrder(args[1],args[2]);
                }

            }

        }else if (action.equals("toProtocol")){
            if (activity instanceof MembercenterActivity){
                ((MembercenterActivity) activity).toWeb(args[1],"");
            }
        }else if (action.equals("goBack")){
            if (activity instanceof MembercenterActivity){
                ((MembercenterActivity) activity).goBack();
            }
            if (activity instanceof WebActivity){
                ((WebActivity) activity).goBack();
            }
        }else if (action.equals("toAddWx")){
            if (activity instanceof MembercenterActivity){
                ((MembercenterActivity) activity).toAddWx();
            }
        }else if (action.equals("toWebUrl")){
            if (args.length>=3){
                // Only the value "1" passes false as the last flag; any other value, or a missing
                // args[2], passes true.
                if ( args[2].equals("1")){
                    WebActivity.Companion.toThis(args[1],"",false);
                }else {
                    WebActivity.Companion.toThis(args[1],"",true);
                }

                // A fourth element of "2" also finishes the current activity after the web page is
                // launched.
                if (args.length>3&&args[3].equals("2")){
                    activity.finish();
                }

            }else {
                WebActivity.Companion.toThis(args[1],"",true);
            }

        }else if (action.equals("withdraw")){
            if (activity instanceof WebActivity){

            }
        }else if (action.equals("toInvite")){
            ARouter.getInstance()
                    .build("/app/inviteFriend")
                    .navigation();
        }else if (action.equals("toMember")){
            // Opens the member center with a fixed URL and title.
            MembercenterActivity.Companion.toThis(activity, "https://h5.app.example/member", "会员中心", "");

        }else if (action.equals("toIndexWeb")){

        }else if (action.equals("toLive")){

        }
    }
}
