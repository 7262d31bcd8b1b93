/*
 * Opens a single image file full screen by placing a PhotoViewerFragment in the container. The
 * start overloads give up silently when the file doesn't exist, while getStartIntent builds an
 * intent without that check. The fragment-based starters also pass a delete flag and use
 * startActivityForResult, so the result returns to the calling fragment. A nested pager adapter
 * builds one viewer fragment per file in a list.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.fragments.PhotoViewerFragment;

import java.io.File;
import java.util.List;

public class PhotoViewerActivity extends ThemedActivity implements PhotoViewerFragment.PhotoViewerListener {
    public static final String EXTRA_POSITION = "EXTRA_POSITION";
    public static final String EXTRA_ENABLE_DELETE = "EXTRA_ENABLE_DELETE";
    private static final String EXTRA_FILE_PATH = "EXTRA_FILE_PATH";
    private List<File> fileList;
    public static final int REQUEST_VIEW_MEDIA = 1000, REQUEST_VIEW_STATUS = 1001, MEDIA_DELETED = 2001;
    private boolean enableDelete;

    public static void start(Context context, int position, File file) {
        start(context, position, file.getPath());
    }

    public static void start(Context context, int position, String filePath) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        // A missing file means nothing starts and the caller gets no error.
        if (!new File(filePath).exists())
            return;
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    public static void start(Fragment f, int position, boolean enableDelete, File file, int requestCode) {
        start(f, position, enableDelete, file.getPath(), requestCode);
    }

    /**
     * The result is delivered to f's onActivityResult with the given requestCode.
     */
    public static void start(Fragment f, int position, boolean enableDelete, String filePath, int requestCode) {
        Intent intent = new Intent(f.requireContext(), PhotoViewerActivity.class);
        if (!new File(filePath).exists())
            return;
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_ENABLE_DELETE, enableDelete);
        f.startActivityForResult(intent, requestCode);
    }

    /**
     * The intent carries only the path, so the viewer opens with delete disabled and the default
     * position.
     */
    public static Intent getStartIntent(Context context, String filePath) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        return intent;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_photo_viewer;
    }

    @Override
    public void onViewReady(Bundle savedInstance, Intent intent) {
        String filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        // Delete stays off unless a caller sets the flag, as only the fragment starters do.
        enableDelete = getIntent().getBooleanExtra(EXTRA_ENABLE_DELETE, false);
        getIntent().getIntExtra(EXTRA_POSITION, 0);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation, such as a rotation, the fragment manager restores the existing
        // fragment; adding only when the container is empty avoids stacking a second viewer.
        if (fm.findFragmentById(R.id.container) == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.container, PhotoViewerFragment.newInstance(filePath, enableDelete));
            transaction.commit();
        }
    }

    @Override
    public void onPhotoViewerClick() {

    }

    /**
     * Pages come from fileList: the page count is its size, and each position gets a new viewer
     * fragment for that file with the same delete flag.
     */
    public class PhotoViewerPA extends FragmentPagerAdapter {

        public PhotoViewerPA(@NonNull FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fileList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return PhotoViewerFragment.newInstance(fileList.get(position).getPath(), enableDelete);
        }
    }
}
