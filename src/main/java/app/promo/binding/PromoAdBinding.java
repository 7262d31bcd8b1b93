/*
 * Binds a PromoApp to a promo card showing an icon, account name, app name, description and rating
 * bar. setPromoApp stores the app in the base field, sets dirty bit 0x1, notifies listeners and
 * requests a rebind. executeBindings then copies and clears the flags under the lock. If bit 0x1
 * or 0x2 was set, it reads the app's fields outside the lock and pushes them to the views. With a
 * null app, the texts and icon URL stay null and the rating stays 0.
 */
package app.promo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.quanefen.ads.model.PromoApp;
import com.elriren.hidelastseen.unseenblueticks.BR;
import com.elriren.hidelastseen.unseenblueticks.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ads.SplashTiming;

public final class PromoAdBinding extends PromoAdBindingBase {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // cvIcon and ivAd sit at indexes 6 and 7, after the five bound views at 1 to 5, which is why
    // mapBindings is sized 8.
    sViewsWithIds.put(R.id.cvIcon, 6);
    sViewsWithIds.put(R.id.ivAd, 7);
  }

  // flag 0x1L: promoApp changed, flag 0x2L: invalidateAll
  private long dirtyFlags = -1L;

  public PromoAdBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PromoAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index order differs from the parameter order: index 2 is the rating bar, 1 the icon, 3 the
    // account name, 4 the name and 5 the description.
    super(bindingComponent, root, (AppCompatRatingBar) bindings[2], (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
    // views without bindings are only type-checked
    CardView iconCard = (CardView) bindings[6];
    AppCompatImageView adImage = (AppCompatImageView) bindings[7];
    // Clears the tags on every bound view and on the root once mapBindings has located them.
    this.accountNameView.setTag(null);
    this.iconView.setTag(null);
    this.nameView.setTag(null);
    this.desc.setTag(null);
    this.ratingBar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first executeBindings fills all views even if setPromoApp is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.promoApp is accepted. It must match the id notified in setPromoApp, and every other id
    // returns false.
    if (BR.promoApp == variableId) {
      setPromoApp((com.quanefen.ads.model.PromoApp) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setPromoApp(com.quanefen.ads.model.PromoApp promoApp) {
    // Only the flag update below is synchronized; the field itself is written outside the lock.
    this.mPromoApp = promoApp;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.promoApp);
    // Schedules executeBindings rather than running it here, so several setters in a row lead to
    // one pass.
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setPromoApp that arrives during a pass
      // sets a fresh bit and causes another pass, instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    float promoAppRating = 0f;
    java.lang.String promoAppDesc = null;
    java.lang.String promoAppAccountName = null;
    // Reads the field once so the whole pass uses one app even if it is replaced meanwhile.
    com.quanefen.ads.model.PromoApp promoApp = mPromoApp;
    java.lang.String promoAppIconUrl = null;
    java.lang.String promoAppName = null;

    // Mask 0x3 covers both bits: flags 0x1 from setPromoApp or 0x2 from invalidateAll both pass,
    // while 0 skips all view work.
    if ((dirtyFlags & 0x3L) != 0) {



        if (promoApp != null) {
          // read promoApp.desc
          promoAppDesc = promoApp.getDesc();
          // read promoApp.name
          promoAppName = promoApp.getName();
          // read promoApp.accountName
          promoAppAccountName = promoApp.getAccountName();
          // read promoApp.rating
          promoAppRating = promoApp.getRating();
          // read promoApp.iconUrl
          promoAppIconUrl = promoApp.getIconUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      RatingBar ratingBar = this.ratingBar;
      // Skips setRating when the bar already shows this value.
      if (ratingBar.getRating() != promoAppRating) {
        ratingBar.setRating(promoAppRating);
      }
      // Glide is started from SplashTiming.instance rather than from the view, and reloads the
      // icon URL into iconView on every pass that gets past the mask.
      Glide.with(SplashTiming.instance).load(promoAppIconUrl).into(this.iconView);
      TextViewBindingAdapter.setText(this.accountNameView, promoAppAccountName);
      TextViewBindingAdapter.setText(this.nameView, promoAppName);
      TextViewBindingAdapter.setText(this.desc, promoAppDesc);
    }
  }
}
