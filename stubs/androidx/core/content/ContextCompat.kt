// Stand-in for androidx.core's ContextCompat (an AAR, which Maven can't use).
package androidx.core.content

import android.content.Context

object ContextCompat {
    fun getColor(context: Context, id: Int): Int = context.getColor(id)
}
