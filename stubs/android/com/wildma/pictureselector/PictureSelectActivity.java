/*
 * Part of the stand-in for the PictureSelector library (com.wildma.pictureselector):
 * a small replacement written from the app's calls. Headless activity that opens the system
 * picker (ACTION_GET_CONTENT), copies the picked content into the app's cache dir and returns
 * it to the caller. Not the library's source. Register it in the manifest.
 */
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Locale;

public class PictureSelectActivity extends Activity {

    private static final String TAG = "PictureSelectActivity";
    private static final int REQUEST_PICK = 1;
    /** Sub-folder of getCacheDir() that receives the copies. */
    static final String CACHE_FOLDER = "picture_selector";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the picker is already open; its result still comes to this instance
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("*/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no picker available", e);
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        Uri picked = data == null ? null : data.getData();
        if (resultCode != RESULT_OK || picked == null) {
            cancel();
            return;
        }
        try {
            deliver(picked);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot copy " + picked, e);
            cancel();
        }
    }

    private void deliver(Uri picked) throws IOException {
        ContentResolver resolver = getContentResolver();
        String name = displayName(resolver, picked);
        String mime = resolver.getType(picked);
        if (mime == null) {
            mime = URLConnection.guessContentTypeFromName(name);
        }
        if (extension(name).isEmpty() && mime != null) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            if (ext != null) {
                name = name + "." + ext;
            }
        }
        File copy = copyToCache(resolver, picked, name);

        Intent result = new Intent();
        if (isImage(mime, name)) {
            result.putExtra(PictureSelector.RESULT_CODE, PictureSelector.CODE_PICTURE);
            result.putExtra(PictureSelector.PICTURE_RESULT,
                    new PictureBean(copy.getAbsolutePath(), Uri.fromFile(copy), false));
        } else {
            result.putExtra(PictureSelector.RESULT_CODE, PictureSelector.CODE_FILE);
            result.putExtra(PictureSelector.PICTURE_RESULT, new FileBean(copy.getAbsolutePath()));
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private File copyToCache(ContentResolver resolver, Uri source, String name)
            throws IOException {
        File dir = new File(getCacheDir(), CACHE_FOLDER);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = resolver.openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("no stream for " + source);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            //noinspection ResultOfMethodCallIgnored
            target.delete();
            throw e;
        }
        return target;
    }

    /** The picked item's display name, made safe as a file name. */
    private static String displayName(ContentResolver resolver, Uri uri) {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (column >= 0) {
                        name = cursor.getString(column);
                    }
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "no display name for " + uri, e);
            }
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "picked";
        }
        name = name.replaceAll("[\\\\/:*?\"<>|\\s]", "_");
        return name.length() > 100 ? name.substring(name.length() - 100) : name;
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static boolean isImage(String mime, String name) {
        if (mime != null) {
            return mime.startsWith("image/");
        }
        switch (extension(name)) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "webp":
            case "bmp":
            case "heic":
                return true;
            default:
                return false;
        }
    }
}
