package app.core;

/**
 * The Android permissions the collectors check, named as in android.Manifest.permission.
 */
public enum PermissionType {
    READ_PHONE_STATE,
    ACCESS_COARSE_LOCATION,
    READ_CONTACTS,
    GET_ACCOUNTS,
    DETECT_SCREEN_CAPTURE,
    READ_EXTERNAL_STORAGE
}
