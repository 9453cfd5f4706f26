package com.valnevo.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valnevo.app.ui.activity.MainActivity

/**
 * Opens the page an advert or banner names. A route has the app's deep-link form
 * "weipan://tce/<Page>?key=value&..." or just "<Page>?key=value&..." (a leading "/" is allowed):
 * <Page> is an activity of com.valnevo.app.ui.activity, started with the query parameters as String
 * extras (e.g. "VoucherPackageActivity?id=12"), or a MainActivity tab such as "MyFragment", handed
 * to MainActivity as its deep link. Null, blank and unknown routes do nothing.
 */
object ActivityRouter {
    private const val PREFIX = "weipan://tce/"

    fun navigate(context: Context, path: String?) {
        if (path.isNullOrBlank()) return
        val uri = Uri.parse(if (path.contains("://")) path else PREFIX + path.trim().trimStart('/'))
        if (uri.scheme != "weipan" || uri.host != "tce") return
        val page = uri.lastPathSegment ?: return
        val intent = if (page.endsWith("Fragment")) {
            Intent(context, MainActivity::class.java).setData(uri)
        } else {
            val target = try {
                Class.forName("${MainActivity::class.java.`package`!!.name}.$page")
            } catch (e: ClassNotFoundException) {
                return
            }
            if (!Activity::class.java.isAssignableFrom(target)) return
            Intent(context, target).apply {
                uri.queryParameterNames.forEach { putExtra(it, uri.getQueryParameter(it)) }
            }
        }
        if (intent.resolveActivity(context.packageManager) == null) return
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
