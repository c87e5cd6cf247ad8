/*
 * Empty class with no fields or methods, so it holds no chart logic yet.
 */
package com.evtenor.smt.chart;

public class LineChartManager2 {
}
