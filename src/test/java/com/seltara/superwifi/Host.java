package com.seltara.superwifi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The host side of the app under Robolectric: the backend replacement runs on loopback and the app's server setting points at it, and the paused main
 * looper is run until a condition holds. Each test starts in a new process: see FreshProcess.
 */
public final class Host {

    private static final Map<String, String> SERVERS = new HashMap<>();
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    private Host() {
    }

    /** Starts the shared backend replacement once per JVM and points the app at it (FreshProcess does so before each test). */
    public static String start() {
        return use("server");
    }

    /**
     * Points the app at the backend replacement of that name, started once per JVM: tests whose server data would get
     * in the way of the others' (the driver centre's drivers and trips) use one of their own.
     */
    public static synchronized String use(String name) {
        String url = SERVERS.computeIfAbsent(name, Host::launch);
        System.setProperty("superwifi.server", url);
        return url;
    }

    private static String launch(String name) {
        try {
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                    "server.SuperWifiServer", "0").redirectErrorStream(true).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            String line;
            while ((line = out.readLine()) != null && !line.startsWith("PORT ")) {
                System.out.println(line);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            Thread echo = new Thread(() -> {
                try {
                    for (String l; (l = out.readLine()) != null; ) {
                        System.out.println("[" + name + "] " + l);
                        if (l.startsWith("SMSCODE ")) {
                            SMS_CODES.put(l.split(" ")[1], l.split(" ")[2]);
                        }
                    }
                } catch (Exception ignored) {
                }
            });
            echo.setDaemon(true);
            echo.start();
            return "http://127.0.0.1:" + line.substring(5).trim() + "/";
        } catch (Exception e) {
            throw new IllegalStateException("backend replacement did not start", e);
        }
    }

    /** The last SMS code a backend replacement printed for that mobile, or null. */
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
