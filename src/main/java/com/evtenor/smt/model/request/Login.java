package com.evtenor.smt.model.request;

// SKELETON
public class Login {
}
