package app.core;

/**
 * A collector needs a permission that is not granted.
 */
public final class PermissionException extends ValueTypeException {
    public final PermissionType permission;

    public PermissionException(PermissionType permission) {
        super("permission " + permission.name() + " was not granted", "", -1);
        this.permission = permission;
    }
}
