package com.evrovel.sdk;

public final class R {
    private R() {}

    public static final class drawable {
        public static int close = 2131230942;
        public static int close_zone = 2131230944;
        public static int forward = 2131231094;
        public static int ring = 2131231417;
        public static int round4 = 2131231418;
        public static int star = 2131231419;
        public static int store = 2131231420;

        private drawable() {}
    }

    public static final class id {
        public static int closeImage = 2131361982;
        public static int closeZone = 2131361983;
        public static int countdown = 2131362021;
        public static int countdownText = 2131362022;
        public static int cta = 2131362026;
        public static int ctaCategory = 2131362027;
        public static int ctaIcon = 2131362028;
        public static int ctaName = 2131362029;
        public static int ctaRating = 2131362030;
        public static int loading = 2131362268;
        public static int root = 2131362632;
        public static int star = 2131362701;
        public static int store = 2131362711;

        private id() {}
    }

    public static final class layout {
        public static int activity_renderer = 2131558428;

        private layout() {}
    }

}
