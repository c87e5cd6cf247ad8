package com.evtenor.smt.network;

// SKELETON
public class RetrofitUtils {
}
