package common.base.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.XtypeCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 带网络请求回调的基础 Fragment: its view is providedFragmentView() or, when that is null, the
 * layout providedFragmentViewResId(); then initViews(view) and initData(). Replies reach
 * dealWithResponse / dealWithErrorResponse as in BaseNetCallActivity, and not after the view is
 * gone.
 */
public abstract class BaseNetCallFragment<T> extends Fragment {
    protected final String TAG = getClass().getSimpleName();
    /** The activity this fragment is attached to (null before onAttach). */
    protected Context context;
    protected AbsCallback<T> okgoRequestCallback;
    private boolean viewGone;

    protected abstract int providedFragmentViewResId();

    protected abstract View providedFragmentView();

    protected abstract void initViews(View contentView);

    protected void initData() {
    }

    protected abstract Class<T> getSubClasGenericsParamClass();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = providedFragmentView();
        if (view == null) {
            view = inflater.inflate(providedFragmentViewResId(), container, false);
        }
        viewGone = false;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initOkgoNetDataListener();
        initViews(view);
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
                if (viewGone) {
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
                if (!viewGone) {
                    dealWithErrorResponse(requestType, e == null ? "error" : String.valueOf(e.getMessage()));
                }
            }
        };
    }

    protected void dealWithResponse(int requestDataType, T result) {
    }

    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
    }

    public void jumpToActivity(Class<?> targetActivityClass) {
        startActivity(new Intent(getActivity(), targetActivityClass));
    }

    @Override
    public void onDestroyView() {
        viewGone = true;
        super.onDestroyView();
    }
}
