// Stand-in for YImagePicker's picking screens (com.ypx.imagepicker): an invisible Activity that starts
// the system picker (or camera), copies each chosen item to a local file and hands the items to the
// caller's listener. The manifest declares it with a translucent theme.
package com.ypx.imagepicker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PickerActivity extends Activity {

    /** The pick in progress (null while taking a photo); a listener cannot travel in an Intent. */
    private static MultiPickerBuilder sBuilder;
    private static OnImagePickCompleteListener sListener;
    private static String sPhotoName;

    public static void start(Activity activity, MultiPickerBuilder builder, OnImagePickCompleteListener listener) {
        sBuilder = builder;
        sListener = listener;
        activity.startActivity(new Intent(activity, PickerActivity.class));
    }

    public static void startCamera(Activity activity, String imageName, OnImagePickCompleteListener listener) {
        sBuilder = null;
        sListener = listener;
        sPhotoName = imageName != null ? imageName : "IMG_" + System.currentTimeMillis() + ".jpg";
        activity.startActivity(new Intent(activity, PickerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent intent;
        if (sBuilder == null) {
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".imagePicker.provider", new File(getCacheDir(), sPhotoName));
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            List<String> types = new ArrayList<>();
            for (MimeType type : sBuilder.mimeTypes) types.add(type.mimeTypeName);
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(types.size() == 1 ? types.get(0) : "*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, sBuilder.maxCount - sBuilder.lastImageList.size() > 1);
        }
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MultiPickerBuilder builder = sBuilder;
        OnImagePickCompleteListener listener = sListener;
        sBuilder = null;
        sListener = null;
        ArrayList<ImageItem> items = new ArrayList<>();
        PickerError error = PickerError.CANCEL;
        if (resultCode == RESULT_OK && builder == null) {
            File photo = new File(getCacheDir(), sPhotoName);
            if (photo.length() > 0) {
                items.add(item(photo, "image/jpeg", photo.lastModified()));
            } else {
                error = PickerError.TAKE_PHOTO_FAILED;
            }
        } else if (resultCode == RESULT_OK) {
            items.addAll(builder.lastImageList);
            int videos = 0;
            for (Uri uri : uris(data)) {
                // Items past maxCount, and videos over the video count or outside the duration
                // limits, are dropped without any message, whereas YImagePicker's own grid refuses
                // such a selection when it is made.
                if (items.size() >= builder.maxCount) break;
                ImageItem item = copy(uri);
                if (item == null) continue;
                if (item.isVideo()) {
                    if (videos >= builder.maxVideoCount || item.duration > builder.maxVideoDuration
                            || item.duration < builder.minVideoDuration) continue;
                    videos++;
                }
                items.add(item);
            }
        }
        if (listener != null) {
            if (resultCode == RESULT_OK && error != PickerError.TAKE_PHOTO_FAILED) {
                listener.onImagePickComplete(items);
            } else if (listener instanceof OnImagePickCompleteListener2) {
                ((OnImagePickCompleteListener2) listener).onPickFailed(error);
            }
        }
        finish();
    }

    private static List<Uri> uris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Copies the content to the cache so callers get a file path; null if it cannot be read. */
    private ImageItem copy(Uri uri) {
        MimeTypeMap map = MimeTypeMap.getSingleton();
        String type = null;
        try {
            type = getContentResolver().getType(uri);
        } catch (RuntimeException ignored) {
            // no provider answers for the type: it is taken from the name below
        }
        if (type == null) type = map.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        String ext = type == null ? null : map.getExtensionFromMimeType(type);
        File file = new File(getCacheDir(), "pick_" + System.nanoTime() + (ext == null ? "" : "." + ext));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            return null;
        }
        long time = System.currentTimeMillis();
        try (Cursor c = getContentResolver().query(uri, new String[]{"datetaken"}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) time = c.getLong(0);
        } catch (Exception ignored) {
            // providers without a taken date keep the pick time
        }
        ImageItem item = item(file, type, time);
        if (item.isVideo()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (duration != null) item.duration = Long.parseLong(duration);
            } catch (RuntimeException ignored) {
                // unreadable length counts as 0
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing left to free
                }
            }
        }
        return item;
    }

    private static ImageItem item(File file, String mimeType, long time) {
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.setUri(Uri.fromFile(file));
        item.mimeType = mimeType;
        item.time = time;
        return item;
    }
}
