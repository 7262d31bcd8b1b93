/*
 * Lets the user pick the app language from a fixed list in a RecyclerView. Tapping a row saves its
 * code and switches the activity's locale through the base class. The adapter keeps the selected
 * code and redraws every row, so only the matching row shows its tick. On first run a Next button
 * appears that opens the main screen and closes this one.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityLanguageBinding;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutLanguageBinding;
import com.elriren.hidelastseen.unseenblueticks.models.Language;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends AbstractBaseActivity<ActivityLanguageBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, LanguageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onViewReady(Bundle savedInstance, Intent intent) {
        // Each entry pairs a display name with a two-letter code; only the code is stored and
        // compared with the saved language.
        List<Language> languages = new ArrayList<>();
        languages.add(new Language("English", "en"));
        languages.add(new Language("Portuguese", "pt"));
        languages.add(new Language("Spanish", "es"));
        languages.add(new Language("Russian", "ru"));
        languages.add(new Language("العربية", "ar"));
        languages.add(new Language("اردو", "ur"));

        // The saved language marks the starting tick; if it matches none of the codes, no row is
        // ticked.
        LanguageAdapter adapter = new LanguageAdapter(languages, PrefsHelper.getLanguage());
        binding.rvLanguage.setAdapter(adapter);

        // The Next button is shown only on first run; otherwise the screen is left with back.
        if (PrefsHelper.isFirstRun()) {
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnNext.setOnClickListener(this::onNextClicked);
        }
    }

    private void onNextClicked(View view) {
        MainActivity.start(context);
        // Finishing keeps this screen out of the back stack, so back from the main screen does not
        // return here.
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_language;
    }

    public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
        private final List<Language> languages;
        /**
         * Shared by all holders; it is the only record of which row is ticked.
         */
        private String selectedLanguage;

        public LanguageAdapter(List<Language> languages, String selectedLanguage) {
            this.languages = languages;
            this.selectedLanguage = selectedLanguage;
        }

        @NonNull
        @Override
        public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LanguageHolder(LayoutLanguageBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
            holder.bindView(languages.get(position));
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }

        public class LanguageHolder extends RecyclerView.ViewHolder {
            private final LayoutLanguageBinding binding;
            private Language language;

            public LanguageHolder(LayoutLanguageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // The listener is attached once per holder, but language is replaced on each bind,
                // so a click always acts on the row currently shown.
                this.itemView.setOnClickListener(this::onItemClicked);
            }

            private void onItemClicked(View view) {
                // Tapping the already selected language does nothing, which avoids an unneeded
                // locale switch.
                if (selectedLanguage.equals(language.getCode()))
                    return;
                selectedLanguage = language.getCode();
                LanguageActivity.this.updateLocale(selectedLanguage);
                // Every row is rebound, so the old tick clears and the new one appears, e.g. going
                // from "en" to "es" redraws both rows.
                notifyDataSetChanged();
            }

            public void bindView(Language language) {
                this.language = language;
                this.binding.tickView.setSelected(selectedLanguage.equals(language.getCode()));
                this.binding.tvLanguage.setText(language.getName());
            }
        }
    }
}
