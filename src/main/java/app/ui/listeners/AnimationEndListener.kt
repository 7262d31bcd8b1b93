/*
 * Adapts Animation.AnimationListener so callers only set endListener; start and repeat events are
 * ignored.
 */
package app.ui.listeners

import android.view.animation.Animation

open class AnimationEndListener : Animation.AnimationListener {

    var endListener: ((Animation?) -> Unit)? = null

    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
      endListener?.invoke(animation)
    }

}
