/*
 * Sets up a data-bound activity. onCreate makes a main-looper Handler, stores itself as activity
 * and context, calls super, runs beforeSetContent, inflates the layout from getResId into binding,
 * then calls onReady. Subclasses give the layout id and do their setup in onReady, where binding
 * is ready.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<T : ViewDataBinding> : AppCompatActivity() {

    lateinit var activity: AppCompatActivity
    lateinit var binding: T
    lateinit var context: Context

    private lateinit var handler: Handler

    override fun onCreate(savedInstanceState: Bundle?) {
        // The handler is created first, so postDelayed and removeCallbacks work from onReady
        // onward; calling them before onCreate throws, since the field is lateinit.
        handler = Handler(Looper.getMainLooper())

        activity = this
        context = this

        super.onCreate(savedInstanceState)

        beforeSetContent()
        binding = DataBindingUtil.setContentView(this, getResId())
        // With a lifecycle owner set, LiveData used in the layout updates the views.
        binding.setLifecycleOwner(activity)

        onReady(savedInstanceState)
    }

    open fun onReady(savedInstanceState: Bundle?) {}
    open fun enableActionBarBack() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }

    abstract fun getResId(): Int

    fun showToast(msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    fun beforeSetContent() {}

    /**
     * The action bar's Up button acts like Back; returning true marks it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    /**
     * The runnable runs on the main thread once the delay has passed.
     */
    fun postDelayed(r: Runnable, delayMillis: Long) {
        handler.postDelayed(r, delayMillis)
    }

    fun removeCallbacks(r: Runnable) {
        handler.removeCallbacks(r)
    }
}
