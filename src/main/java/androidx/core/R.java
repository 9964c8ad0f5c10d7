package androidx.core;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class color {
        private color() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class drawable {
        private drawable() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class integer {
        private integer() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    public static final class string {
        private string() {
        }
    }

    public static final class style {
        private style() {
        }
    }

    public static final class styleable {
        public static final int[] a = {16843173, 16843551, 16844359, 2130968625, 2130969307};
        public static final int[] b = {2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195};
        public static final int[] c = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969186, 2130969196, 2130969197, 2130969198, 2130970037};
        public static final int[] d = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] e = {16843173, 16844052};

        private styleable() {
        }
    }
}
