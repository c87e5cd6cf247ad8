package com.evtenor.smt.base;

// SKELETON
public class LazyLoadBaseFragment extends androidx.fragment.app.Fragment {
}
