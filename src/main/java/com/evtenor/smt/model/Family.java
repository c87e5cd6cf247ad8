package com.evtenor.smt.model;

// SKELETON
public class Family {
}
