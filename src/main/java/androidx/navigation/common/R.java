package androidx.navigation.common;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] a = {16842960, 2130969048, 2130969102, 2130969114, 2130969315, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969656};
        public static final int[] b = {16842755, 16843245, 2130968637, 2130969573};
        public static final int[] c = {16844014, 2130968578, 2130969504, 2130970040};
        public static final int[] d = {2130969808};
        public static final int[] e = {16842753, 16842960, 2130969662};

        private styleable() {
        }
    }
}
