/*
 * Static logging helpers from verbose to error level. When arguments are given, each call formats
 * the message with String.format, then prefixes it with the calling thread's name and tags it with
 * the caller's file and line. Every level method delegates to one shared Print instance, which
 * drops all output unless DEBUG is true.
 */
package com.zendarel.bizz_v2.util;

import android.util.Log;

import com.zendarel.bizz_v2.BaseApplication;

public final class Ln {
    /**
     * Read from the application when the class loads. Because the field is public and mutable,
     * output can be switched on or off at runtime.
     */
    public static boolean DEBUG = BaseApplication.getApplication().DEBUG;
    private static Print print = new Print();

    private Ln() {

    }
    public static void v(Throwable tr) {
        print.println(Log.VERBOSE, android.util.Log.getStackTraceString(tr));
    }

    /**
     * Formatting happens only when arguments are given, so a message containing a literal "%" and
     * no arguments is logged as is.
     */
    public static void v(String msg, Object... args) {
        if (args.length > 0)
            msg = String.format(msg, args);

        print.println(Log.VERBOSE, msg);
    }

    /**
     * debug的日志
     *
     * @param tr Throwable
     */
    public static void d(Throwable tr) {
        print.println(Log.DEBUG, android.util.Log.getStackTraceString(tr));
    }

    /**
     * debug的日志
     *
     * @param msg String format
     * @param args 参数
     */
    public static void d(String msg, Object... args) {
        if (args.length > 0) {
            msg = String.format(msg, args);
        }
        print.println(Log.DEBUG, msg);
    }
    /**
     * info的日志
     *
     * @param tr Throwable
     */
    public static void i(Throwable tr) {
        print.println(Log.INFO, android.util.Log.getStackTraceString(tr));
    }

    /**
     * info的日志
     *
     * @param msg String format
     * @param args 参数
     */
    public static void i(String msg, Object... args) {
        if (args.length > 0)
            msg = String.format(msg, args);

        print.println(Log.INFO, msg);
    }

    public static void w(Throwable tr) {
        print.println(Log.WARN,android.util.Log.getStackTraceString(tr));
    }

    public static void w(String msg, Object... args) {
        if (args.length > 0)
            msg = String.format(msg, args);

        print.println(Log.WARN, msg);
    }
    /**
     * 记录error的输出
     *
     * @param tr Throwable
     */
    public static void e(Throwable tr) {
        print.println(Log.ERROR, android.util.Log.getStackTraceString(tr));
    }

    /**
     * 记录error的输出
     *
     * @param msg   错误信息
     * @param args  参数
     */
    public static void e(String msg, Object... args) {
        if (args.length > 0)
            msg = String.format(msg, args);

        print.println(Log.ERROR, msg);
    }


    public static class Print {
        private static final int DEFAULT_STACK_TRACE_LINE_COUNT = 5;

        /**
         * Android's stack starts with the stack-query frames, then getScope, println and the Ln
         * level method, so index 5 is the code that called Ln. This holds only when calls go
         * through exactly one Ln method. An example tag is "(MainActivity.java:42)".
         */
        protected static String getScope() {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            StackTraceElement element = elements[DEFAULT_STACK_TRACE_LINE_COUNT];
            return "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
        }

        public void println(int priority, String message) {
            // Checking the flag first means disabled logging never pays for the stack trace.
            if (!DEBUG) {
                return;
            }
            String scope = getScope();
            String msg = processMessage(message);
            Log.println(priority, scope, msg);
        }

        protected String processMessage(String message) {
            String threadName = Thread.currentThread().getName();
            // For example, this produces "main Loaded 3 items".
            return String.format("%s %s", threadName, message);
        }
    }
}
