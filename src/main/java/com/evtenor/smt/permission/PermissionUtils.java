package com.evtenor.smt.permission;

// SKELETON
public class PermissionUtils {
}
