// Stand-in for AppUpdate's DownloadManager.Builder (io.github.azhon:appupdate, obfuscated
// com.azhon.appupdate.manager.b_2, not served): the settings PromoDialog fills field by field,
// under the obfuscated names it uses. The stand-in downloads with a, c, d, e and j and tells a
// failure in notification n (icon f) when k is set; the other fields are only kept.
package com.azhon.appupdate.manager;

import android.app.Application;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.util.ArrayList;

public final class b_2 {
    /** The application. */
    public Application a;
    /** Class name of the activity that asked for the update. */
    public String b;
    /** URL of the apk. */
    public String c;
    /** File name to save the apk under. */
    public String d;
    /** Directory to save the apk in (the app's cache directory when null). */
    public String e;
    /** Notification icon. */
    public int f;
    public String g;
    public String h;
    public String i;
    /** Told about the download's progress. */
    public ArrayList<OnDownloadListener> j = new ArrayList<>();
    /** Show notifications. */
    public boolean k;
    public boolean l;
    public boolean m;
    /** Notification id. */
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;
}
