// Stand-in for the proxy server (HttpProxyCacheServer) of the obfuscated AndroidVideoCache fork
// com.danikula.videocache, which is not served: a small local HTTP proxy on 127.0.0.1. For each url
// it downloads the remote file once into "<cache file>.download" while streaming the bytes to the
// player (Range requests included), reports progress to the url's listeners, renames the file when
// complete, and hands out a completed cache file directly as a file uri.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.zendarel.music.statistic.MediaCacheStatisticService;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class h {
    private static final String TEMP_POSTFIX = ".download";
    private static final Pattern RANGE_PATTERN = Pattern.compile("[R,r]ange:\\s*bytes=(\\d*)-");
    private final e mConfig;
    private final ServerSocket mServerSocket;
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final Map<String, Client> mClients = new ConcurrentHashMap<>();
    private volatile Client mLastClient;

    private h(e config) {
        mConfig = config;
        try {
            mServerSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        Thread acceptThread = new Thread(this::acceptLoop, "proxy-cache-server");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    /**
     * 设置文件命名规则
     */
    public void a(com.danikula.videocache.b.c fileNameGenerator) {
        mConfig.a(fileNameGenerator);
    }

    /**
     * 代理地址；已缓存完成时直接返回缓存文件地址
     */
    public String a(String url) {
        Client client = getClient(url);
        mLastClient = client;
        if (client.isCompleted()) {
            return Uri.fromFile(client.mFile).toString();
        }
        // The proxy url is returned without first checking that the local server answers; the
        // library pings its own server first and hands back the plain url when that ping fails.
        try {
            return String.format(Locale.US, "http://127.0.0.1:%d/%s", mServerSocket.getLocalPort(), URLEncoder.encode(url, "utf-8"));
        } catch (IOException e) {
            return url;
        }
    }

    /**
     * 从所有地址注销监听
     */
    public void a(d_2 listener) {
        for (Client client : mClients.values()) {
            client.mListeners.remove(listener);
        }
    }

    public void a(d_2 listener, String url) {
        Client client = getClient(url);
        if (!client.mListeners.contains(listener)) {
            client.mListeners.add(listener);
        }
    }

    public boolean b(String url) {
        return getClient(url).isCompleted();
    }

    /**
     * 单个文件的下载速度限制(KB/s)，0为不限速
     */
    public void a(int singleFileSpeed) {
        mConfig.a(singleFileSpeed);
    }

    public int a() {
        return mConfig.a();
    }

    public void c(String url) {
        Client client = mClients.get(url);
        if (client != null) {
            client.shutdown();
        }
    }

    public void c() {
        Client client = mLastClient;
        if (client != null) {
            client.shutdown();
        }
    }

    public void b() {
        for (Client client : mClients.values()) {
            client.shutdown();
        }
        try {
            mServerSocket.close();
        } catch (IOException ignored) {
        }
        mExecutor.shutdownNow();
    }

    /**
     * 同一地址共用一个下载；已停止的下载换成新的，缓存文件按当前命名规则确定
     */
    private synchronized Client getClient(String url) {
        Client client = mClients.get(url);
        File file = mConfig.a(url);
        if (client == null || client.mStopped || !client.mFile.equals(file)) {
            client = new Client(url, file);
            mClients.put(url, client);
        }
        return client;
    }

    private void acceptLoop() {
        while (!mServerSocket.isClosed()) {
            try {
                Socket socket = mServerSocket.accept();
                mExecutor.submit(() -> processSocket(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void processSocket(Socket socket) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "utf-8"));
            String requestLine = reader.readLine();
            long rangeStart = -1;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                Matcher matcher = RANGE_PATTERN.matcher(line);
                if (matcher.find() && !matcher.group(1).isEmpty()) {
                    rangeStart = Long.parseLong(matcher.group(1));
                }
            }
            if (requestLine == null || requestLine.split(" ").length < 2) {
                return;
            }
            String url = URLDecoder.decode(requestLine.split(" ")[1].substring(1), "utf-8");
            Client client = mClients.get(url);
            if (client == null || client.mStopped) {
                client = getClient(url);
            }
            client.serve(socket, rangeStart);
        } catch (Exception e) {
            mConfig.e.onReqErrorInfo(111, "proxy", String.valueOf(e.getMessage()));
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 一个地址的下载与缓存文件
     */
    private final class Client {
        private final String mUrl;
        private final File mFile;
        private final File mTempFile;
        private final List<d_2> mListeners = new CopyOnWriteArrayList<>();
        private final List<Socket> mSockets = new CopyOnWriteArrayList<>();
        private final Object mLock = new Object();
        private Thread mDownloadThread;
        private volatile long mLength = -1;
        private volatile long mDownloaded;
        private volatile boolean mStopped;
        private volatile boolean mFailed;

        Client(String url, File file) {
            mUrl = url;
            mFile = file;
            mTempFile = new File(file.getPath() + TEMP_POSTFIX);
        }

        boolean isCompleted() {
            return mFile.exists() && mFile.length() > 0;
        }

        void shutdown() {
            mStopped = true;
            if (mDownloadThread != null) {
                mDownloadThread.interrupt();
            }
            for (Socket socket : mSockets) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            synchronized (mLock) {
                mLock.notifyAll();
            }
        }

        private synchronized void startDownload() {
            if (mDownloadThread == null && !isCompleted()) {
                mDownloadThread = new Thread(this::download, "proxy-cache-download");
                mDownloadThread.setDaemon(true);
                mDownloadThread.start();
            }
        }

        private void download() {
            com.danikula.videocache.c.b statistic = mConfig.e;
            HttpURLConnection connection = null;
            try {
                statistic.onReqStartTime(System.currentTimeMillis());
                statistic.onReqRang(0, mTempFile.length());
                connection = (HttpURLConnection) new URL(mUrl).openConnection();
                connection.setInstanceFollowRedirects(true);
                int code = connection.getResponseCode();
                statistic.onReqResponse(System.currentTimeMillis(), code);
                // Only a 200 answer is accepted, because this stub never sends a Range header
                // upstream; the library's url source also takes a partial (206) answer when it
                // resumes from an offset.
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("Response code: " + code);
                }
                mConfig.d.a(mUrl, connection.getContentType());
                mFile.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream();
                     RandomAccessFile out = new RandomAccessFile(mTempFile, "rw")) {
                    // The temp file is emptied, so each download starts again from byte zero;
                    // AndroidVideoCache instead keeps the bytes an earlier run already cached and
                    // asks the source only for the rest with a Range header.
                    out.setLength(0);
                    synchronized (mLock) {
                        mLength = connection.getContentLength();
                        mLock.notifyAll();
                    }
                    byte[] buffer = new byte[8 * 1024];
                    int lastPercent = -1;
                    int read;
                    while (!mStopped && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        synchronized (mLock) {
                            mDownloaded += read;
                            mLock.notifyAll();
                        }
                        int percent = mLength > 0 ? (int) (mDownloaded * 100 / mLength) : 0;
                        if (percent != lastPercent && percent < 100) {
                            lastPercent = percent;
                            notifyListeners(mTempFile, percent);
                        }
                        mConfig.b().b(read);
                    }
                }
                if (mStopped) {
                    return;
                }
                synchronized (mLock) {
                    if (mLength < 0) {
                        mLength = mDownloaded;
                    }
                    if (!mTempFile.renameTo(mFile)) {
                        throw new IOException("Error renaming " + mTempFile);
                    }
                    mLock.notifyAll();
                }
                statistic.onReqComplete(System.currentTimeMillis());
                mConfig.c.a(mFile);
                notifyListeners(mFile, 100);
            } catch (InterruptedException e) {
                // 下载被停止
            } catch (IOException e) {
                if (!mStopped) {
                    statistic.onReqErrorInfo(111, "download", String.valueOf(e.getMessage()));
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                synchronized (mLock) {
                    mFailed = !isCompleted();
                    mLock.notifyAll();
                }
            }
        }

        private void notifyListeners(File file, int percent) {
            for (d_2 listener : mListeners) {
                listener.onCacheAvailable(file, mUrl, percent, 0);
            }
        }

        void serve(Socket socket, long rangeStart) throws IOException, InterruptedException {
            mSockets.add(socket);
            try {
                startDownload();
                long length;
                synchronized (mLock) {
                    while (!isCompleted() && mLength < 0 && !mFailed && !mStopped) {
                        mLock.wait(100);
                    }
                    length = isCompleted() ? mFile.length() : mLength;
                }
                if (length < 0) {
                    // As the library does when its source fails: the connection is dropped unanswered.
                    return;
                }
                long start = Math.max(rangeStart, 0);
                String mime = mConfig.d.a(mUrl);
                StringBuilder headers = new StringBuilder(rangeStart >= 0 ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n")
                        .append("Accept-Ranges: bytes\r\n")
                        .append("Content-Length: ").append(length - start).append("\r\n")
                        .append("Content-Type: ").append(mime != null ? mime : "application/octet-stream").append("\r\n")
                        .append("Connection: close\r\n");
                if (rangeStart >= 0) {
                    headers.append(String.format(Locale.US, "Content-Range: bytes %d-%d/%d\r\n", start, length - 1, length));
                }
                OutputStream out = socket.getOutputStream();
                out.write(headers.append("\r\n").toString().getBytes("utf-8"));
                byte[] buffer = new byte[8 * 1024];
                long position = start;
                while (position < length && !mStopped) {
                    synchronized (mLock) {
                        // A Range request past the bytes already downloaded waits here for the one
                        // sequential download to reach that offset; the library can instead stream
                        // a far offset straight from the source without caching it.
                        while (!isCompleted() && mDownloaded <= position && !mFailed && !mStopped) {
                            mLock.wait(100);
                        }
                        if (!isCompleted() && mDownloaded <= position) {
                            return;
                        }
                    }
                    try (RandomAccessFile in = new RandomAccessFile(isCompleted() ? mFile : mTempFile, "r")) {
                        in.seek(position);
                        int read = in.read(buffer);
                        if (read <= 0) {
                            continue;
                        }
                        int count = (int) Math.min(read, length - position);
                        out.write(buffer, 0, count);
                        position += count;
                    }
                }
                out.flush();
            } finally {
                mSockets.remove(socket);
            }
        }
    }

    /**
     * 构建器
     */
    public static final class a_2 {
        private File mCacheRoot;
        private long mMaxSize = 512 * 1024 * 1024;
        private int mMaxCount = -1;

        public a_2(Context context) {
            mCacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public a_2 cacheDirectory(File file) {
            mCacheRoot = m.a(file);
            return this;
        }

        public a_2 maxCacheSize(long maxSize) {
            mMaxSize = maxSize;
            return this;
        }

        public a_2 maxCacheFilesCount(int count) {
            mMaxCount = count;
            return this;
        }

        public h build() {
            final File root = mCacheRoot;
            final long maxSize = mMaxSize;
            final int maxCount = mMaxCount;
            final Map<String, String> mimes = new ConcurrentHashMap<>();
            com.danikula.videocache.d.c sourceInfoStorage = new com.danikula.videocache.d.c() {
                @Override
                public String a(String url) {
                    return mimes.get(url);
                }

                @Override
                public void a(String url, String mime) {
                    if (mime != null) {
                        mimes.put(url, mime);
                    }
                }
            };
            // 最久未修改的先删，直到总大小和个数都在限制内
            com.danikula.videocache.b.a_2 diskUsage = file -> {
                file.setLastModified(System.currentTimeMillis());
                File[] files = root.listFiles(f -> f.isFile() && !f.getName().endsWith(TEMP_POSTFIX));
                if (files == null) {
                    return;
                }
                List<File> list = new ArrayList<>(Arrays.asList(files));
                list.sort((f1, f2) -> Long.compare(f1.lastModified(), f2.lastModified()));
                long total = 0;
                for (File f : list) {
                    total += f.length();
                }
                int count = list.size();
                for (File f : list) {
                    boolean tooMany = maxCount > 0 && count > maxCount;
                    if (f.equals(file) || (total <= maxSize && !tooMany)) {
                        continue;
                    }
                    long size = f.length();
                    if (f.delete()) {
                        total -= size;
                        count--;
                    }
                }
            };
            return new h(new e(root, new com.danikula.videocache.b.f(), diskUsage, sourceInfoStorage,
                    MediaCacheStatisticService.getInstance(), 0));
        }
    }
}
