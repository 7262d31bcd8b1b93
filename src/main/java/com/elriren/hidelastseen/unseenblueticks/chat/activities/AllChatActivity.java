/*
 * Shows a ViewPager of DeletedMessagesFragment tabs built from the enabled apps that
 * AllChatViewModel emits. The apps list is shared with ChatPagerAdapter, which reads it for the
 * count, titles and fragments, and with the direct chat dialog, which picks the app of the shown
 * tab. Each list change replaces the unread-count observers so badges follow the new tab order.
 * The adapter tracks live fragments by position so that search, back and page changes can reach
 * them.
 */
package com.elriren.hidelastseen.unseenblueticks.chat.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.ThemedActivity;
import com.elriren.hidelastseen.unseenblueticks.chat.fragments.DeletedMessagesFragment;
import com.elriren.hidelastseen.unseenblueticks.chat.viewmodels.AllChatViewModel;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityAllChatBinding;
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogDirectChatBinding;
import com.elriren.hidelastseen.unseenblueticks.persistence.AppModel;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * The chats of every monitored app, one tab each, with a badge of the chats that have unread
 * messages. The toolbar searches the shown tab; the button opens a chat with a number.
 */
public class AllChatActivity extends ThemedActivity<ActivityAllChatBinding> {

    /**
     * Changed only in showApps; the adapter reads it directly, so it must be notified after every
     * change.
     */
    private final List<AppModel> apps = new ArrayList<>();
    /**
     * Kept so the previous observers can be removed when the list of apps changes.
     */
    private final List<LiveData<Integer>> unreadCounts = new ArrayList<>();
    private ChatPagerAdapter pagerAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AllChatActivity.class));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_all_chat;
    }

    @Override
    public void onViewReady(Bundle savedInstance, Intent intent) {
        setSupportActionBar(binding.toolbar);
        enableBack();
        binding.setClickHandler(new ClickHandler());

        pagerAdapter = new ChatPagerAdapter(getSupportFragmentManager());
        binding.chatPager.setAdapter(pagerAdapter);
        binding.chatTabs.setupWithViewPager(binding.chatPager);
        binding.chatPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A selection does not follow the user to another tab.
                for (int i = 0; i < pagerAdapter.fragments.size(); i++) {
                    // Only fragments the adapter currently holds are visited; the one at the
                    // selected position keeps its selection.
                    if (pagerAdapter.fragments.keyAt(i) != position)
                        pagerAdapter.fragments.valueAt(i).clearSelection();
                }
            }
        });

        AllChatViewModel viewModel = new ViewModelProvider(this).get(AllChatViewModel.class);
        // Observed with this activity as owner, so showApps runs for each emitted list while the
        // activity is started.
        viewModel.getEnabledAppsLive().observe(this, this::showApps);
    }

    private void showApps(List<AppModel> enabledApps) {
        apps.clear();
        apps.addAll(enabledApps);
        // Every tab is checked again here, because getItemPosition always answers POSITION_NONE.
        pagerAdapter.notifyDataSetChanged();
        // Old observers go first; otherwise a count for a removed or moved app would keep writing
        // a badge at its old index.
        for (LiveData<Integer> count : unreadCounts) count.removeObservers(this);
        unreadCounts.clear();
        for (int i = 0; i < apps.size(); i++) {
            // Copied into a final local so each lambda keeps its own tab index; a null count shows
            // as 0.
            final int index = i;
            LiveData<Integer> count = Repository.INSTANCE.getSocialUnreadChatCountLive(apps.get(i).getPackageName());
            unreadCounts.add(count);
            count.observe(this, unread -> binding.chatTabs.setBadge(index, unread == null ? 0 : unread));
        }
    }

    private DeletedMessagesFragment currentFragment() {
        // Null while no fragment sits at the shown position, for example with no enabled apps.
        return pagerAdapter.fragments.get(binding.chatPager.getCurrentItem());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all_chat, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // False leaves the submit to the SearchView's own handling; filtering already
                // follows each keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                DeletedMessagesFragment fragment = currentFragment();
                // Only the shown tab is filtered; switching tabs does not carry the text over.
                if (fragment != null) fragment.setFilter(newText);
                return true;
            }
        });
        return true;
    }

    @Override
    public void onBackPressed() {
        DeletedMessagesFragment fragment = currentFragment();
        // Back first closes a selection in the shown tab.
        if (fragment != null && fragment.onBackPressed()) return;
        super.onBackPressed();
    }

    public class ClickHandler {
        /**
         * Opens the direct chat dialog: a number typed there opens a chat in the shown tab's app
         * without saving a contact.
         */
        public void onClick(View view) {
            DialogDirectChatBinding dialogBinding = DialogDirectChatBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = new Dialog(context, R.style.ThemeDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(dialogBinding.getRoot());
            dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
            dialogBinding.btnSend.setOnClickListener(v -> {
                // Everything but digits is removed: "+44 20-7946 0000" becomes "442079460000".
                String number = String.valueOf(dialogBinding.etPhone.getText()).replaceAll("[^0-9]", "");
                // Input without digits keeps the dialog open and shows a snackbar.
                if (number.isEmpty()) {
                    Common.showSnackBar(dialogBinding.getRoot(), getString(R.string.enter_phone_number));
                    return;
                }
                dialog.dismiss();
                int position = binding.chatPager.getCurrentItem();
                // With no enabled apps the pager is empty and position 0 is not below size 0, so
                // Common.WHATS_APP_PACKAGE is used.
                String packageName = position < apps.size() ? apps.get(position).getPackageName() : Common.WHATS_APP_PACKAGE;
                Common.openWhatsAppBusinessConversationUsingUri(context, packageName, number, "");
            });
            dialog.show();
        }
    }

    /**
     * One DeletedMessagesFragment per enabled app, keyed by package so a list change re-creates
     * only the tabs that changed.
     */
    private class ChatPagerAdapter extends FragmentPagerAdapter {
        final SparseArray<DeletedMessagesFragment> fragments = new SparseArray<>();

        ChatPagerAdapter(FragmentManager fm) {
            // Only the shown fragment is resumed; the others are held at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only when the fragment manager holds no fragment for this item's id.
            return DeletedMessagesFragment.Companion.getInstance(apps.get(position).getPackageName());
        }

        @Override
        public long getItemId(int position) {
            // The id goes into the fragment's tag, so the same package finds the same fragment
            // after a list change.
            return apps.get(position).getPackageName().hashCode();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            DeletedMessagesFragment fragment = (DeletedMessagesFragment) super.instantiateItem(container, position);
            // Runs for reused fragments too, so the map stays current after each rebuild.
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removed before the base class detaches it, so search and back skip tabs with no
            // fragment.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return apps.get(position).getName();
        }
    }
}
