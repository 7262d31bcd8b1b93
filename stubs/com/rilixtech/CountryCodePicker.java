// Stand-in for CountryCodePicker (com.rilixtech): a spinner of countries with their calling codes, reading the phone number from a registered text field.
package com.rilixtech;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the chosen country's flag and calling code; tapping it opens the list of countries. The
 * first choice is the device locale's country when the list has it, else the first entry. The
 * national number is read from the text field given to
 * {@link #setRegisteredPhoneNumberTextView}.
 */
public class CountryCodePicker extends LinearLayout {

    /** E.164 numbers have at most 15 digits, calling code included. */
    private static final int MAX_DIGITS = 15;
    private static final int MIN_NATIONAL_DIGITS = 4;

    private static final class Country {
        final String iso;
        final String name;
        final String code;

        Country(String iso, String name, String code) {
            this.iso = iso;
            this.name = name;
            this.code = code;
        }

        /** The flag emoji: the two regional indicator symbols of the ISO code. */
        String flag() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < iso.length(); i++) {
                sb.appendCodePoint(0x1F1E6 + (iso.charAt(i) - 'A'));
            }
            return sb.toString();
        }
    }

    private static final Country[] COUNTRIES = {
            new Country("AR", "Argentina", "54"),
            new Country("AU", "Australia", "61"),
            new Country("BD", "Bangladesh", "880"),
            new Country("BR", "Brazil", "55"),
            new Country("CA", "Canada", "1"),
            new Country("CN", "China", "86"),
            new Country("CO", "Colombia", "57"),
            new Country("EG", "Egypt", "20"),
            new Country("FR", "France", "33"),
            new Country("DE", "Germany", "49"),
            new Country("IN", "India", "91"),
            new Country("ID", "Indonesia", "62"),
            new Country("IT", "Italy", "39"),
            new Country("JP", "Japan", "81"),
            new Country("KE", "Kenya", "254"),
            new Country("MY", "Malaysia", "60"),
            new Country("MX", "Mexico", "52"),
            new Country("NL", "Netherlands", "31"),
            new Country("NG", "Nigeria", "234"),
            new Country("PK", "Pakistan", "92"),
            new Country("PH", "Philippines", "63"),
            new Country("RU", "Russia", "7"),
            new Country("SA", "Saudi Arabia", "966"),
            new Country("ZA", "South Africa", "27"),
            new Country("KR", "South Korea", "82"),
            new Country("ES", "Spain", "34"),
            new Country("TH", "Thailand", "66"),
            new Country("TR", "Turkey", "90"),
            new Country("AE", "United Arab Emirates", "971"),
            new Country("GB", "United Kingdom", "44"),
            new Country("US", "United States", "1"),
            new Country("VN", "Vietnam", "84"),
    };

    private final Spinner spinner;
    private TextView phoneNumberView;
    /** The national number set through setFullNumber while no text field is registered. */
    private String number = "";

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        spinner = new Spinner(context);
        spinner.setAdapter(new ArrayAdapter<Country>(context, android.R.layout.simple_spinner_item,
                COUNTRIES) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                Country c = COUNTRIES[position];
                view.setText(c.flag() + " +" + c.code);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                Country c = COUNTRIES[position];
                view.setText(c.flag() + " " + c.name + " (+" + c.code + ")");
                return view;
            }
        });
        ((ArrayAdapter<?>) spinner.getAdapter())
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setSelection(indexOfIso(Locale.getDefault().getCountry()));
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private static int indexOfIso(String iso) {
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i].iso.equalsIgnoreCase(iso)) {
                return i;
            }
        }
        return 0;
    }

    private Country selected() {
        int position = spinner.getSelectedItemPosition();
        return COUNTRIES[position < 0 ? 0 : position];
    }

    /** The field the user types the phone number in. */
    public void setRegisteredPhoneNumberTextView(TextView textView) {
        phoneNumberView = textView;
    }

    /**
     * Calling code and national number, digits only: a typed number starting with '+' (or 00) is
     * taken as international as it stands, any other as a national number of the selected country
     * without trunk zeros.
     */
    private String internationalDigits() {
        CharSequence text = phoneNumberView != null ? phoneNumberView.getText() : number;
        String typed = text == null ? "" : text.toString().trim();
        String digits = typed.replaceAll("\\D", "");
        if (typed.startsWith("+")) {
            return digits;
        }
        if (typed.startsWith("00")) {
            return digits.substring(2);
        }
        return selected().code + digits.replaceFirst("^0+", "");
    }

    /**
     * The number in the registered field in international form ('+', calling code, national
     * number), or null when it is empty or too short or too long to be a phone number.
     */
    public String getNumber() {
        String digits = internationalDigits();
        if (digits.length() < selected().code.length() + MIN_NATIONAL_DIGITS
                || digits.length() > MAX_DIGITS) {
            return null;
        }
        return "+" + digits;
    }

    /**
     * Puts a number into the registered field. A number starting with '+' (or 00) is taken as
     * international: the country is chosen by its calling code (the current one is kept when its
     * code matches) and the rest goes into the field. Any other number is a national number of the
     * selected country.
     */
    public void setFullNumber(String fullNumber) {
        String text = fullNumber == null ? "" : fullNumber.trim();
        String digits = text.replaceAll("\\D", "");
        String national = digits;
        if (text.startsWith("+") || text.startsWith("00")) {
            if (text.startsWith("00")) {
                digits = digits.substring(2);
            }
            national = digits;
            Country current = selected();
            if (digits.startsWith(current.code)) {
                national = digits.substring(current.code.length());
            } else {
                int best = -1;
                for (int i = 0; i < COUNTRIES.length; i++) {
                    String code = COUNTRIES[i].code;
                    if (digits.startsWith(code)
                            && (best < 0 || code.length() > COUNTRIES[best].code.length())) {
                        best = i;
                    }
                }
                if (best >= 0) {
                    spinner.setSelection(best);
                    national = digits.substring(COUNTRIES[best].code.length());
                }
            }
        }
        if (phoneNumberView != null) {
            phoneNumberView.setText(national);
        } else {
            number = national;
        }
    }

    /** Calling code followed by the national number, digits only, without '+'. */
    public String getFullNumber() {
        return internationalDigits();
    }
}
