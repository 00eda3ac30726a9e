/*
 * Wraps one of three closable sources behind a single Closeable, with an integer tag that picks
 * the type the source is cast to. readErrorMessage treats the source as an HttpURLConnection. It
 * returns null for a 2xx status; otherwise it builds a message from the URL, the status code and
 * the error body read line by line. close switches on the same tag, so the tag must match the
 * source's real type or the cast throws ClassCastException.
 */
package app.adapter;

import cache.DiskSnapshot;
import logging.Logger2;
import runtime.ClosableHandle;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpResource implements Closeable {

   // 0: HttpURLConnection, 1: ClosableHandle, anything else: DiskSnapshot
   public final int type;
   public final Object source;


   public HttpResource(Object source, int type) {
      this.type = type;
      this.source = source;

   }

   public String readErrorMessage() {
      final HttpURLConnection connection = (HttpURLConnection)this.source;

      try {
         // Integer division keeps only the status class, so 200 to 299 all give 2 and count as
         // success. An IOException here is swallowed and the code goes on to build a message.
         if(connection.getResponseCode() / 100 == 2) {
            return null;
         }
      } catch (IOException ignored) {
         ;
      }

      try {
         StringBuilder builder = new StringBuilder();
         StringBuilder message = builder.append("Unable to fetch ").append(connection.getURL()).append(". Failed with ").append(connection.getResponseCode()).append("\n");
         InputStream errorStream = connection.getErrorStream();
         // With no error body, the message ends after the status line.
         if(errorStream == null) {
            return message.toString();
         }
         BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
         StringBuilder body = new StringBuilder();

         try {
            String line;
            while((line = reader.readLine()) != null) {
               body.append(line);
               body.append('\n');
            }
         } finally {
            // The reader is closed even when a read fails, and any failure to close it is ignored.
            try {
               reader.close();
            } catch (Exception ignored) {
            }
         }

         String result = message.append(body.toString()).toString();
         return result;
      } catch (final IOException e) {
         // If reading the status or the body fails, the failure is logged and its message is
         // returned in place of the built text.
         Logger2.warning("get error failed ", e);
         return e.getMessage();
      }
   }

   @Override
   public final void close() throws IOException {
      switch (type) {
         case 0:
            ((HttpURLConnection)this.source).disconnect();
            break;
         case 1:
            ((ClosableHandle)this.source).close();
            break;
         default:
            ((DiskSnapshot)this.source).close();
            break;
      }
   }
}
