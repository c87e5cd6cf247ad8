package com.evtenor.smt.base;

// SKELETON
public class BaseSupportActivity extends androidx.appcompat.app.AppCompatActivity {
}
