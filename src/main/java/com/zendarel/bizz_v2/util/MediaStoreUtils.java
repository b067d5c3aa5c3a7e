/*
 * Copies audio and image files into the shared media collections through ContentResolver inserts,
 * and writes bitmaps or copied pictures into a picture directory picked by
 * SdcardUtils.isStrictQMode(), then makes them visible to the gallery. The insert methods create a
 * MediaStore row with a display name, MIME type and relative path. They then stream the source
 * file into that row in BUFFER_SIZE chunks, and delete the row if copying throws. The picture
 * savers write into the sandbox directory in strict mode and then call insertImageFile to publish
 * a copy; otherwise they write into the save directory, and in both modes they request a media
 * scan. Every method reaches the resolver or context through the application instance from
 * BaseApplication.
 */
package com.zendarel.bizz_v2.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zendarel.android.MiGuHandler;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.R;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.utils.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class MediaStoreUtils {
    /**
     * Column name for the MediaStore relative path, written as a raw string rather than a platform
     * constant. Its value is a folder under shared storage, such as the Music directory plus "/"
     * plus subDir.
     */
    public static final String RELATIVE_PATH = "relative_path";
    public static final String PUBLIC_MUSIC_DIR = "Tunebox";
    public static final String PUBLIC_PICTURE_DIR = "Tunebox音乐图片";

    /**
     * Copy chunk of 10 KiB used by the insert loops and saveUriToSandbox; copyPictureFile uses its
     * own 1 KiB buffer.
     */
    public static final int BUFFER_SIZE = 10240;

    /**
     * Defaults to MIME type audio/mpeg and PUBLIC_MUSIC_DIR, so the row's folder is the Music
     * directory followed by that folder name.
     */
    public static Uri insertAudioFile(String displayName, File file) {
        return insertAudioFile(displayName, file, "audio/mpeg", PUBLIC_MUSIC_DIR);
    }

    /**
     * Returns the content Uri of the new audio row. It returns null when the name is empty, the
     * file is null, the insert is refused or the copy throws. The source file is only read; its
     * bytes are duplicated into the row.
     */
    public static Uri insertAudioFile(String displayName, File file, String mimeType, String subDir) {
        if (TextUtils.isEmpty(displayName) || file == null) {
            return null;
        }
        Ln.d("musicplay insertAudioFile fileName = " + displayName);
        ContentValues audioValues = new ContentValues();
        audioValues.put(MediaStore.Audio.Media.DISPLAY_NAME, displayName);
        audioValues.put(MediaStore.Audio.Media.MIME_TYPE,mimeType);
        // With subDir "Ringtones" this stores "Music/Ringtones" as the folder relative to shared
        // storage.
        audioValues.put(RELATIVE_PATH, Environment.DIRECTORY_MUSIC + "/" + subDir);
        ContentResolver resolver = BaseApplication.getApplication().getContentResolver();
        Uri insertUri = null;
        try {
            insertUri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioValues);
            // A null insert means no row was created, so there is nothing to write into or roll
            // back.
            if (insertUri == null) {
                return null;
            }
            byte[] cache = new byte[BUFFER_SIZE];
            // Resources close in reverse order: the input stream, then the output stream, then the
            // descriptor opened in write mode on the new row.
            try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(insertUri, "w");
                 FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor());
                 InputStream stream = new FileInputStream(file)) {
                int read;
                while ((read = stream.read(cache)) != -1) {
                    fos.write(cache, 0, read);
                }
                fos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the half-written row so a failed copy does not leave an empty or truncated
            // entry; nulling the Uri makes the method return null.
            if (insertUri != null) {
                resolver.delete(insertUri, null, null);
                insertUri = null;
            }
        }
        if (insertUri != null) {
            Ln.d("musicplay insertAudioFile insertUri = " + insertUri.toString());
        }
        return insertUri;
    }

    /**
     * Defaults to image/jpg and PUBLIC_PICTURE_DIR, giving a relative path of the Pictures
     * directory plus that folder.
     */
    public static Uri insertImageFile(String displayName, File file) {
        return insertImageFile(displayName, file, "image/jpg", PUBLIC_PICTURE_DIR);
    }

    /**
     * Same insert, copy and rollback sequence as insertAudioFile, aimed at the image collection;
     * returns the new row's Uri or null.
     */
    public static Uri insertImageFile(String displayName, File file, String mimeType, String subDir) {
        if (TextUtils.isEmpty(displayName) || file == null) {
            return null;
        }
        Ln.d("musicplay insertImageFile fileName = " + displayName);
        ContentValues imageValues = new ContentValues();
        imageValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        imageValues.put(MediaStore.Images.Media.MIME_TYPE,mimeType);
        imageValues.put(RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + subDir);
        ContentResolver resolver = BaseApplication.getApplication().getContentResolver();
        Uri insertUri = null;
        try {
            insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageValues);
            if (insertUri == null) {
                return null;
            }
            byte[] cache = new byte[BUFFER_SIZE];
            try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(insertUri, "w");
                 FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor());
                 InputStream stream = new FileInputStream(file)) {
                int read;
                while ((read = stream.read(cache)) != -1) {
                    fos.write(cache, 0, read);
                }
                fos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (insertUri != null) {
                resolver.delete(insertUri, null, null);
                insertUri = null;
            }
        }
        return insertUri;
    }

    /**
     * Removes the media row behind uri; a null uri is ignored.
     */
    public static void deleteUri(Uri uri){
        if(uri==null)return;
        BaseApplication.getApplication().getContentResolver().delete(uri, null, null);
    }

    /**
     * Builds a content Uri from a numeric id string without querying. "42" yields the external
     * audio Uri with /42 appended, while an empty or non-numeric string such as "abc" returns
     * null.
     */
    public static Uri getUriFromAudioId(final String songId) {
        if (TextUtils.isEmpty(songId)) {
            return null;
        }
        try {
            int id = Integer.parseInt(songId);
            return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lists content Uris for every audio row on external storage, with no filter or sort order.
     * Only the _ID column is read, even though the projection asks for more. A null cursor yields
     * an empty list.
     */
    public static List<Uri> loadPublicMusics() {
        Uri external = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor audioCursor = BaseApplication.getApplication().getContentResolver()
                .query(external, new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.TITLE, RELATIVE_PATH}, null, null, null);
        List<Uri> audioUris = new ArrayList<>();
        while (audioCursor != null && audioCursor.moveToNext()) {
            int id = audioCursor.getInt(audioCursor.getColumnIndex(MediaStore.Audio.Media._ID));
            Uri audioUri = ContentUris.withAppendedId(external, id);
            Ln.d("musicplay loadPublicMusics audioUri = " + audioUri.toString());
            audioUris.add(audioUri);
        }
        if (audioCursor != null) {
            audioCursor.close();
        }
        Ln.d("musicplay loadPublicMusics audioUris size = " + audioUris.size());
        return audioUris;
    }

    /**
     * Streams the content behind sourceUri into dstFile, replacing what dstFile held; a null
     * argument makes it a no-op. I/O errors are printed and swallowed, and each stream that was
     * opened is closed in finally.
     */
    public static void saveUriToSandbox(Uri sourceUri, File dstFile) {
        if (sourceUri == null || dstFile == null) {
            return;
        }
        ContentResolver contentResolver = BaseApplication.getApplication().getContentResolver();
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = contentResolver.openInputStream(sourceUri);
            outputStream = new FileOutputStream(dstFile);
            Ln.d("musicplay saveUriToSandbox getPath = " + dstFile.getPath());
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Compresses bitmap at quality 90 into fileName, in the directory chosen by isStrictQMode, and
     * returns that File. An empty name or a null bitmap returns null. When isSaveToMediaStore is
     * true, it also publishes the file and requests a media scan.
     */
    public static File saveImageToPictures(String fileName, Bitmap bitmap, Bitmap.CompressFormat compressFormat , boolean isSaveToMediaStore) {
        if (TextUtils.isEmpty(fileName) || bitmap == null) {
            return null;
        }
        File file;

        if (SdcardUtils.isStrictQMode()) {
            file = new File(SdcardUtils.getSandboxPictureDir(), fileName);
        } else {
            file = new File(SdcardUtils.getSavePictureDir(), fileName);
        }
        BufferedOutputStream os = null;
        try {
            // createNewFile keeps an existing file, but opening the FileOutputStream truncates it,
            // so an older image with the same name is overwritten.
            file.createNewFile();
            os = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 90 only matters for lossy formats; PNG ignores it.
            bitmap.compress(compressFormat, 90, os);
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // The partial file is removed after a failure so no corrupt image stays on disk.
            file.delete();
        } catch (SecurityException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // In strict mode the sandbox file is not shared, so insertImageFile copies it into the
        // image collection. The scan broadcast and scanFile run in both modes, and the MIME list
        // covers JPEG and PNG output.
        if (isSaveToMediaStore) {
            if (SdcardUtils.isStrictQMode()) {
                MediaStoreUtils.insertImageFile(fileName, file);
            }
            BaseApplication.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            MediaScannerConnection.scanFile(BaseApplication.getApplication(), new String[]{file.getPath()}, new String[]{"image/jpeg","image/jpg","image/png"}, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Ln.d("musicplay onScanCompleted path = " + path);
                }
            });
        }

        return file;
    }

    public static File saveImageToPictures(String fileName, Bitmap bitmap, boolean isSaveToMediaStore) {
        return saveImageToPictures(fileName, bitmap, Bitmap.CompressFormat.JPEG, isSaveToMediaStore);
    }

    /**
     * Shortest form: JPEG output with media publishing turned on.
     */
    public static File saveImageToPictures(String fileName, Bitmap bitmap) {
        return saveImageToPictures(fileName, bitmap, true);
    }

    /**
     * Copies the file at path into the picture directory as fileName. If the source is missing,
     * pictureTargetFile stays null, so updateAlbum does nothing. A copy error deletes the partial
     * target and nulls it, with the same result.
     */
    public static void copyPictureFile(String path, String fileName, boolean isNav) {
        InputStream is = null;
        FileOutputStream os = null;
        File pictureTargetFile = null;
        try {
            File oldFile = new File(path);
            if (oldFile.exists()) { //文件存在时
                is = new FileInputStream(path);

                if (SdcardUtils.isStrictQMode()) {
                    pictureTargetFile = new File(SdcardUtils.getSandboxPictureDir(), fileName);
                } else {
                    pictureTargetFile = new File(SdcardUtils.getSavePictureDir(), fileName);
                }

                os = new FileOutputStream(pictureTargetFile.getAbsolutePath());
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (pictureTargetFile != null) {
                pictureTargetFile.delete();
                pictureTargetFile = null;
            }
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
        updateAlbum(fileName, isNav, pictureTargetFile);
    }

    /**
     * Posts to the main looper because it shows a toast. When isNav is true, the file is also
     * inserted in strict mode and announced by a scan broadcast, after copyPictureFile has already
     * returned.
     */
    private static void updateAlbum(String fileName, boolean isNav, File pictureTargetFile) {
        if (pictureTargetFile == null) return;
        new MiGuHandler(Looper.getMainLooper()).post(() -> {
            MiguToast.showSuccessNotice(BaseApplication.getApplication(), R.string.str_save_cover_image_success);
            if (isNav) {
                if (SdcardUtils.isStrictQMode()) {
                    MediaStoreUtils.insertImageFile(fileName, pictureTargetFile);
                }
                BaseApplication.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(pictureTargetFile)));
            }
        });
    }



    /**
     * Fetches url through Glide's download cache and returns the cached file's absolute path, or
     * null on interruption or failure. Integer.MIN_VALUE for both sizes is Glide's original-size
     * marker. get() blocks until the download finishes, so this must not run on the main thread.
     */
    public static String getGlideCachePath(String url) {
        String path = null;
        try {
            path = ((File) Glide.with(BaseApplication.getApplication()).load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get()).getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Like saveImageToPictures, but always JPEG into the sandbox directory, with no media store
     * insert or scan.
     */
    public static File saveImageToSandbox(String fileName, Bitmap bitmap) {
        if (TextUtils.isEmpty(fileName) || bitmap == null) {
            return null;
        }
        File file = new File(SdcardUtils.getSandboxPictureDir(), fileName);
        BufferedOutputStream os = null;
        try {
            file.createNewFile();
            os = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
