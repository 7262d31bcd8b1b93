/*
 * Inflates a data-bound layout from resId in onCreateView and calls onReady once the view exists.
 * onAttach stores the context and host activity. The cast requires an AppCompatActivity host, or
 * it throws ClassCastException.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

  lateinit var mContext: Context
  lateinit var mActivity: AppCompatActivity
  lateinit var mFragment: Fragment
  lateinit var binding: T

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mActivity = requireActivity() as AppCompatActivity
    mContext = context
    mFragment = this
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = DataBindingUtil.inflate(inflater, resId, container, false, null)
    binding.setLifecycleOwner(mFragment)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // onReady runs only after binding has been set in onCreateView.
    onReady()
  }

  abstract val resId: Int

  abstract fun onReady()

  fun showToast(msg: String) = Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
}
