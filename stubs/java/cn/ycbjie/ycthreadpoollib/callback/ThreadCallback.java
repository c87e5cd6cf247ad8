// Stand-in for YCThreadPool (cn.yc:YCThreadPoolLib): told when a task starts, fails and completes.
package cn.ycbjie.ycthreadpoollib.callback;

public interface ThreadCallback {
    void onError(String threadName, Throwable t);

    void onCompleted(String threadName);

    void onStart(String threadName);
}
