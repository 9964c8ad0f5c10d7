package androidx.work;

public final class R {
    public static final class bool {
        private bool() {
        }
    }

    private R() {
    }
}
