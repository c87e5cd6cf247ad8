package com.evtenor.smt.base;

// SKELETON
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
