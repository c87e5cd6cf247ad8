package common.base.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.XtypeCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 带网络请求回调的基础 Activity: shows getProvideContentViewResID(), then initViews() and
 * initData(). Each reply is parsed as T (getSubClasGenericsParamClass) and handed to
 * dealWithResponse with the callback's requestType; a failed request goes to
 * dealWithErrorResponse.
 */
public abstract class BaseNetCallActivity<T> extends AppCompatActivity implements View.OnClickListener {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    /** Whether replies still pending are dropped when the screen goes away. */
    protected boolean needCancelAllNetRequestWhenExit = true;
    /** The screen's shared callback (one requestType at a time); createOkgoNetListener gives one per call. */
    protected AbsCallback<T> okgoRequestCallback;
    private boolean destroyed;

    protected abstract int getProvideContentViewResID();

    protected abstract void initViews();

    protected void initData() {
    }

    protected abstract Class<T> getSubClasGenericsParamClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initOkgoNetDataListener();
        int layout = getProvideContentViewResID();
        if (layout > 0) {
            setContentView(layout);
        }
        initViews();
        initData();
    }

    protected void initOkgoNetDataListener() {
        if (okgoRequestCallback == null) {
            okgoRequestCallback = createOkgoNetListener();
        }
    }

    protected AbsCallback<T> createOkgoNetListener() {
        return new XtypeCallback<T>() {
            {
                genericsTypeClass = getSubClasGenericsParamClass();
            }

            @Override
            public void onSuccess(T t, Call call, Response response) {
                if (destroyed && needCancelAllNetRequestWhenExit) {
                    return;
                }
                if (t == null) {
                    dealWithErrorResponse(requestType, "empty response");
                } else {
                    dealWithResponse(requestType, t);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                if (destroyed && needCancelAllNetRequestWhenExit) {
                    return;
                }
                dealWithErrorResponse(requestType, e == null ? "error" : String.valueOf(e.getMessage()));
            }
        };
    }

    protected void dealWithResponse(int requestDataType, T result) {
    }

    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
    }

    /** Screens that listen to their own views override this; by default a click does nothing. */
    @Override
    public void onClick(View v) {
    }

    public void jumpToActivity(Class<?> targetActivityClass) {
        startActivity(new Intent(this, targetActivityClass));
    }

    /** requestCode &gt; 0 waits for a result; finishSelf closes this screen afterwards. */
    public void jumpToActivity(Intent startIntent, int requestCode, boolean finishSelf) {
        if (requestCode > 0) {
            startActivityForResult(startIntent, requestCode);
        } else {
            startActivity(startIntent);
        }
        if (finishSelf) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }
}
