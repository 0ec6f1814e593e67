// Stand-in for ImageSelector's picking screen (not served): asks the device's gallery for the image(s), copies
// each one it answers with into the app's cache and finishes with those files' paths under SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Unlike ImageSelector, whose own screen shows a grid of images with camera, crop and preview,
 * this stub offers none of these: the Builder's useCamera, setCrop, setCropRatio and canPreview
 * settings never reach it, only the single flag.
 */
public class PickActivity extends Activity {
    static final String SINGLE = "single";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent gallery = new Intent(Intent.ACTION_PICK).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra(SINGLE, false));
            startActivityForResult(gallery, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) copy(clip.getItemAt(i).getUri(), paths);
            } else if (data.getData() != null) {
                copy(data.getData(), paths);
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        }
        finish();
    }

    /** Copies the picked image under its display name (or the URI's last segment) to cache/image_selector/. */
    private void copy(Uri uri, ArrayList<String> paths) {
        String name = uri.getLastPathSegment();
        try (Cursor c = getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) name = c.getString(0);
        }
        File file = new File(new File(getCacheDir(), "image_selector"), new File(name).getName());
        file.getParentFile().mkdirs();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            paths.add(file.getPath());
        } catch (IOException e) {
            Log.w("ImageSelector", "cannot read " + uri, e);
        }
    }
}
