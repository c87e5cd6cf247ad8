// Stand-in for Fragmentation (me.yokeyword:fragmentationx): receives transactions that failed after onSaveInstanceState.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
