// Stand-in for play-services-basement's Status: a status code with an optional message.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public final class Status {
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent pendingIntent;
    private final ConnectionResult connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public String toString() {
        // GMS shows the message, else the code's name, as statusCode, with no message field.
        return "Status{statusCode=" + statusCode + ", resolution=" + pendingIntent + ", message=" + statusMessage + "}";
    }
}
