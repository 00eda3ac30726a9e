/*
 * Three protection levels, ordered from NONE to PRIVACY_AND_INTEGRITY.
 */
package unnamed;

public enum PrivacyLevel {
    NONE,
    INTEGRITY,
    PRIVACY_AND_INTEGRITY;

    PrivacyLevel() {
    }
}
