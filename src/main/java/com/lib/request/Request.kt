package com.lib.request

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipInputStream

/**
 * Loads remote resource configs, preview images and resource files over HTTP, and keeps each
 * answer in the app's files so that the last one is shown at once on the next start.
 *
 * A config is a JSON array of [NodeBean]s whose resources are parsed into the caller's type.
 */
class Request {

    /** Receives a config list: the cached one first, then the fresh one as an upgrade. */
    interface Callback<T> {
        fun onFail(throwable: Throwable)
        fun onResult(nodes: ArrayList<NodeBean<T>>)
        fun onUpgrade(nodes: ArrayList<NodeBean<T>>)
        fun onUpgrade(json: String)
    }

    /** Receives the progress and the outcome of a file download. */
    interface DownloadCallback {
        fun onProgress(progress: Long, total: Long)
        fun onSuc()
        fun onError()
    }

    companion object {
        /** The last config text of each cache key, in memory. */
        @JvmField
        val cacheMap = HashMap<String, String>()

        /** The cache keys whose config request is running. */
        @JvmField
        val requestMap = HashMap<String, Long>()

        /** The downloads that are running, by URL, with every callback waiting for each. */
        @JvmField
        val tasks = HashMap<String, ArrayList<DownloadCallback>>()

        private val executor: ExecutorService = Executors.newFixedThreadPool(3)
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /**
         * Loads the config file [fileName] under [baseUrl]. A cached copy under [cacheKey] (else the
         * copy the app bundles) is delivered first through onResult; the answer from the server
         * then comes as onUpgrade, or as onResult when there was no cached copy. onFail is called
         * only when neither exists.
         */
        fun <T> loadConfig(context: Context, baseUrl: String, fileName: String, cacheKey: String,
                           callback: Callback<T>, type: Type) {
            val listType = TypeToken.getParameterized(
                ArrayList::class.java, TypeToken.getParameterized(NodeBean::class.java, type).type).type
            val cacheFile = configCacheFile(context, cacheKey)
            executor.execute {
                var delivered = false
                val cached = cachedConfig(cacheKey, cacheFile) ?: bundledConfig(context, cacheKey)
                if (cached != null) {
                    parseNodes<T>(cached, listType)?.let {
                        callback.onResult(it)
                        delivered = true
                    }
                }
                synchronized(requestMap) { requestMap[cacheKey] = System.currentTimeMillis() }
                try {
                    val json = String(readUrl(baseUrl + fileName), Charsets.UTF_8)
                    val nodes = parseNodes<T>(json, listType) ?: throw IOException("bad config $fileName")
                    synchronized(cacheMap) { cacheMap[cacheKey] = json }
                    cacheFile.parentFile?.mkdirs()
                    cacheFile.writeText(json)
                    if (delivered) {
                        callback.onUpgrade(nodes)
                        callback.onUpgrade(json)
                    } else {
                        callback.onResult(nodes)
                    }
                } catch (t: Throwable) {
                    if (!delivered) {
                        callback.onFail(t)
                    }
                } finally {
                    synchronized(requestMap) { requestMap.remove(cacheKey) }
                }
            }
        }

        /** The same load as [loadConfig], for callers that ask for a JSON config by name. */
        fun <T> fetchJson(context: Context, baseUrl: String, fileName: String, cacheKey: String,
                          callback: Callback<T>, type: Type) {
            loadConfig(context, baseUrl, fileName, cacheKey, callback, type)
        }

        /** Delivers the config last stored under [cacheKey], or onFail when there is none. */
        fun <T> fetch(context: Context, cacheKey: String, callback: Callback<T>) {
            val cacheFile = configCacheFile(context, cacheKey)
            executor.execute {
                val json = cachedConfig(cacheKey, cacheFile)
                val nodes = json?.let {
                    parseNodes<T>(it, object : TypeToken<ArrayList<NodeBean<Any>>>() {}.type)
                }
                if (nodes != null) callback.onResult(nodes) else callback.onFail(IOException("no config $cacheKey"))
            }
        }

        /**
         * Shows the image at [imageUrl] (or [jsonUrl] when that is empty) in [imageView]; a url
         * without a scheme is an image the app bundles in its assets. The file is kept in the
         * cache, so a later call shows it without the network.
         */
        fun loadImage(context: Context, imageView: ImageView, jsonUrl: String?, imageUrl: String?, placeholder: Int) {
            val url = if (imageUrl.isNullOrEmpty()) jsonUrl else imageUrl
            if (placeholder != 0) imageView.setImageResource(placeholder)
            if (url.isNullOrEmpty()) return
            imageView.tag = url
            val file = imageFile(context, url)
            executor.execute {
                try {
                    if (!file.isFile) {
                        file.parentFile?.mkdirs()
                        file.writeBytes(if (url.contains("://")) readUrl(url) else context.assets.open(url).use { it.readBytes() })
                    }
                    val bitmap = file.inputStream().use { BitmapFactory.decodeStream(it) } ?: return@execute
                    mainHandler.post {
                        // The view may have been rebound to another image meanwhile.
                        if (imageView.tag == url) imageView.setImageBitmap(bitmap)
                    }
                } catch (_: Throwable) {
                }
            }
        }

        /**
         * The image at [url] as [loadImage] keeps it, or the app's bundled image when [url] is a
         * path in its assets; null while neither is there (nothing is fetched).
         */
        fun loadBitmap(context: Context, url: String): android.graphics.Bitmap? {
            val file = imageFile(context, url)
            return when {
                file.isFile -> file.inputStream().use { BitmapFactory.decodeStream(it) }
                url.contains("://") -> null
                else -> try {
                    context.assets.open(url).use { BitmapFactory.decodeStream(it) }
                } catch (_: IOException) {
                    null
                }
            }
        }

        private fun imageFile(context: Context, url: String) =
            File(File(context.cacheDir, "request_images"), url.hashCode().toUInt().toString(16))

        /** The preview image of the downloaded resource [name], or null when it is not there. */
        fun getPreviewFile(context: Context, name: String, preview: String): File? {
            val direct = File(PrefUtils.getResFile(context, name), preview)
            if (direct.isFile) return direct
            PrefUtils.getResDir(context).listFiles()?.forEach { category ->
                val file = File(File(category, name), preview)
                if (file.isFile) return file
            }
            return null
        }

        /**
         * Downloads [url] into [file] (a url without a scheme is a file that the app bundles in its
         * assets); a zip archive is unpacked into [file] as a folder. A second request for a URL
         * that is still loading only adds its callback to the running download.
         */
        fun download(context: Context, url: String, file: File, callback: DownloadCallback) {
            synchronized(tasks) {
                val waiting = tasks[url]
                if (waiting != null) {
                    waiting.add(callback)
                    return
                }
                tasks[url] = arrayListOf(callback)
            }
            executor.execute {
                var ok = false
                try {
                    file.parentFile?.mkdirs()
                    val part = File(file.parentFile, file.name + ".part")
                    val connection = if (url.contains("://")) open(url) else null
                    try {
                        val total = connection?.contentLengthLong ?: -1L
                        (connection?.inputStream ?: context.assets.open(url)).use { input ->
                            FileOutputStream(part).use { output ->
                                val buffer = ByteArray(16 * 1024)
                                var done = 0L
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    callbacksOf(url).forEach { it.onProgress(done, total) }
                                }
                            }
                        }
                    } finally {
                        connection?.disconnect()
                    }
                    file.deleteRecursively()
                    ok = if (isZip(part)) {
                        unzip(part, file).also { part.delete() }
                    } else {
                        part.renameTo(file)
                    }
                } catch (_: Throwable) {
                }
                val callbacks = synchronized(tasks) { tasks.remove(url) } ?: arrayListOf()
                callbacks.forEach { if (ok) it.onSuc() else it.onError() }
            }
        }

        private fun isZip(file: File): Boolean =
            file.inputStream().use { input ->
                val head = ByteArray(4)
                input.read(head) == 4 && head[0] == 'P'.code.toByte() && head[1] == 'K'.code.toByte() &&
                    head[2] == 3.toByte() && head[3] == 4.toByte()
            }

        /** Unpacks the archive into [folder]; entries that would leave the folder are refused. */
        private fun unzip(archive: File, folder: File): Boolean {
            val root = folder.canonicalFile
            ZipInputStream(archive.inputStream().buffered()).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    val target = File(root, entry.name).canonicalFile
                    if (!target.path.startsWith(root.path + File.separator)) return false
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        FileOutputStream(target).use { zip.copyTo(it) }
                    }
                }
            }
            return true
        }

        private fun callbacksOf(url: String): List<DownloadCallback> =
            synchronized(tasks) { tasks[url]?.toList() } ?: emptyList()

        private fun configCacheFile(context: Context, cacheKey: String) =
            File(File(context.filesDir, "request_cache"), "$cacheKey.json")

        /** The copy of the config that the app bundles (assets/request_cache/[cacheKey].json), or null. */
        private fun bundledConfig(context: Context, cacheKey: String): String? =
            try {
                context.assets.open("request_cache/$cacheKey.json").use { String(it.readBytes(), Charsets.UTF_8) }
            } catch (_: IOException) {
                null
            }

        /** The config text kept in memory under [cacheKey], else the one in [cacheFile], else null. */
        private fun cachedConfig(cacheKey: String, cacheFile: File): String? =
            synchronized(cacheMap) { cacheMap[cacheKey] }
                ?: if (cacheFile.isFile) PrefUtils.readFileText(cacheFile) else null

        private fun <T> parseNodes(json: String, listType: Type): ArrayList<NodeBean<T>>? =
            try {
                Gson().fromJson<ArrayList<NodeBean<T>>>(json, listType)
            } catch (_: Throwable) {
                null
            }

        private fun open(url: String): HttpURLConnection {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            connection.instanceFollowRedirects = true
            if (connection.responseCode !in 200..299) {
                connection.disconnect()
                throw IOException("HTTP ${connection.responseCode} for $url")
            }
            return connection
        }

        private fun readUrl(url: String): ByteArray {
            val connection = open(url)
            try {
                return connection.inputStream.use { it.readBytes() }
            } finally {
                connection.disconnect()
            }
        }
    }
}
