/*
 * Packs several unrelated callbacks into one class. Each reads the shared target field, and those
 * that branch use the kind selector to decide what target is. sendRequest treats target as a
 * BackendRequest and POSTs a gzip-compressed JSON log request over HTTP, turning connection
 * failures, redirects, error codes and a decoded success into a BackendResponse. accept waits on
 * or joins target with a millisecond-plus-nanosecond timeout, commitContent forwards committed
 * keyboard content to an AppCompatEditText target, and execute runs store work inside a
 * transaction. and and andThen compose this object through the shared helper classes.
 */
package app.functional;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.e_2;
import androidx.drawerlayout.widget.DrawerLayout;

import app.backend.BackendRequest;
import app.backend.BackendResponse;
import app.callback.DroppedCountCallback;
import app.callback.EventStoreCleanup;
import app.callback.EventStoreDelegate;
import app.callback.FilterWrapperAlt;
import app.callback.SQLiteEventStore;
import app.callback.TransportRequest;
import app.callback.UnreadCountCallback;
import app.content.ContentInfoHolder;
import app.input.InputContentWrapper;
import app.listener.Callback;
import app.logging.Logger;
import app.logproto.LogRequest;
import app.logproto.LogResponseDecoder;
import app.logsource.LogSourceRegistry;
import app.scheduling.ContextsRescheduler;
import app.scheduling.JobScheduler;
import app.scheduling.TransportStoreHolder;
import app.stats.DroppedEventsAccumulator;
import app.stats.EventDropStats;
import app.transport.PersistedTransportContext;
import app.view.ViewActionContext;
import app.view.ViewActionPerformer;

import com.lanteno.dad.surplus.model.FirebaseService;
import com.lanteno.dad.surplus.ui.widget.dialogs.LambdaDispatcher;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.commons.lang3.reflect.Typed;

public final class TaskSuccessListener implements FailableIntPredicate, FailableLongPredicate, FailablePredicate, Functions.FailableSupplier, FailableBiConsumer, Typed, OnSuccessListener, ViewActionPerformer, Callback {
    // Selects which of the shared behaviours this instance performs.
    public final int kind;
    /**
     * Its runtime type must suit the method and kind in use: BackendRequest for sendRequest,
     * Thread or any monitor object for accept, AppCompatEditText for commitContent,
     * TransportStoreHolder for execute kind 11; a mismatch throws ClassCastException.
     */
    public final Object target;

    public TaskSuccessListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Failures to connect or to write the body become status responses rather than exceptions, but
     * IOExceptions from reading the status or the response body still propagate to the caller.
     */
    public BackendResponse sendRequest(TransportRequest transportRequest) throws IOException {
        BackendRequest backendRequest = (BackendRequest) this.target;
        String tag = Logger.getTag("CctTransportBackend");
        URL url = (URL) transportRequest.url;
        if (Log.isLoggable(tag, 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connecting may take up to 30000 ms (30 s); the read timeout is taken from the
        // BackendRequest instead.
        httpURLConnection.setConnectTimeout(30000);
        int readTimeout = backendRequest.readTimeout;
        httpURLConnection.setReadTimeout(readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 can be handed back to the
        // caller below together with their Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
        // The body is written through a GZIPOutputStream, so these headers declare gzip-compressed
        // JSON and ask for a gzip reply, which is unpacked below only when the server says it is
        // gzip.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) transportRequest.apiKey;
        // The API key header is sent only when the transport request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Streams are closed by hand in try-with-resources order, gzip stream first and then the
        // connection's output stream, with any close failure added as suppressed to the original
        // error.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    backendRequest.dataEncoder.encode((LogRequest) transportRequest.requestBody, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                } catch (Throwable error) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                // Closing the gzip stream finishes the compressed data and also closes the stream
                // beneath it.
                gZIPOutputStream.close();
            } catch (Throwable error) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new BackendResponse(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = Logger.getTag("CctTransportBackend");
        Integer statusCode = Integer.valueOf(responseCode);
        if (Log.isLoggable(statusTag, 4)) {
            String.format("Status Code: %d", statusCode);
        }
        String contentType = httpURLConnection.getHeaderField("Content-Type");
        Logger.debug(contentType, "CctTransportBackend", "Content-Type: %s");
        String contentEncoding = httpURLConnection.getHeaderField("Content-Encoding");
        Logger.debug(contentEncoding, "CctTransportBackend", "Content-Encoding: %s");
        // For 301, 302 or 307 the Location header is parsed into the redirect URL and the body is
        // not read.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new BackendResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Every other non-200 code, for example 404 or 503, returns only the code, with no URL and
        // a delay of 0.
        if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        BackendResponse backendResponse;
        try {
            // The reply is decompressed only when its Content-Encoding is exactly "gzip"; any
            // other or missing value reads the stream as it is.
            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Only the decoded delayMillis is kept. A decoding failure propagates to the
                // caller after both streams are closed.
                backendResponse = new BackendResponse(responseCode, null, LogResponseDecoder.decode(new BufferedReader(new InputStreamReader(gZIPInputStream))).delayMillis);
            } catch (Throwable error) {
                if (gZIPInputStream != null) {
                    try {
                        gZIPInputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            if (gZIPInputStream != null) {
                gZIPInputStream.close();
            }
        } catch (Throwable error) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return backendResponse;
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public void accept(Object o1, Object o2) throws Throwable {
        switch (kind) {
            // Kind 5 waits on target's monitor, so the caller must hold that monitor or wait
            // throws IllegalMonitorStateException. Every other kind joins target as a Thread; for
            // example, (500L, 0) waits at most 500 ms for it to finish.
            case 5:
                ((Object) target).wait(((Long) o1).longValue(), ((Integer) o2).intValue());
                break;
            default:
                ((Thread) target).join(((Long) o1).longValue(), ((Integer) o2).intValue());
                break;
        }
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        // This object becomes the first operand passed to FailableIntPredicates.and.
        return FailableIntPredicates.and(this, failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        int kind = this.kind;
        return FailableBiConsumers.andThen(this, failableBiConsumer);
    }

    /**
     * Returns false when the permission request fails. Otherwise it returns true only when r0_2.h
     * returns null for the target editor and the built content.
     */
    public boolean commitContent(ContentInfoHolder contentInfoHolder, int flags, Bundle bundle) {
        androidx.core.view.d_2 contentInfoBuilderCompat;
        boolean grantPermission = true;
        // Below API 25 the flags are ignored and the bundle is passed on unchanged.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 25) {
            // Only bit 0 of flags matters: flags 1 or 3 request read permission, while flags 0 or
            // 2 skip it.
            if ((flags & 1) == 0) {
                grantPermission = false;
            }
            if (grantPermission) {
                // Any exception from requesting permission aborts with false before any content is
                // sent.
                try {
                    ((InputContentWrapper) contentInfoHolder.inputContent).requestPermission();
                } catch (Exception e) {
                    return false;
                }
                Parcelable parcelable = (Parcelable) ((InputContentWrapper) contentInfoHolder.inputContent).unwrap();
                // Copying leaves the caller's bundle unchanged; a null bundle becomes a new one
                // holding only the wrapped content info.
                bundle = bundle == null ? new Bundle() : new Bundle(bundle);
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            }
        }
        InputContentWrapper inputContentWrapper = (InputContentWrapper) contentInfoHolder.inputContent;
        ClipData clipData = new ClipData(((InputContentWrapper) contentInfoHolder.inputContent).getDescription(), new ClipData.Item(inputContentWrapper.getContentUri()));
        // API 31 and later build a ContentInfoHolder, while earlier levels set fields b and c of
        // an e_2 directly. Both paths use source value 2 and then receive the link URI and the
        // extras.
        if (sdkInt >= 31) {
            contentInfoBuilderCompat = new ContentInfoHolder(clipData, 2);
        } else {
            e_2 contentInfoBuilder = new e_2();
            contentInfoBuilder.b = clipData;
            contentInfoBuilder.c = 2;
            contentInfoBuilderCompat = contentInfoBuilder;
        }
        contentInfoBuilderCompat.b(inputContentWrapper.getLinkUri());
        contentInfoBuilderCompat.setExtras(bundle);
        return androidx.core.view.r0_2.h((AppCompatEditText) this.target, contentInfoBuilderCompat.build()) == null;
    }

    @Override
    public Object execute() {
        Object obj = this.target;
        switch (kind) {
            case 11: {
                SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) ((TransportStoreHolder) obj).eventStore;
                // getClass acts as a null check, so a missing event store throws
                // NullPointerException before any transaction starts.
                sQLiteEventStore.getClass();
                // A FilterWrapperAlt built from the same store with selector 0 runs inside the
                // store's transaction.
                sQLiteEventStore.inTransaction(new FilterWrapperAlt(sQLiteEventStore, 0));
                return null;
            }
            case 12: {
                SQLiteEventStore sQLiteEventStore2 = (SQLiteEventStore) (EventDropStatsSource) null;
                return null;
            }
            default:
                return null;
        }
    }
}
