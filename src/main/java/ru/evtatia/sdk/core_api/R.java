package ru.evtatia.sdk.core_api;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099699;
        public static final int purple_200 = 2131100508;
        public static final int purple_500 = 2131100509;
        public static final int purple_700 = 2131100510;
        public static final int teal_200 = 2131100614;
        public static final int teal_700 = 2131100615;
        public static final int white = 2131100622;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231355;
        public static final int ic_launcher_foreground = 2131231356;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017208;

        private string() {
        }
    }
}
