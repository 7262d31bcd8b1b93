/*
 * Holds the shimmer placeholder's root, content layout and three placeholder views in final fields
 * set once by the constructor, and registers no observable fields.
 */
package app.promo.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout contentLayout;

  /**
   * Which layout ids firstView, secondView and thirdView hold is decided by the subclass's index
   * mapping, not by these names.
   */
  public final View firstView;

  public final View secondView;

  public final View thirdView;

  public final ShimmerFrameLayout shimmerLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ShimmerBindingBase(Object _bindingComponent, View _root, ConstraintLayout contentLayout,
      View firstView, View secondView, View thirdView, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.shimmerLayout = shimmerLayout;
  }
}
