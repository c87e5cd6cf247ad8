package com.evtenor.smt.curlnative;

// SKELETON
public class CallSipInfo {
}
