/*
 * Performs one HTTP POST on the calling thread and hands the outcome to a task queue taken from
 * the target's app context. Each constructor fixes taskType, and run picks its branch from it:
 * type 0 compresses the body through the owning service and posts a LogTask carrying the
 * ResponseCallback, while type 1 gzips the body itself and goes through notifyResult, which posts
 * a DeferredDispatchTask. Both branches send any extra headers, read the whole response into
 * memory, and on failure release the stream and connection through releaseAfterFailure before
 * reporting.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

public final class HttpPostTask implements Runnable {
   /**
    * Either a ServiceContext or a ReadOnlyFlagSource, matching taskType; run and notifyResult cast
    * it back, so the two must agree.
    */
   public final MemoryAccessor target;
   public final URL url;
   public final byte[] body;
   /**
    * A ResponseCallback for type 0 or a ResultCallback for type 1; run reads it only in branch 0,
    * while branch 1 passes the whole task to DeferredDispatchTask.
    */
   public final Object callback;
   public final String appId;
   /**
    * Optional extra request headers; keys and values must be Strings, since each is cast when
    * added to the connection.
    */
   public final Map headers;
   // 0: created with a ServiceContext, 1: created with a ReadOnlyFlagSource
   public final int taskType;

   /**
    * Builds a type 0 task; context must be non-null, appId non-empty and url non-null.
    */
   public HttpPostTask(ServiceContext context, String appId, URL url, byte[] body, Map headers, ResponseCallback callback) {
      this.taskType = 0;
      Objects.requireNonNull(context);
      this.target = context;
      Preconditions.checkNotEmpty(appId);
      Preconditions.checkNotNull(url);
      this.url = url;
      this.body = body;
      this.callback = callback;
      this.appId = appId;
      this.headers = headers;
   }

   /**
    * Builds a type 1 task; source must be non-null and appId non-empty.
    */
   public HttpPostTask(ReadOnlyFlagSource source, String appId, URL url, byte[] body, HashMap headers, ResultCallback callback) {
      this.taskType = 1;
      Objects.requireNonNull(source);
      this.target = source;
      Preconditions.checkNotEmpty(appId);
      this.url = url;
      this.body = body;
      this.callback = callback;
      this.appId = appId;
      this.headers = headers;
   }

   /**
    * Posts the outcome to the app context's task queue as a DeferredDispatchTask instead of
    * handling it on the thread that ran the request; it casts target to ReadOnlyFlagSource, so it
    * holds only for type 1 tasks.
    */
   public void notifyResult(int responseCode, IOException error, byte[] responseBody, Map responseHeaders) {
      DispatcherProvider taskQueue = ((AppMeasurementContext) ((ReadOnlyFlagSource) this.target).appContext).taskQueue;
      AppMeasurementContext.checkInitialized(taskQueue);
      taskQueue.execute(new DeferredDispatchTask(this, responseCode, error, responseBody, responseHeaders));
   }

   @Override
   public final void run() {
      if (this.taskType == 0) {
         ServiceContext context = (ServiceContext) this.target;
         AppMeasurementContext appContext = (AppMeasurementContext) context.appContext;
         DispatcherProvider taskQueue = appContext.taskQueue;
         AppMeasurementContext.checkInitialized(taskQueue);
         taskQueue.prepare();
         // Only set when writing the request body failed, so it still needs closing.
         OutputStream outputStream = null;
         HttpURLConnection connection = null;
         // Stays 0 when the failure comes before the status is read, and that 0 is what gets
         // reported.
         int responseCode = 0;
         Map<String, List<String>> responseHeaders = null;
         byte[] responseBody;

         try {
            URLConnection urlConnection = this.url.openConnection();
            if (!(urlConnection instanceof HttpURLConnection)) {
               throw new IOException("Failed to obtain HTTP connection");
            }

            connection = (HttpURLConnection) urlConnection;
            connection.setDefaultUseCaches(false);
            // Allows 60 s to connect and 61 s for each read.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status is reported as the response code itself.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            if (this.headers != null) {
               for (Map.Entry headerEntry : (Set<Map.Entry>) this.headers.entrySet()) {
                  connection.addRequestProperty((String) headerEntry.getKey(), (String) headerEntry.getValue());
               }
            }

            if (this.body != null) {
               ServiceContext service = context.owner.service;
               com.google.android.gms.measurement.internal.OooO0o.OoooO(service);
               // This branch delegates compression to the owning service; branch 1 gzips inline.
               byte[] compressed = service.compressPayload(this.body);
               Logger2 logger = appContext.logger;
               AppMeasurementContext.checkInitialized(logger);
               LogHelper verboseLogger = logger.verboseLogger;
               int payloadLength = compressed.length;
               verboseLogger.logWithArg(payloadLength, "Uploading data. size");
               connection.setDoOutput(true);
               connection.addRequestProperty("Content-Encoding", "gzip");
               // Fixed-length mode streams without buffering and needs exactly payloadLength
               // bytes, e.g. a body compressed to 2,000 bytes must be written as exactly 2,000
               // bytes.
               connection.setFixedLengthStreamingMode(payloadLength);
               connection.connect();
               OutputStream requestStream = connection.getOutputStream();

               try {
                  requestStream.write(compressed);
                  requestStream.close();
               } catch (Throwable writeFailure) {
                  // Only a failed write leaves the stream open, so it is handed on for
                  // releaseAfterFailure to close.
                  outputStream = requestStream;
                  throw writeFailure;
               }
            }

            // Read before the body so the code and headers reach the report even when
            // getInputStream then throws, as HttpURLConnection does for error statuses; e.g. a 500
            // reply reports 500 with the IOException and a null body.
            responseCode = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            InputStream stream = null;

            try {
               ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();
               stream = connection.getInputStream();
               byte[] buffer = new byte[1024];

               while (true) {
                  int read = stream.read(buffer);
                  // read returns -1 at end of stream; a 0 also ends the loop.
                  if (read <= 0) {
                     break;
                  }

                  responseBuffer.write(buffer, 0, read);
               }

               responseBody = responseBuffer.toByteArray();
            } finally {
               if (stream != null) {
                  stream.close();
               }
            }
         } catch (IOException e) {
            // IO failures are reported with their exception and end the task normally.
            releaseAfterFailure(appContext, outputStream, connection);
            ResponseCallback responseCallback = (ResponseCallback) this.callback;
            DispatcherProvider resultQueue = appContext.taskQueue;
            AppMeasurementContext.checkInitialized(resultQueue);
            resultQueue.execute(new LogTask(this.appId, responseCallback, responseCode, e, null, responseHeaders));
            return;
         } catch (Throwable failure) {
            // Any other failure is reported with no error and no body, then rethrown to whoever
            // called run.
            releaseAfterFailure(appContext, outputStream, connection);
            ResponseCallback responseCallback = (ResponseCallback) this.callback;
            DispatcherProvider resultQueue = appContext.taskQueue;
            AppMeasurementContext.checkInitialized(resultQueue);
            resultQueue.execute(new LogTask(this.appId, responseCallback, responseCode, null, null, responseHeaders));
            throw failure;
         }

         // On success the connection is released here; the failure paths release it in
         // releaseAfterFailure.
         connection.disconnect();
         ResponseCallback responseCallback = (ResponseCallback) this.callback;
         DispatcherProvider resultQueue = appContext.taskQueue;
         AppMeasurementContext.checkInitialized(resultQueue);
         resultQueue.execute(new LogTask(this.appId, responseCallback, responseCode, null, responseBody, responseHeaders));
      } else {
         ReadOnlyFlagSource source = (ReadOnlyFlagSource) this.target;
         AppMeasurementContext appContext = (AppMeasurementContext) source.appContext;
         DispatcherProvider taskQueue = appContext.taskQueue;
         AppMeasurementContext.checkInitialized(taskQueue);
         taskQueue.prepare();
         // Only set when writing the request body failed, so it still needs closing.
         OutputStream outputStream = null;
         HttpURLConnection connection = null;
         int responseCode = 0;
         Map<String, List<String>> responseHeaders = null;
         byte[] responseBody;

         try {
            URLConnection urlConnection = this.url.openConnection();
            if (!(urlConnection instanceof HttpURLConnection)) {
               throw new IOException("Failed to obtain HTTP connection");
            }

            connection = (HttpURLConnection) urlConnection;
            connection.setDefaultUseCaches(false);
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            if (this.headers != null) {
               for (Map.Entry headerEntry : (Set<Map.Entry>) this.headers.entrySet()) {
                  connection.addRequestProperty((String) headerEntry.getKey(), (String) headerEntry.getValue());
               }
            }

            if (this.body != null) {
               byte[] compressed;
               try {
                  ByteArrayOutputStream compressedBuffer = new ByteArrayOutputStream();
                  // Closing the gzip stream writes its trailer, so the buffer is read only after
                  // the close.
                  GZIPOutputStream gzipStream = new GZIPOutputStream(compressedBuffer);
                  gzipStream.write(this.body);
                  gzipStream.close();
                  compressedBuffer.close();
                  compressed = compressedBuffer.toByteArray();
               } catch (IOException e) {
                  Logger2 logger = appContext.logger;
                  AppMeasurementContext.checkInitialized(logger);
                  logger.errorLogger.logWithArg(e, "Failed to gzip post request content");
                  // Rethrown to the outer IOException handler, which reports it before connect is
                  // ever called.
                  throw e;
               }

               Logger2 logger = appContext.logger;
               AppMeasurementContext.checkInitialized(logger);
               LogHelper verboseLogger = logger.verboseLogger;
               int payloadLength = compressed.length;
               verboseLogger.logWithArg(payloadLength, "Uploading data. size");
               connection.setDoOutput(true);
               connection.addRequestProperty("Content-Encoding", "gzip");
               connection.setFixedLengthStreamingMode(payloadLength);
               connection.connect();
               OutputStream requestStream = connection.getOutputStream();

               try {
                  requestStream.write(compressed);
                  requestStream.close();
               } catch (Throwable writeFailure) {
                  outputStream = requestStream;
                  throw writeFailure;
               }
            }

            responseCode = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            InputStream responseStream = null;

            try {
               ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();
               responseStream = connection.getInputStream();
               byte[] buffer = new byte[1024];

               while (true) {
                  int read = responseStream.read(buffer);
                  if (read <= 0) {
                     break;
                  }

                  responseBuffer.write(buffer, 0, read);
               }

               responseBody = responseBuffer.toByteArray();
            } finally {
               if (responseStream != null) {
                  responseStream.close();
               }
            }
         } catch (IOException e) {
            releaseAfterFailure(appContext, outputStream, connection);
            // Same reporting as branch 0, but routed through notifyResult.
            this.notifyResult(responseCode, e, null, responseHeaders);
            return;
         } catch (Throwable failure) {
            releaseAfterFailure(appContext, outputStream, connection);
            this.notifyResult(responseCode, null, null, responseHeaders);
            throw failure;
         }

         connection.disconnect();
         this.notifyResult(responseCode, null, responseBody, responseHeaders);
      }
   }

   /**
    * Closes the request stream only when a write failed, logging a close error with the appId
    * wrapped by Logger2.wrapSensitive instead of propagating it, then disconnects; connection is
    * still null when openConnection failed or gave a non-HTTP connection.
    */
   private void releaseAfterFailure(AppMeasurementContext appContext, OutputStream outputStream, HttpURLConnection connection) {
      if (outputStream != null) {
         try {
            outputStream.close();
         } catch (IOException e) {
            Logger2 logger = appContext.logger;
            AppMeasurementContext.checkInitialized(logger);
            logger.errorLogger.logWithTwoArgs(Logger2.wrapSensitive(this.appId), "Error closing HTTP compressed POST connection output stream. appId", e);
         }
      }

      if (connection != null) {
         connection.disconnect();
      }
   }
}
