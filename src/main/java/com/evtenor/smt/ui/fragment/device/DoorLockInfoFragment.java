/*
 * Displays the door lock information layout, inflated without attaching it to the container so the
 * fragment manager adds it.
 */
package com.evtenor.smt.ui.fragment.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evtenor.smt.R;

public class DoorLockInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_door_lock_info, container, false);
    }
}
