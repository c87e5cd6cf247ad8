package com.elderix.shix.util;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Orders of records and files, and version numbers as numbers.
 */
public class SortUtil {

    /**
     * The digits of a text as one number: "V1.2.10" gives 1210. No digit gives 0.
     */
    public static long extractNumber(String text) {
        if (text == null) {
            return 0;
        }
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        if (digits.length() > 18) {
            digits = digits.substring(0, 18);
        }
        return Long.parseLong(digits);
    }

    /**
     * Sorts names (record file names start with their date and time) in place; newest first when
     * descending.
     */
    public static void sort(List<String> list, boolean isDescending) {
        if (list == null) {
            return;
        }
        Collections.sort(list);
        if (isDescending) {
            Collections.reverse(list);
        }
    }

    /**
     * Sorts files by name in place; newest first when descending.
     */
    public static void sortFileByName(File[] files, boolean isDescending) {
        if (files == null) {
            return;
        }
        Comparator<File> byName = new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return o1.getName().compareTo(o2.getName());
            }
        };
        Arrays.sort(files, isDescending ? Collections.reverseOrder(byName) : byName);
    }
}
