package com.evtenor.smt.base;

// SKELETON
public class ABaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
