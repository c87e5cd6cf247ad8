package com.evtenor.smt.model.version;

// SKELETON
public class BuildVersion {
}
