package com.evtenor.smt.base;

// SKELETON
public class BaseFragment extends androidx.fragment.app.Fragment {
}
