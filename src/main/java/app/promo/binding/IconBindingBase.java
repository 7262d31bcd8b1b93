/*
 * Base binding that keeps the icon image view handed in by the subclass and registers zero
 * observable-field slots with ViewDataBinding.
 */
package app.promo.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView iconView;

  static {
    DEFAULT_VALUE = 0;
  }

  public IconBindingBase(Object _bindingComponent, View _root, AppCompatImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
  }
}
