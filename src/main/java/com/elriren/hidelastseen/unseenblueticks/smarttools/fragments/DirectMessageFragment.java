/*
 * Opens a chat with a phone number the user types, with an optional prefilled message. onReady
 * ties the country-code picker to the number field and installs ClickHandler on the binding, so
 * the layout's data binding reaches onSendClick. onSendClick reads the picker's number and shows a
 * snackbar when that number is null. Otherwise it passes the number and the message text to
 * Common's conversation-opening helper.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.fragments;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentDirectMessageBinding;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import app.ui.fragments.BaseBindingFragment;

public class DirectMessageFragment extends BaseBindingFragment<FragmentDirectMessageBinding> {


    @Override
    public int getResId() {
        return R.layout.fragment_direct_message;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen pauses, so it does not stay open over the
        // next screen.
        Common.hideKeyboard(requireContext(),binding.etPhoneNumber);
    }

    @Override
    public void onReady() {
        binding.setClickHandler(new ClickHandler());
        binding.codePicker.setRegisteredPhoneNumberTextView(binding.etPhoneNumber);
    }

    public class ClickHandler{
        public void onSendClick(){
            String fullNumber = binding.codePicker.getNumber();
            boolean isInvalidNumber = false;
            Common.hideKeyboard(requireContext(),binding.etPhoneNumber);
            // isInvalidNumber becomes true only when the picker returns null, and true leads to the
            // error snackbar.
            if (fullNumber == null) {
                isInvalidNumber = true;
            }
            if (isInvalidNumber){
                Common.showSnackBar(binding.root,"Please enter a valid phone number");
            }else {
                // The number is written back into the picker and read out again, so the value sent
                // is whatever getFullNumber returns after that write rather than fullNumber
                // itself.
                binding.codePicker.setFullNumber(fullNumber);
                String number = binding.codePicker.getFullNumber();
                String msg = String.valueOf(binding.etMessage.getText());
                Common.openWhatsAppConversationUsingUri(requireContext(),number,msg);

            }
        }
    }


}
