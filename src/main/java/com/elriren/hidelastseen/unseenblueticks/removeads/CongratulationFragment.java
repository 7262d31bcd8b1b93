/*
 * Fragment that inflates fragment_ad_options through the binding base class; onReady is empty, so
 * it adds no behaviour beyond showing that layout.
 */
package com.elriren.hidelastseen.unseenblueticks.removeads;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentAdOptionsBinding;

import app.ui.fragments.BaseBindingFragment;

public class CongratulationFragment extends BaseBindingFragment<FragmentAdOptionsBinding> {
    @Override
    public int getResId() {
        return R.layout.fragment_ad_options;
    }

    @Override
    public void onReady() {

    }
}
