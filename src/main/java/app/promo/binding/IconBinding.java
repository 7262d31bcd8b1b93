/*
 * Binds a layout that holds one icon image inside a constraint root. mapBindings puts the root at
 * slot 0 of the binding array and the image view at slot 1. One dirty flag tracks pending work:
 * the constructor and invalidateAll set it and request a rebind. executeBindings only clears it,
 * because no view takes data from the promoApp variable.
 */
package app.promo.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quanefen.ads.model.PromoApp;
import com.elriren.hidelastseen.unseenblueticks.BR;
import com.elriren.hidelastseen.unseenblueticks.R;

public final class IconBinding extends IconBindingBase {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The ivIcon id maps to index 1, which matches the cast of bindings[1] handed to the base
    // constructor; the array size of 2 leaves index 0 for the root.
    sViewsWithIds.put(R.id.ivIcon, 1);
  }

  /**
   * Starting at -1 (all bits set) makes hasPendingBindings report true even before the
   * constructor's invalidateAll stores 0x2.
   */
  private long dirtyFlags = -1L;

  public IconBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, after the views are mapped and tagged, so the first scheduled rebind sees a
    // complete binding.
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
        // Any nonzero value means a rebind is owed, and only executeBindings sets it back to zero.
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
      boolean variableSet;
      // BR.promoApp is accepted but not stored. A value of another type still fails the cast.
      if (BR.promoApp == variableId) {
        // promoApp is accepted but not bound to any view
        PromoApp promoApp = (PromoApp) variable;
        variableSet = true;
      } else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
