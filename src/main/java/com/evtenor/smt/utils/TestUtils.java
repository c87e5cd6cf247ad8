/*
 * Computes pages for 33 items at 30 each, rounding up: 33/30 is 1, and remainder 3 gives 2.
 */
package com.evtenor.smt.utils;

public class TestUtils {
    public static void main(String[] args) {
        int pageSize = 30;//每页数量
        int inNum = 33;//接口总数量
        int pageTotal = inNum / pageSize;
        if (inNum % pageSize != 0) {
            pageTotal++;
        }
        System.out.println(pageTotal);
    }
}
