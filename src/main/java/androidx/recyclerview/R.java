package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class styleable {
        public static final int[] a = {16842948, 16842987, 16842993, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969319, 2130969657, 2130969738, 2130969806};

        private styleable() {
        }
    }
}
