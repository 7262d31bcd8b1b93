/*
 * Shows an explanation screen for one of two permission kinds. The kind is passed as an int
 * argument, read in onCreate, and bound into a data-binding layout together with its matching text
 * and icon. A click handler bound to the layout then opens either the notification-access flow or
 * the storage-access flow through Common, based on the same stored type.
 */
package com.elriren.hidelastseen.unseenblueticks.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentPermissionBinding;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PermissionFragment extends Fragment {
    private static final String ARG_TYPE = "PERMISSION_TYPE";

    public static final int TYPE_NOTIFICATION = 0;
    public static final int TYPE_STORAGE = 1;

    /**
     * Lets lint flag values other than the two constants passed to newInstance. SOURCE retention
     * means nothing is checked at runtime.
     */
    @IntDef({TYPE_NOTIFICATION, TYPE_STORAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionType {
    }

    private int type;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentPermissionBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_permission,
                        container, false, null);
        View view = binding.getRoot();

        // type is already set because onCreate runs before onCreateView. Any value other than
        // TYPE_NOTIFICATION shows the storage text.
        if (type == TYPE_NOTIFICATION) {
            binding.setInfo(getString(R.string.info_notification_access));
            binding.setIcon(R.drawable.ic_notification_bell);
        } else {
            binding.setInfo(getString(R.string.info_storage_access));
            binding.setIcon(R.drawable.ic_storage);
        }

        binding.setHandler(new PermissionHandler());

        return view;
    }

    public PermissionFragment() {
    }

    /**
     * Passing the type through arguments rather than a constructor lets the framework restore it
     * when the fragment is recreated.
     */
    public static PermissionFragment newInstance(@PermissionType int permissionType) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, permissionType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, and 0 is TYPE_NOTIFICATION. type also stays
            // 0 when there are no arguments at all.
            type = getArguments().getInt(ARG_TYPE);
        }
    }

    /**
     * An inner, non-static class, so it reads the fragment's current type each time it is clicked.
     */
    public class PermissionHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (type == TYPE_NOTIFICATION) {
                // The notification flow is given a context, while the storage flow is given the
                // hosting activity.
                Common.showNotificationPermissions(requireContext());
            } else {
                Common.showStoragePermissions(requireActivity());
            }
        }
    }

}
