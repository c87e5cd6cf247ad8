package com.evtenor.smt.network.delagate;

// SKELETON
public class DataCallback {
}
