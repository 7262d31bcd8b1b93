/*
 * Holds the promo card's five bound views and the current PromoApp, which the subclass's
 * executeBindings reads.
 */
package app.promo.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.model.PromoApp;

public abstract class PromoAdBindingBase extends ViewDataBinding {

  public final AppCompatTextView accountNameView;

  public final AppCompatImageView iconView;

  public final AppCompatRatingBar ratingBar;

  public final AppCompatTextView nameView;

  public final AppCompatTextView desc;

  /**
   * Public and written by setPromoApp; assigning it directly sets no dirty bit, so views change
   * only after a later setPromoApp or invalidateAll.
   */
  public PromoApp mPromoApp;

  public PromoAdBindingBase(Object _bindingComponent, View _root, AppCompatRatingBar ratingBar,
      AppCompatImageView iconView, AppCompatTextView accountNameView, AppCompatTextView nameView,
      AppCompatTextView desc) {
    // Passes zero local observable fields, so there is nothing for onFieldChange to track.
    super(_bindingComponent, _root, 0);
    this.ratingBar = ratingBar;
    this.iconView = iconView;
    this.accountNameView = accountNameView;
    this.nameView = nameView;
    this.desc = desc;
  }
}
