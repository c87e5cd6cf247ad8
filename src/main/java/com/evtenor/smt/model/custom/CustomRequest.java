package com.evtenor.smt.model.custom;

// SKELETON
public class CustomRequest {
}
