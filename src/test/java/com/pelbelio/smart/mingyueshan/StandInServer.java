package com.pelbelio.smart.mingyueshan;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server of stubs/server once per test JVM (unless one already listens) and
 * waits on the main looper for what the app does with its answers.
 */
public final class StandInServer {
    private static Process process;
    /** The app's requests run on RxJava's io scheduler: this one counts the work under way, for {@link #settle}. */
    private static final AtomicInteger UNDER_WAY = new AtomicInteger();
    private static final ExecutorService THREADS = Executors.newCachedThreadPool(work -> {
        Thread thread = new Thread(work, "io");
        thread.setDaemon(true);
        return thread;
    });
    private static final Scheduler IO = Schedulers.from(work -> {
        UNDER_WAY.incrementAndGet();
        THREADS.execute(() -> {
            try {
                work.run();
            } finally {
                UNDER_WAY.decrementAndGet();
            }
        });
    });

    private StandInServer() {
    }

    public static synchronized void ensureRunning() throws Exception {
        RxJavaHooks.setOnIOScheduler(io -> IO);
        if (listening()) {
            return;
        }
        File base = new File(System.getProperty("user.dir"));
        String gsonClass = com.google.gson.Gson.class.getResource("Gson.class").getPath();
        String gson = new File(new java.net.URI(gsonClass.substring(0, gsonClass.indexOf('!')))).getPath();
        ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", gson, "stubs/server/StubServer.java",
                "--keystore", "target/stub-server.p12", "--storepass", "changeit")
                .directory(base).redirectErrorStream(true);
        process = pb.start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line;
        while ((line = out.readLine()) != null && !line.contains("stub server ready")) {
            System.out.println(line);
        }
        Thread echo = new Thread(() -> out.lines().forEach(System.out::println));
        echo.setDaemon(true);
        echo.start();
        if (!listening()) {
            throw new IllegalStateException("stand-in server did not start");
        }
    }

    private static boolean listening() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", 443), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Runs the main looper, and its clock, until the condition holds (the app's requests run on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * Waits until the requests that the test's screens started are answered and their answers
     * handled, so that none of them reaches the next test's set-up.
     */
    public static void settle() throws InterruptedException {
        waitFor(() -> UNDER_WAY.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }
}
