package com.seltara.superwifi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The host side of the app under Robolectric: the backend replacement runs on loopback and the app's server setting points at it, and the paused main
 * looper is run until a condition holds.
 */
public final class Host {

    private static String sServer;
    private static final java.util.Map<String, String> SMS_CODES = new java.util.concurrent.ConcurrentHashMap<>();

    private Host() {
    }

    /** Starts the backend replacement once per JVM and points the app at it. */
    public static synchronized String start() {
        if (sServer == null) {
            try {
                String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
                Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                        "server.SuperWifiServer", "0").redirectErrorStream(true).start();
                BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
                String line;
                while ((line = out.readLine()) != null && !line.startsWith("PORT ")) {
                    System.out.println(line);
                }
                sServer = "http://127.0.0.1:" + line.substring(5).trim() + "/";
                Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
                Thread echo = new Thread(() -> {
                    try {
                        String l;
                        while ((l = out.readLine()) != null) {
                            System.out.println("[server] " + l);
                            if (l.startsWith("SMSCODE ")) {
                                String[] f = l.split(" ");
                                SMS_CODES.put(f[1], f[2]);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                });
                echo.setDaemon(true);
                echo.start();
            } catch (Exception e) {
                throw new IllegalStateException("backend replacement did not start", e);
            }
        }
        System.setProperty("superwifi.server", sServer);
        return sServer;
    }

    /** The last SMS code the backend replacement printed for that mobile, or null. */
    public static String smsCode(String mobile) {
        return SMS_CODES.get(mobile);
    }

    /** Runs the main looper (and its delayed posts) until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for that long on its clock, letting the backend answer meanwhile. */
    public static void idleFor(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
