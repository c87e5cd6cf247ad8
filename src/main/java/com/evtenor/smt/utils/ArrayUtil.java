/*
 * Set-style helpers on lists that compare elements with equals, plus hashCode where a HashSet is
 * used.
 */
package com.evtenor.smt.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ArrayUtil {
    private static final String TAG = "array";

    /**
     * 求两个数组的交集（去重）
     */
    public static List<Object> distinctIntersection(List<Object> arr1, List<Object> arr2) {
        // Every pair is compared, so this costs n*m equals calls. A null element in arr1 throws at
        // equals. The result order follows the HashSet.
        Set<Object> set = new HashSet<Object>();
        for (Object item1 : arr1) {
            for (Object item2 : arr2) {
                if (item1.equals(item2)) {
                    set.add(item1);
                }
            }
        }
        return new ArrayList<>(set);
    }

    /**
     * 求两个数组的交集，结果保留在arr2中并返回arr2
     */
    public static List<Object> intersect(List<Object> arr1, List<Object> arr2) {
        // Changes arr2 in place and keeps its duplicates.
        arr2.retainAll(arr1);
        return arr2;
    }

    /**
     * 两个数组的全部元素（去重）中移除两者共有的元素
     */
    public static List<Object> minus(List<Object> arr1, List<Object> arr2) {
        LinkedList<Object> list = new LinkedList<>();
        Set<Object> all = new HashSet<Object>(arr1);
        all.addAll(arr2);
        list.addAll(all);
        // Yields the elements found in only one list, e.g. [1,2,2] and [2,3] give 1 and 3.
        list.removeAll(distinctIntersection(arr1, arr2));
        return list;
    }


}
