/*
 * Defines the abstract data-binding type for the deleted-messages layout. It exposes seven views
 * as final fields plus a bindable DeletedMessagesViewModel slot. Callers create it through the
 * inflate and bind statics, which all pass R.layout.fragment_deleted_messages to the library, and
 * then supply the model through setViewModel. A subclass implements setViewModel, so this class
 * only stores the model and reads it back through getViewModel, which returns null until a model
 * has been set.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.chat.viewmodels.DeletedMessagesViewModel;

public abstract class FragmentDeletedMessagesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPermission;

  @NonNull
  public final GenericNativeAdView nativeTop;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textViewHistory;

  @NonNull
  public final ConstraintLayout viewPermission;

  /**
   * Holds the model last given to setViewModel, and the subclass reads it when rebinding. Writing
   * this field directly skips the change notification and the rebind request.
   */
  @Bindable
  public DeletedMessagesViewModel mViewModel;

  /**
   * parent and viewPermission are both ConstraintLayout, so only the argument order keeps them
   * from being swapped. The implementation in this package passes the root as parent and slot 1 as
   * viewPermission.
   */
  public FragmentDeletedMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPermission, GenericNativeAdView nativeTop,
      ConstraintLayout parent, ProgressBar progress, RecyclerView recyclerView,
      MaterialTextView textViewHistory, ConstraintLayout viewPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPermission = btnPermission;
    this.nativeTop = nativeTop;
    this.parent = parent;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.textViewHistory = textViewHistory;
    this.viewPermission = viewPermission;
  }

  /**
   * Left abstract so the concrete binding decides how a new model starts observation and refreshes
   * views. This class only holds the field.
   */
  public abstract void setViewModel(@Nullable DeletedMessagesViewModel viewModel);

  @Nullable
  public DeletedMessagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeletedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDeletedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id, so the returned binding always belongs
    // to fragment_deleted_messages.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deleted_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeletedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDeletedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deleted_messages, null, false, component);
  }

  public static FragmentDeletedMessagesBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDeletedMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses an existing view instead of inflating one, and the null component from the one-argument
    // bind is passed through unchanged.
    return (FragmentDeletedMessagesBinding)bind(component, view, R.layout.fragment_deleted_messages);
  }
}
