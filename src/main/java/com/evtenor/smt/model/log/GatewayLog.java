package com.evtenor.smt.model.log;

// SKELETON
public class GatewayLog {
}
