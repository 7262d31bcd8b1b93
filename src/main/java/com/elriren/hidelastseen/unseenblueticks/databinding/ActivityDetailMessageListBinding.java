/*
 * Declares typed references to the twelve views of the activity_detail_message_list layout,
 * together with one bindable variable of type DetailMessageListActivity.ClickHandler. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass and hands it the views through the constructor. The handler is then assigned with
 * setClickHandler, whose body lives in that subclass, and read back with getClickHandler.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanefen.ads.views.CornerPromoView;
import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.chat.activities.DetailMessageListActivity;

public abstract class ActivityDetailMessageListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CornerPromoView cornerPromoView;

  @NonNull
  public final AppCompatEditText etReply;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CircularImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivReply;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GenericNativeAdView small;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView viewBack;

  @NonNull
  public final ConstraintLayout viewReply;

  /**
   * Holds the handler last passed to setClickHandler; it may be null, and the getter returns it
   * unchanged.
   */
  @Bindable
  public DetailMessageListActivity.ClickHandler mClickHandler;

  /**
   * Stores each view in the field of the same name; the non-null annotations rely on the caller
   * passing views that exist in the layout.
   */
  public ActivityDetailMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CornerPromoView cornerPromoView,
      AppCompatEditText etReply, AppCompatImageView ivBack, CircularImageView ivProfile,
      AppCompatImageView ivReply, RecyclerView recyclerView, GenericNativeAdView small,
      AppCompatTextView textViewTitle, Toolbar toolbar, CardView viewBack,
      ConstraintLayout viewReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cornerPromoView = cornerPromoView;
    this.etReply = etReply;
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.ivReply = ivReply;
    this.recyclerView = recyclerView;
    this.small = small;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.viewBack = viewBack;
    this.viewReply = viewReply;
  }

  /**
   * Left abstract, so the concrete subclass decides how a new handler reaches the views.
   */
  public abstract void setClickHandler(@Nullable DetailMessageListActivity.ClickHandler clickHandler);

  @Nullable
  public DetailMessageListActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityDetailMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityDetailMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null picks the Object component overload, so the layout is inflated without a parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailMessageListBinding>inflateInternal(inflater, R.layout.activity_detail_message_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies only layout parameters unless attachToRoot is true, in which case the inflated
    // views are added to it.
    return ViewDataBinding.<ActivityDetailMessageListBinding>inflateInternal(inflater, R.layout.activity_detail_message_list, root, attachToRoot, component);
  }

  public static ActivityDetailMessageListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDetailMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on ViewDataBinding returning
    // the class registered for that layout id.
    return (ActivityDetailMessageListBinding)bind(component, view, R.layout.activity_detail_message_list);
  }
}
