/*
 * Typed holder for the layout_message_item row: eleven view fields plus three variables, position,
 * lastMessage and a SelectionViewModel, that decide what the row shows. Callers set the variables
 * through the abstract setters. A subclass implements these to mark the binding dirty and schedule
 * a rebind. The getters only read the m fields. Inflation and binding go through ViewDataBinding
 * with R.layout.layout_message_item.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage;
import com.elriren.hidelastseen.unseenblueticks.viewmodel.SelectionViewModel;
import com.elriren.hidelastseen.unseenblueticks.views.TickView;

public abstract class LayoutMessageItemBinding extends ViewDataBinding {
  /**
   * Public; writing it directly skips the dirty flag and the rebind that setLastMessage performs,
   * so the views would not refresh.
   */
  public LastMessage mLastMessage;

  /**
   * Looked up as it is in the selected-items set, so a null value is tested too.
   */
  public Integer mPosition;

  /**
   * Its selected-items LiveData decides whether this row shows as selected.
   */
  public SelectionViewModel mSelectionViewModel;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Flow flowActions;

  @NonNull
  public final CircularImageView imageViewUser;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final AppCompatTextView textViewContent;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final TickView tickView;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final View viewSelected;

  /**
   * The order of these parameters fixes which mapped slot each field receives in the subclass
   * constructor.
   */
  public LayoutMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Flow flowActions, CircularImageView imageViewUser, AppCompatImageView ivMute,
      AppCompatImageView ivPin, AppCompatTextView textViewContent, AppCompatTextView textViewTime,
      AppCompatTextView textViewTitle, TickView tickView, AppCompatTextView tvCount,
      View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.flowActions = flowActions;
    this.imageViewUser = imageViewUser;
    this.ivMute = ivMute;
    this.ivPin = ivPin;
    this.textViewContent = textViewContent;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.tickView = tickView;
    this.tvCount = tvCount;
    this.viewSelected = viewSelected;
  }

  @Bindable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * An implementation must both store the value and request a rebind, or the views keep showing
   * the previous row.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Bindable
  public LastMessage getLastMessage() {
    return mLastMessage;
  }

  public abstract void setLastMessage(@Nullable LastMessage lastMessage);

  @Bindable
  public SelectionViewModel getSelectionViewModel() {
    return mSelectionViewModel;
  }

  public abstract void setSelectionViewModel(@Nullable SelectionViewModel selectionViewModel);

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is looked up again on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageItemBinding>inflateInternal(inflater, R.layout.layout_message_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_* attributes of the row's root element.
    return ViewDataBinding.<LayoutMessageItemBinding>inflateInternal(inflater, R.layout.layout_message_item, null, false, component);
  }

  public static LayoutMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_message_item tree.
    return (LayoutMessageItemBinding)bind(component, view, R.layout.layout_message_item);
  }
}
