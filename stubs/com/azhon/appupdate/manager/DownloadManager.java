// Stand-in for AppUpdate's DownloadManager (io.github.azhon:appupdate, not served): download()
// fetches the apk at the builder's URL into its directory on a background thread and reports
// start, progress, done or error to the builder's listeners on the main thread; a failed download
// is told in a notification when the builder shows notifications (k), as the library does.
// Installing the apk is the device's work: the stand-in stops at the file. The static `a` (obfuscated name kept, the
// app reads and sets it) holds the one manager.
package com.azhon.appupdate.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadManager {
    /** The manager in use, or null. */
    public static DownloadManager a;

    private final b_2 builder;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean downloading;

    /** The second argument is unused; the app passes null. */
    public DownloadManager(b_2 builder, Object unused) {
        this.builder = builder;
    }

    /** Starts the download, unless one is running. */
    public void download() {
        if (downloading) {
            return;
        }
        downloading = true;
        File dir = new File(builder.e != null ? builder.e : builder.a.getCacheDir().getPath());
        File apk = new File(dir, builder.d);
        tell(listener -> listener.start());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(builder.c).openConnection();
                int max = connection.getContentLength();
                dir.mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = done;
                        tell(listener -> listener.downloading(max, progress));
                    }
                } finally {
                    connection.disconnect();
                }
                tell(listener -> listener.done(apk));
            } catch (Exception e) {
                tell(listener -> listener.error(e));
                if (builder.k) {
                    main.post(() -> notifyError(e));
                }
            } finally {
                downloading = false;
            }
        }, "apk-download").start();
    }

    private void notifyError(Exception e) {
        NotificationManager manager = builder.a.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("appUpdate", "App update", NotificationManager.IMPORTANCE_LOW));
        manager.notify(builder.n, new Notification.Builder(builder.a, "appUpdate").setSmallIcon(builder.f)
                .setContentTitle("Download failed").setContentText("The new version could not be downloaded: " + e.getMessage())
                .setAutoCancel(true).build());
    }

    private interface Call {
        void on(OnDownloadListener listener);
    }

    private void tell(Call call) {
        main.post(() -> {
            for (OnDownloadListener listener : builder.j) {
                call.on(listener);
            }
        });
    }
}
