/*
 * Holds an installation identifier and its auth token, both nullable.
 */
package firebase.models

data class FirebaseInstallationId(val fid: String?, val authToken: String?)
