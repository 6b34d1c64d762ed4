package com.obtario.school.teacher.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs blocking work, such as Glide's get(), off the main thread.
 */
public class ThreadUtil {
    private static ThreadUtil instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized ThreadUtil getInstance() {
        if (instance == null) {
            instance = new ThreadUtil();
        }
        return instance;
    }

    public void executeNewThread(Runnable task) {
        executor.execute(task);
    }
}
