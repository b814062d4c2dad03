/*
 * Suspend startup task that first preloads the Terms and Privacy HTML caches, then tries to
 * refresh each one from its remote URL.
 */
package com.ixmevan.colour.printer.activity

import com.ixmevan.colour.printer.platform.DocCacheManager

/**
 * 启动阶段预加载与刷新协议缓存。
 */
internal class InitDataTask : suspend () -> Unit {
    override suspend fun invoke() {
        val cacheManager = DocCacheManager()
        cacheManager.preloadCache("Terms_zh.html")
        cacheManager.preloadCache("Privacy_zh.html")
        // The docs.base.url system property overrides the default base, and the cache key is
        // appended as the file name.
        cacheManager.tryUpdateCache("Terms_zh.html", System.getProperty("docs.base.url", "https://www.company.example/docs/") + "Terms_zh.html")
        cacheManager.tryUpdateCache("Privacy_zh.html", System.getProperty("docs.base.url", "https://www.company.example/docs/") + "Privacy_zh.html")
    }
}
