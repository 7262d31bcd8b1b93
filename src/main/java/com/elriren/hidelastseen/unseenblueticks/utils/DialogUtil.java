package com.elriren.hidelastseen.unseenblueticks.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.elriren.hidelastseen.unseenblueticks.R;

/**
 * Holds one confirmation dialog in a static field.
 */
public class DialogUtil {

    private static AlertDialog dialog;

    /**
     * Each call builds a new dialog and replaces the stored one. That dialog keeps a reference to
     * the given Context.
     */
    public static void showDialog(Context context)
    {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }


        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("Delete entry")
                .setMessage("Are you sure you want to delete this entry?")

// Specifying a listener allows you to take an action before dismissing the dialog.
// The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(android.R.string.ok,onClickListener)

// A null listener allows the button to dismiss the dialog and take no further action.
                .setNegativeButton(android.R.string.cancel, null)

                .setIcon(android.R.drawable.ic_dialog_alert);



        dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                dialog = null;
            }
        });
        dialog.setContentView(R.layout.layout_warning_dialog);
        dialog.show();
    }




}
