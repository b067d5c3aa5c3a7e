package com.calsario.robot_statistics;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int tag_key;

        static {
            tag_key = 0x7f0903db;
        }

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0f003b;

        private string() {
        }
    }
}
