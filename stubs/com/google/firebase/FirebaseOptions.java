// Stand-in for firebase-common's FirebaseOptions: read from the string resources the
// google-services plugin generates (google_app_id, project_id, firebase_database_url) when the app
// has them. Without project_id the project id is "local-stand-in", which only names the
// in-process database.
package com.google.firebase;

import android.content.Context;

public final class FirebaseOptions {
    private final String applicationId;
    private final String projectId;
    private final String databaseUrl;

    private FirebaseOptions(String applicationId, String projectId, String databaseUrl) {
        this.applicationId = applicationId;
        this.projectId = projectId;
        this.databaseUrl = databaseUrl;
    }

    static FirebaseOptions fromResource(Context context) {
        String projectId = readString(context, "project_id");
        return new FirebaseOptions(
                readString(context, "google_app_id"),
                projectId != null ? projectId : "local-stand-in",
                readString(context, "firebase_database_url"));
    }

    private static String readString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            return null;
        }
        String value = context.getString(id);
        return value.isEmpty() ? null : value;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getDatabaseUrl() {
        return databaseUrl;
    }
}
