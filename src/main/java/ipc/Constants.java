package ipc;

public abstract class Constants {
    public static final int DEFAULT;

    static {
        // Because DEFAULT is assigned in the static block, it is not a compile-time constant, and
        // reading it initializes the class.
        DEFAULT = 0;
        // The returned class loader is discarded.
        Constants.class.getClassLoader();
    }
}
