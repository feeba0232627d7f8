package app.junk.core.executor.client

import app.util.codec.StringDecryptor
import app.junk.executor.ScanSession
import app.cleaner.core.AppCleaner
import app.storage.files2.DatabaseReportLoader
import app.storage.files2.JunkFileScanner
import app.storage.files2.LocalReportScanner
import app.storage.files2.PendingReportLoader
import app.storage.files2.StorageFileLister
import app.storage.files2.StorageFileSource
import app.cleaner.impl.SinglePackageScanner
import app.util.codec.ByteStringDecryptor

/**
 * Builds [ScanSession]s with a preset limit and a fixed list of items.
 */
object ClientFactory {

    fun createClient(
        callback: ScanSession.ScanCallback? = null,
        deepScan: Boolean = false
    ): ScanSession {
        return ScanSession(
            ScanSession.ScanSessionBuilder().apply {
                setLimit(if (deepScan) 32 else 2)
                setItems(
                    mutableListOf<AppCleaner>().apply {
                        // Extra call; its result is not used.
                        createHeaderInterceptor()
                        addAll(
                            listOf(
                                createHeaderInterceptor(),
                                PendingReportLoader(),
                                JunkFileScanner(),
                                StorageFileLister()
                            )
                        )
                    }
                )
                scanCallback = callback
            }
        )
    }

    fun createStreamingClient(
        progressListener: ScanSession.ScanCallback? = null,
        recursive: Boolean = false
    ): ScanSession {
        return ScanSession(
            ScanSession.ScanSessionBuilder().apply {
                setLimit(if (recursive) 64 else 4)
                setItems(
                    mutableListOf<AppCleaner>().apply {
                        // Extra call; its result is not used.
                        createHeaderInterceptor()
                        addAll(
                            listOf(
                                createAgentInterceptor(),
                                DatabaseReportLoader(),
                                LocalReportScanner(),
                                StorageFileSource()
                            )
                        )
                    }
                )
                scanCallback = progressListener
            }
        )
    }

    /** The WeChat scan task of the WeChat / QQ clean page. */
    fun createDefaultTask(callback: ScanSession.ScanCallback? = null): ScanSession = createClient(callback)

    /** The QQ scan task of the WeChat / QQ clean page. */
    fun createExtendedTask(callback: ScanSession.ScanCallback? = null): ScanSession = createStreamingClient(callback)

    /** The factory itself, for the callers that read it as a shared instance. */
    val instance: ClientFactory
        get() = this

    // ── Interceptor builders ──────────────────────────────────────────────────

    /**
     * The constructor arguments are decoded from byte arrays at call time.
     */
    fun createHeaderInterceptor(): AppCleaner {
        return SinglePackageScanner(
            packageName = ByteStringDecryptor.decrypt(byteArrayOf(), 113),
            context = ByteStringDecryptor.decrypt(byteArrayOf(), 136)
        )
    }

    /**
     * The constructor arguments are decoded from byte arrays at call time.
     */
    fun createAgentInterceptor(): AppCleaner {
        return SinglePackageScanner(
            packageName = ByteStringDecryptor.decrypt(byteArrayOf(), 23),
            context = StringDecryptor.decryptString(byteArrayOf(), 11)
        )
    }
}
