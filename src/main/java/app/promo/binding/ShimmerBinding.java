/*
 * Binds a loading-placeholder layout whose root at index 0 is a ShimmerFrameLayout, together with
 * a content layout and three placeholder views; it binds no data. The constructor and
 * invalidateAll set dirty bit 0x1 and request a rebind, and executeBindings only clears that bit.
 * setVariable returns true for any id and value, so no variable call is rejected and none is
 * stored.
 */
package app.promo.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elriren.hidelastseen.unseenblueticks.R;

public final class ShimmerBinding extends ShimmerBindingBase  {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These five ids fill indexes 1 to 5, and index 0 is the root, so mapBindings is sized 6.
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.ivAd, 2);
    sViewsWithIds.put(R.id.item_profile_img, 3);
    sViewsWithIds.put(R.id.item_student_name_title, 4);
    sViewsWithIds.put(R.id.item_student_college, 5);
  }

  private long dirtyFlags = -1L;

  public ShimmerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 3 becomes firstView, index 5 secondView and index 4 thirdView, so the fields do not
    // follow index order.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (View) bindings[3], (View) bindings[5]
        , (View) bindings[4], (ShimmerFrameLayout) bindings[0]);
    // the ad image view has no binding and is only type-checked
    AppCompatImageView adImage = (AppCompatImageView) bindings[2];
    // The root is the shimmer layout at index 0, so its tag is cleared through this field.
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
