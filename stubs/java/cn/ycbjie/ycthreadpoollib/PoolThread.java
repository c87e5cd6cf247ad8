// Stand-in for YCThreadPool (cn.yc:YCThreadPoolLib): a thread pool whose next task takes
// the name, callback and deliverer set just before execute (per calling thread, as the library does).
package cn.ycbjie.ycthreadpoollib;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import cn.ycbjie.ycthreadpoollib.callback.ThreadCallback;

public final class PoolThread implements Executor {
    private final ExecutorService pool;
    private final String defName;
    private final ThreadCallback defCallback;
    private final Executor defDeliver;
    private final ThreadLocal<Config> local = new ThreadLocal<>();

    private static final class Config {
        String name;
        ThreadCallback callback;
        Executor deliver;
    }

    private PoolThread(ExecutorService pool, String name, ThreadCallback callback, Executor deliver) {
        this.pool = pool;
        this.defName = name;
        this.defCallback = callback;
        this.defDeliver = deliver;
    }

    private Config config() {
        Config config = local.get();
        if (config == null) {
            config = new Config();
            config.name = defName;
            config.callback = defCallback;
            config.deliver = defDeliver;
            local.set(config);
        }
        return config;
    }

    public PoolThread setName(String name) {
        if (name != null && name.length() > 0) config().name = name;
        return this;
    }

    public PoolThread setCallback(ThreadCallback callback) {
        config().callback = callback;
        return this;
    }

    public PoolThread setDeliver(Executor deliver) {
        config().deliver = deliver;
        return this;
    }

    @Override
    public void execute(final Runnable runnable) {
        Config config = config();
        local.remove();
        final String name = config.name;
        final ThreadCallback callback = config.callback;
        final Executor deliver = config.deliver != null ? config.deliver : new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        };
        pool.execute(new Runnable() {
            @Override
            public void run() {
                final Thread current = Thread.currentThread();
                final String oldName = current.getName();
                current.setName(name);
                if (callback != null) deliver.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onStart(name);
                    }
                });
                try {
                    runnable.run();
                    if (callback != null) deliver.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onCompleted(name);
                        }
                    });
                } catch (final Throwable t) {
                    if (callback != null) deliver.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(name, t);
                        }
                    });
                } finally {
                    current.setName(oldName);
                }
            }
        });
    }

    public ExecutorService getExecutor() {
        return pool;
    }

    public void stop() {
        pool.shutdown();
    }

    public void close() {
        pool.shutdownNow();
    }

    public static class ThreadBuilder {
        private final int type;
        private final int size;
        private String name = "YCThreadPool";
        private int priority = Thread.NORM_PRIORITY;
        private ThreadCallback callback;
        private Executor deliver;

        private ThreadBuilder(int size, int type) {
            this.size = Math.max(1, size);
            this.type = type;
        }

        public static ThreadBuilder createFixed(int size) {
            return new ThreadBuilder(size, 0);
        }

        public static ThreadBuilder createCacheable() {
            return new ThreadBuilder(0, 1);
        }

        public static ThreadBuilder createSingle() {
            return new ThreadBuilder(1, 0);
        }

        public ThreadBuilder setName(String name) {
            if (name != null && name.length() > 0) this.name = name;
            return this;
        }

        public ThreadBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public ThreadBuilder setCallback(ThreadCallback callback) {
            this.callback = callback;
            return this;
        }

        public ThreadBuilder setDeliver(Executor deliver) {
            this.deliver = deliver;
            return this;
        }

        public PoolThread build() {
            final int threadPriority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority));
            ThreadFactory factory = new ThreadFactory() {
                private final AtomicInteger count = new AtomicInteger();

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    thread.setPriority(threadPriority);
                    return thread;
                }
            };
            ExecutorService pool = type == 1
                    ? new java.util.concurrent.ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                    new java.util.concurrent.SynchronousQueue<Runnable>(), factory)
                    : Executors.newFixedThreadPool(size, factory);
            return new PoolThread(pool, name, callback, deliver);
        }
    }
}
