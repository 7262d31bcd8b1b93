/*
 * Static helpers for the app's media and status features, with init(context) required first: it
 * fills the static directory fields from the external storage root and the API level, and later
 * helpers such as the copy tasks read those fields. The three public copy entry points hand work
 * to TaskRunner. Their background steps copy bytes through one of the two copy overloads, scan the
 * result into the gallery where they call refreshGallery, and record it as a downloaded Status in
 * StatusRepository. The rest builds intents for sharing through the FileProvider authority,
 * opening chat links and permission screens, plus keyboard, clipboard, toast and snackbar helpers.
 */
package com.elriren.hidelastseen.unseenblueticks.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.elriren.hidelastseen.unseenblueticks.App;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;
import com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;



import statusstore.StatusRepository;

import pathutil.PathUtils;

import taskrunner.TaskRunner;

import logging.AppLogger;



public class Common {

    public static final String WHATS_APP_PACKAGE = "com.whatsapp";
    public static final String WA_BUSINESS_PACKAGE = "com.whatsapp.w4b";
    public static final String GB_WHATS_APP_PACKAGE = "com.gbwhatsapp";
    public static final String MESSENGER_PACKAGE = "com.facebook.orca";
    public static final String SKYPE_PACKAGE = "com.skype.raider";
    public static final String IMO_PACKAGE = "com.imo.android.imoim";
    public static final String IMO_LITE_PACKAGE = "com.imo.android.imoimlite";
    public static final String IMO_PLUS_PACKAGE = "com.imo.android.imov";
    public static final String IMO_BETA_PACKAGE = "com.imo.android.imoimbeta";
    public static final String IMO_HD_PACKAGE = "com.imo.android.imoimhd";
    public static final String LINE_PACKAGE = "jp.naver.line.android";
    public static final String LINE_LITE_PACKAGE = "com.linecorp.linelite";
    public static final String LINE_OA_PACKAGE = "com.linecorp.lineoa";
    public static final String VIBER_PACKAGE = "com.viber.voip";
    public static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    public static final String TELEGRAM_PACKAGE = "org.telegram.messenger";
    public static final String KAKAO_TALK_PACKAGE = "com.kakao.talk";
    public static final String TWITTER_PACKAGE = "com.twitter.android";
    public static final String VK_PACKAGE = "com.vkontakte.android";
    public static final String ELRIREN = "com.elriren";
    public static final String WHATS_APP_MEDIA = "WhatsApp/Media";

    /**
     * Three package names; WHATS_APP_VARIANTS_ALWAYS_ENABLED below repeats only the first two.
     */
    public static final String[] WHATS_APP_VARIANTS = new String[]{
            Common.WHATS_APP_PACKAGE,
            Common.WA_BUSINESS_PACKAGE,
            Common.GB_WHATS_APP_PACKAGE
    };

    /**
     * Starts empty and is filled by init; each init call appends all nineteen names again, so a
     * second call leaves duplicates.
     */
    public static final List<String> supportedApps = new ArrayList<>();


    /**
     * Every directory field stays null until init runs, so helpers that read them, such as
     * copyDeletedMedia through MEDIA_DOWNLOADS_DIR, depend on init having been called.
     */
    public static File STATUS_DOWNLOADS_DIR;
    public static File MEDIA_DOWNLOADS_DIR;
    public static File INTERNAL_DIR;
    public static File PROFILE_DIR;

    public static File photoBackupFolder;
    public static File videoBackupFolder;

    public static File privatePhotoBackupFolder;
    public static File privateVideoBackupFolder;


    public static File PHOTO_FOLDER;
    public static File SENT_PHOTO_FOLDER;
    public static File PRIVATE_PHOTO_FOLDER;

    public static File VIDEO_FOLDER;
    public static File SENT_VIDEO_FOLDER;
    public static File PRIVATE_VIDEO_FOLDER;

    public static File VOICE_FOLDER;
    public static File STATUS_FOLDER;
    private static final String WH_KIT = "WH KIT";

    public static final String[] WHATS_APP_VARIANTS_ALWAYS_ENABLED = new String[]{
            Common.WHATS_APP_PACKAGE,
            Common.WA_BUSINESS_PACKAGE,
    };

    /**
     * Request code passed to requestPermissions in showStoragePermissions, so the activity's
     * permission result can be matched to that request.
     */
    public static final int WRITE_REQUEST_CODE = 1111;

    private static File ROOT;
    private static File WHATSAPP_MEDIA_FOLDER;
    private static File WHATSAPP_MEDIA_ANDROID_11;

    public static void init(Context context) {
        ROOT = Environment.getExternalStorageDirectory();
        // Built for every API level but used only from Q on; with a root of /storage/emulated/0 it
        // becomes /storage/emulated/0/Android/media/com.whatsapp.
        WHATSAPP_MEDIA_ANDROID_11 = new File(ROOT + "/Android/media/" + WHATS_APP_PACKAGE);
        // From R on, app files come from the system's external files dir and downloads go under
        // the public Downloads folder in "WH KIT"; below R both are built by hand from the storage
        // root.
        if (Common.isRorAbove()) {
            INTERNAL_DIR = context.getExternalFilesDir("");
            File publicDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            STATUS_DOWNLOADS_DIR = new File(publicDownload + "/" + WH_KIT + "/Statuses");
            MEDIA_DOWNLOADS_DIR = new File(publicDownload + "/" + WH_KIT + "/Media");
        } else {
            // This path contains the ELRIREN constant, which isDeletedFolder tests for.
            INTERNAL_DIR = new File(ROOT.getPath() + "/Android/data/" + Common.ELRIREN + "/files");
            STATUS_DOWNLOADS_DIR = new File(ROOT + "/" + WH_KIT + "/Statuses");
            MEDIA_DOWNLOADS_DIR = new File(ROOT + "/" + WH_KIT + "/Media");
        }

        PROFILE_DIR = new File(INTERNAL_DIR + "/Profile Pics");

        // The threshold here is Q while the download folders above switch at R, so on API 29 the
        // chat media folder is already under Android/media while downloads still sit directly
        // under the root.
        if (Common.isQorAbove()) {
            WHATSAPP_MEDIA_FOLDER = new File(WHATSAPP_MEDIA_ANDROID_11, WHATS_APP_MEDIA);
        } else {
            WHATSAPP_MEDIA_FOLDER = new File(ROOT, WHATS_APP_MEDIA);
        }

        // The dot-prefixed name hides the folder from media scanners; isStatusFolder matches it
        // through the "/.Status" substring.
        STATUS_FOLDER = new File(WHATSAPP_MEDIA_FOLDER, ".Statuses");

        PHOTO_FOLDER = new File(WHATSAPP_MEDIA_FOLDER, "WhatsApp Images");
        SENT_PHOTO_FOLDER = new File(WHATSAPP_MEDIA_FOLDER, "WhatsApp Images/Sent");
        PRIVATE_PHOTO_FOLDER = new File(WHATSAPP_MEDIA_FOLDER, "WhatsApp Images/Private");

        VIDEO_FOLDER = new File(WHATSAPP_MEDIA_FOLDER, "WhatsApp Video");
        SENT_VIDEO_FOLDER = new File(WHATSAPP_MEDIA_FOLDER, "WhatsApp Video/Sent");
        PRIVATE_VIDEO_FOLDER = new File(WHATSAPP_MEDIA_FOLDER, "WhatsApp Video/Private");
        VOICE_FOLDER = new File(WHATSAPP_MEDIA_FOLDER, "WhatsApp Voice Notes");

        // The backup folders repeat the media subfolder names, but under INTERNAL_DIR rather than
        // the chat app's media folder.
        photoBackupFolder = new File(INTERNAL_DIR, "WhatsApp Images");
        privatePhotoBackupFolder = new File(INTERNAL_DIR, "WhatsApp Images/Private");

        videoBackupFolder = new File(INTERNAL_DIR, "WhatsApp Video");
        privateVideoBackupFolder = new File(INTERNAL_DIR, "WhatsApp Video/Private");

        AppLogger.d("WhatsApp PHOTO_FOLDER location : %s", PHOTO_FOLDER.getPath());
        AppLogger.d("WhatsApp SENT_PHOTO_FOLDER location : %s", SENT_PHOTO_FOLDER.getPath());
        AppLogger.d("WhatsApp PRIVATE_PHOTO_FOLDER location : %s", PRIVATE_PHOTO_FOLDER.getPath());


        supportedApps.add(Common.WHATS_APP_PACKAGE);
        supportedApps.add(Common.WA_BUSINESS_PACKAGE);
        supportedApps.add(Common.GB_WHATS_APP_PACKAGE);
        supportedApps.add(Common.MESSENGER_PACKAGE);
        supportedApps.add(Common.SKYPE_PACKAGE);
        supportedApps.add(Common.IMO_PACKAGE);
        supportedApps.add(Common.IMO_LITE_PACKAGE);
        supportedApps.add(Common.IMO_PLUS_PACKAGE);
        supportedApps.add(Common.IMO_BETA_PACKAGE);
        supportedApps.add(Common.IMO_HD_PACKAGE);
        supportedApps.add(Common.LINE_PACKAGE);
        supportedApps.add(Common.LINE_LITE_PACKAGE);
        supportedApps.add(Common.LINE_OA_PACKAGE);
        supportedApps.add(Common.VIBER_PACKAGE);
        supportedApps.add(Common.INSTAGRAM_PACKAGE);
        supportedApps.add(Common.TELEGRAM_PACKAGE);
        supportedApps.add(Common.KAKAO_TALK_PACKAGE);
        supportedApps.add(Common.TWITTER_PACKAGE);
        supportedApps.add(Common.VK_PACKAGE);
    }

    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Unlike hideKeyboard there is no null check on the manager. Toggling means a call made while
     * the keyboard is already up hides it.
     */
    public static void openKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }


    /**
     * Number and message go into the link URL-encoded. No package is set, so the system picks the
     * handler, and a missing handler is not caught here.
     */
    public static void openWhatsAppConversationUsingUri(Context context, String numberWithCountryCode, String message) {

        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + Uri.encode(numberWithCountryCode) + "&text=" + Uri.encode(message));

        Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);

        context.startActivity(sendIntent);
    }

    /**
     * Only text is sent and no phone or package is set, so the user chooses the chat and any app
     * that handles the link can open it.
     */
    public static void openWhatsAppOrBusinessUsingUri(Context context, String message) {

        Uri uri = Uri.parse("https://api.whatsapp.com/send?text=" + Uri.encode(message));

        Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);

        context.startActivity(sendIntent);
    }

    /**
     * URLEncoder form-encodes, so "hi there" becomes "hi+there", where Uri.encode above gives
     * "hi%20there". The package is pinned to pkgName, and any exception, including no app to
     * receive the intent, is turned into the app_not_installed toast.
     */
    public static void openWhatsAppBusinessConversationUsingUri(Context context, String pkgName, String numberWithCountryCode, String message) {

        try {
            String url = "https://api.whatsapp.com/send?phone=" + URLEncoder.encode(numberWithCountryCode, "UTF-8") + "&text=" + URLEncoder.encode(message, "UTF-8");

            Uri uri = Uri.parse(url);
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
            sendIntent.setPackage(pkgName);

            context.startActivity(sendIntent);
        } catch (Exception e) {
            showToast(context, context.getString(R.string.app_not_installed));
        }
    }

    /**
     * Only storage access is checked; notification listener access is checked separately by
     * isNotificationPermissionGranted.
     */
    public static boolean hasPermissions(Context context) {
        return isStoragePermissionGranted(context);
    }

    public static boolean isStoragePermissionGranted(Context context) {
        // Before M, permissions are granted at install time, so the answer is always true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    public static boolean isNotificationPermissionGranted(Context context) {
        // True when this app's package is among the enabled notification listeners, which the user
        // grants in system settings and not through a runtime prompt.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static boolean isBelowR() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
    }

    public static boolean isQorAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isRorAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }


    /**
     * True on API 29 alone, unlike isQorAbove.
     */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q;
    }

    public static void showNotificationPermissions(Context context) {
        // If no activity handles the settings action, the exception is printed and nothing is
        // shown.
        try {
            context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static void showStoragePermissions(Activity context) {
        // The prompt appears only on M and above while access is still missing; the answer arrives
        // in the activity's permission callback under WRITE_REQUEST_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M & !isStoragePermissionGranted(context)) {
            context.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_REQUEST_CODE);
        }
    }


    public static void showSnackBar(View view, String s) {

        Snackbar snackbar = Snackbar.make(view, s, Snackbar.LENGTH_LONG);

        snackbar.show();
    }

    public static void shareUri(Context context, Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The wildcard type lets any share target appear, and the read grant lets the receiver
        // open the content URI.
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share)));
    }

    public static void shareFile(Context context, File file) {
        // A missing file does nothing, with no message. getUriForFile throws if the file lies
        // outside the paths configured for the provider authority.
        if (file.exists()) {
            Uri uri = FileProvider.getUriForFile(
                    context,
                    "com.elriren.hidelastseen.unseenblueticks.provider",
                    file);

            shareUri(context, uri);
        }
    }

    public static void shareFiles(Context context, List<File> files) {
        // Null or empty lists do nothing; unlike shareFile, files are not checked for existence
        // before building URIs.
        if (files != null && files.size() > 0) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("*/*");

            ArrayList<Uri> uris = new ArrayList<>();
            for (File file : files) {
                uris.add(FileProvider.getUriForFile(
                        context,
                        "com.elriren.hidelastseen.unseenblueticks.provider",
                        file));
            }
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share)));
        }
    }

    public static boolean isVideo(File file) {
        // Plain case-sensitive suffix test: "clip.MP4" is false, and any name ending in "mp4" is
        // true even without a dot.
        return file.getName().endsWith("mp4");
    }

    public static boolean isStatusFolder(File file) {
        // Substring test on the whole path, so "/x/.Statuses/a.jpg" matches.
        return file.getPath().contains("/.Status");
    }

    public static boolean isDeletedFolder(File file) {
        // True for any path that contains "com.elriren" anywhere.
        return file.getPath().contains(Common.ELRIREN);
    }

    public static boolean isPhoto(MediaFile mediaFile) {
        File file = mediaFile.getFile();
        // Same case-sensitive suffix rule as isVideo: "a.PNG" is false.
        return file.getName().endsWith("jpg") || file.getName().endsWith("jpeg") || file.getName().endsWith("png");
    }

    public static void deleteFile(Context context, File file) {
        if (file.exists()) {
            // The toast shows only when deletion succeeds; a missing file or a failed delete gives
            // no feedback.
            if (file.delete()) {
                Toast.makeText(context, "Deleted Successfully", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void copyStatus(Status status) {
        // The overloads of copyStatus and copyDeletedMedia return at once; the copying and saving
        // happen later inside the TaskRunner task.
        TaskRunner.execute(task -> copyStatusFromUriInternal(status, task));
    }

    public static void copyStatus(File file) {
        TaskRunner.execute(task -> copyFileToStatusFolderInternal(file, task));
    }

    public static void copyDeletedMedia(File file) {
        TaskRunner.execute(task -> copyDeletedMediaToDownloadsInternal(file, task));
    }


    public static void copyToClip(Context context, CharSequence text) {
        // Only null is refused; an empty string is still copied and reported as copied.
        if (text == null) {
            Toast.makeText(context, "Cant Copy Empty Text", Toast.LENGTH_SHORT).show();
        } else {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("style", text);
            cm.setPrimaryClip(data);
            Toast.makeText(context, "Copied To Clipboard !!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Errors are only printed; false tells the caller that the copy failed.
     */
    public static boolean copy(File source, File dest) {
        try {
            org.apache.commons.io.FileUtils.copyFile(source, dest);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void copy(InputStream in, File out) throws IOException {
        // Refuse directories and read-only targets, create missing parent folders first.
        if (out.exists()) {
            if (out.isDirectory()) {
                throw new IOException("File '" + out + "' exists but is a directory");
            }
            if (!out.canWrite()) {
                throw new IOException("File '" + out + "' cannot be written to");
            }
        } else {
            File parent = out.getParentFile();
            // mkdirs returns false when the folder already exists, so the isDirectory check keeps
            // that case from throwing.
            if (parent != null && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("Directory '" + parent + "' could not be created");
            }
        }
        // The second argument false truncates an existing file. A null input stream leaves an
        // empty file. The stream is not closed here, so the caller owns it, as
        // copyStatusFromUriInternal does with try-with-resources.
        try (OutputStream os = new FileOutputStream(out, false)) {
            byte[] buffer = new byte[8192];
            if (in != null) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                }
            }
        }
    }

    private static void copyStatusFromUriInternal(Status status, TaskRunner task) throws IOException {
        // The status source is a content URI, so it is read through the content resolver rather
        // than as a file.
        try (InputStream in = App.context.getApplicationContext().getContentResolver().openInputStream(status.getUri())) {
            File file = FileUtils.getNewStatusFile(status.getName());
            Common.copy(in, file);

            // After the copy the Status is repointed at the local file: path, time, downloaded
            // flag, a FileProvider URI in place of the source URI and the MIME type, then saved.
            // Unlike the file-based copy, no gallery scan is requested here.
            status.setFilePath(file.getPath());
            status.setLastModified(file.lastModified());
            status.setDownloaded(true);
            status.setUri(FileProvider.getUriForFile(App.context, "com.elriren.hidelastseen.unseenblueticks.provider", file));
            status.setMimeType(FileUtils.getMimeType(file.getPath()));
            StatusRepository.getInstance().saveStatus(status);
        }
    }

    private static void copyDeletedMediaToDownloadsInternal(File file, TaskRunner task) {
        // The copy keeps the source's name, so an earlier download with the same name is replaced;
        // the gallery scan runs only after a successful copy.
        FileUtils.mkdirs(MEDIA_DOWNLOADS_DIR);
        File dest = new File(MEDIA_DOWNLOADS_DIR, file.getName());
        if (!Common.copy(file, dest)) {
            return;
        }
        refreshGallery(dest);
    }

    /**
     * The gallery is scanned before the record is saved. A failed copy ends the task before the
     * scan and the save.
     */
    private static void copyFileToStatusFolderInternal(File file, TaskRunner task) {
        File dest = FileUtils.getNewStatusFile(file.getName());
        if (!Common.copy(file, dest)) {
            return;
        }
        refreshGallery(dest);

        Status status = new Status(FileProvider.getUriForFile(App.context, "com.elriren.hidelastseen.unseenblueticks.provider", dest));
        status.setFilePath(dest.getPath());
        status.setLastModified(dest.lastModified());
        status.setDownloaded(true);
        status.setMimeType(FileUtils.getMimeType(dest.getPath()));

        StatusRepository.getInstance().saveStatus(status);

    }

    private static void refreshGallery(File destination) {
        // Null MIME types and a null callback make this fire-and-forget; the scan finishes on its
        // own, after this returns.
        MediaScannerConnection.scanFile(App.context, new String[]{destination.toString()}, null, null);
    }

    public static String buildStatusesPath(String basePath) {
        // The base path, the media sub-path and the hidden statuses segment are passed to
        // PathUtils.build, which assembles the result.
        return PathUtils.build(basePath, WHATS_APP_MEDIA, "/.Statuses/");
    }

    public static void showToast(Context context, String msg) {
        // Uses the long duration, while the other toasts in this class are short.
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
