/*
 * Has the media scanner scan one file. The constructor starts the connection,
 * onMediaScannerConnected asks for the scan with a null MIME type so the type comes from the file
 * extension, and onScanCompleted closes the connection.
 */
package com.fentavan.starter.views.Classes;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private MediaScannerConnection mMs;
    private File mFile;

    public SingleMediaScanner(Context context, File f) {
        mFile = f;
        mMs = new MediaScannerConnection(context, this);
        mMs.connect();
    }

    public void onMediaScannerConnected() {
        Log.d("mediascanner", "onMediaScannerConnected: ");

        mMs.scanFile(mFile.getAbsolutePath(), null);
    }

    public void onScanCompleted(String path, Uri uri) {
        Log.d("mediascanner", "onmediascanner disconnected: ");

        mMs.disconnect();
    }

}
